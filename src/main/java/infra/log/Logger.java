package infra.log;

/**
* This is the abstract class that should be implemented by any logger channel. 
*
* @see infra.log.Log
* @see infra.log.Event
*/

public abstract class Logger {
  
  /**
   * Logs the specified event.
   *
   * @param event The logging event
   */
 
  public abstract void log(Event event); 
}
