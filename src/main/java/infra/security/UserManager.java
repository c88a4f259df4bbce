package infra.security;

import infra.config.InfraProperties;

/**
* All user authentication and authorization is made by the user manager. 
* The implementation class is named by the 'usermanager.class' property. 
*
* @see infra.security.AnonymousUserManager
* @see infra.security.InfraPropertiesUserManager
* @see infra.security.User
*/

public abstract class UserManager {
  
  private final static String USERMANAGER_PROPERTY = "usermanager.class";
  
  public static UserManager getInstance() throws Exception {
    InfraProperties infraProperties = InfraProperties.getInstance();
    String className = infraProperties.getProperty(USERMANAGER_PROPERTY);
    if (className == null) {
      throw new Exception("'" + USERMANAGER_PROPERTY + "' property was not defined");
    }
    return (UserManager)Class.forName(className).newInstance();
  }
  
  /**
  * Returns the user who accesses a control service.
  *  
  * @param credential The credential parameter.
  * @return A user object.
  * @exception Exception If an error occurs.
  */  

  public abstract User getUser(Object credential) throws Exception;
  
  /**
  * Lets you know if a user can execute a control service.
  *  
  * @param actionName The action name.
  * @param user A user object.
  * @exception Exception If an error occurs.
  */  

  public abstract boolean isActionEnabledToUser(String actionName, User user) throws Exception;

  /**
  * Lets you know if a user can see a control service.
  *  
  * @param actionName The action name.
  * @param user A user object.
  * @exception Exception If an error occurs.
  */  

  public abstract boolean isActionVisibleToUser(String actionName, User user) throws Exception;

  /**
  * Lets you know if this security manager can log users on internally.
  *  
  * @return The result value.
  * @exception Exception If an error occurs.
  */  

  public abstract boolean isInternalLogon() throws Exception;

  /**
  * Lets you know if a user needs to be authenticated.
  *  
  * @param actionName The action name.
  * @param user A user object.
  * @exception Exception If an error occurs.
  */  

  public abstract boolean needAuthentication(String actionName, User user) throws Exception;

  /**
  * Authenticates the user who requested the service. 
  *  
  * @param userKey The user key.
  * @param userPassword The user password.
  * @return A user object.
  * @exception Exception If an error occurs.
  */  

  public abstract User authenticateUser(String userKey, String userPassword) throws Exception;
  
}
