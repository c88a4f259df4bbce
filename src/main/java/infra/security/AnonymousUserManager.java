package infra.security;

/**
* This class implements an anonymous-like security manager. 
*
* @see infra.security.User
* @see infra.security.UserManager
*/

public class AnonymousUserManager extends UserManager {

  /**
  * Returns the user who accesses a control service.
  *  
  * @param credential The credential parameter.
  * @return Always null.
  */  

  @Override
  public User getUser(Object credential) {
    return null;
  }

  /**
  * Lets you know if a user can execute a control service.
  *  
  * @param actionName The action name.
  * @param user A user object.
  */  

  @Override
  public boolean isActionEnabledToUser(String actionName, User user) {
    return true;
  }

  /**
  * Lets you know if a user can see a control service.
  *  
  * @param actionName The action name.
  * @param user A user object.
  */  

  @Override
  public boolean isActionVisibleToUser(String actionName, User user) {
    return true;
  }

  /**
  * Lets you know if this security manager can log users on internally.
  *  
  * @return The result value.
  */  

  @Override
  public boolean isInternalLogon() {
    return false;
  }

  /**
  * Lets you know if a user needs to be authenticated.
  *  
  * @param actionName The action name.
  * @param user A user object.
  * @exception Exception If an error occurs.
  */  

  @Override
  public boolean needAuthentication(String actionName, User user) throws Exception {
    return false;
  }

  /**
  * Authenticates the user who requested the service. 
  *  
  * @param userKey The user key.
  * @param userPassword The user password.
  * @return Always null.
  * @exception Exception If a generic error occurs.
  */  

  @Override
  public User authenticateUser(String userKey, String userPassword) throws Exception {
    return null;
  }
}
