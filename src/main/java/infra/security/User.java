package infra.security;

import java.io.Serializable;
import java.security.Principal;

/**
* The specific user interface to be implemented by the security facility of an application. 
*
* @see UserManager
*/

public interface User extends Serializable {

  /**
  * Returns the name of this user.
  *
  * @return The user name. 
  */  

  public String getName();

  /**
  * Returns the principal object associated with this user.
  *
  * @return The principal object associated with this user.
  */  

  public Principal getPrincipal();

  /**
  * Lets you know if a user is a member of a role.
  *  
  * @param role The role name.
  */  

  public boolean isUserInRole(String role);
  
  /**
  * Lets you know if the user is anonymous.
  */  
  
  public boolean isAnonymous();
  
  public Object getExternalUser();
}
