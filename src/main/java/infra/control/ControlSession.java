package infra.control;

import java.io.Serializable;

/**
* This is an abstract class for a control session. 
*/

public abstract class ControlSession {

  /**
  * Returns a session attribute.
  *  
  * @param key The attribute key.
  * @return The attribute value.
  */  

  public abstract Serializable getAttribute(String key);

  /**
  * Sets a session attribute.
  *  
  * @param key The attribute key.
  * @param value The attribute value.
  */  

  public abstract void setAttribute(String key, Serializable value);
}
