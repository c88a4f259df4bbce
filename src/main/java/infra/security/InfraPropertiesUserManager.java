package infra.security;

import infra.config.InfraProperties;

/**
* This is a UserManager implementation based on the InfraProperties class.
* Passwords are passed through the setup file. This format is used by the 
* InfraPropertiesUser class. 
* <pre>
*     usermanager.class=infra.security.InfraPropertiesUserManager
*     user.myuserkey.name=My User Name
*     user.myuserkey.password=whatever
*     user.myuserkey.roles=Role1,Role2.SubRole3,Role4
* </pre>
*
* @see User
* @see infra.config.InfraProperties
* @see UserManager
*/

public class InfraPropertiesUserManager extends UserManager {

  /**
  * Returns the user who accesses a control service.
  *  
  * @param credential The credential parameter.
  * @return A user object, or null if the credential is not a user.
  */  

  @Override
  public User getUser(Object credential) {
    if (credential instanceof User) {
      return (User)credential;
    } else {
      return null;
    }
  }

  
  /**
  * Lets you know if a user can execute a control service.
  *  
  * @param actionName The action name.
  * @param user A user object.
  */  

  @Override
  public boolean isActionEnabledToUser(String actionName, User user) {
    if (actionName.equals("_logon") || actionName.equals("_logoff")) {
      return true;
    } else if (user != null && user.isUserInRole(actionName)) {
      return true;
    } else {
      return false;
    }
  }


  /**
  * Lets you know if a user can see a control service.
  *  
  * @param actionName The action name.
  * @param user A user object.
  */  

  @Override
  public boolean isActionVisibleToUser(String actionName, User user) {
    return isActionEnabledToUser(actionName,user);
  }


  /**
  * Lets you know if this security manager can log users on internally.
  *  
  * @return The result value.
  */  

  @Override
  public boolean isInternalLogon() {
    return true;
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
    if (user == null || user.isAnonymous()) {
      return true;
    } else {
      return false;
    }
  }


  /**
  * Authenticates the user who requested the service. 
  *  
  * @param userKey The user key.
  * @param userPassword The user password.
  * @return A user object.
  * @exception Exception If the key or password is invalid or an error occurs.
  */  

  @Override
  public User authenticateUser(String userKey, String userPassword) throws Exception {
    try {
      InfraProperties ip = InfraProperties.getInstance();
      String passwordCheck = ip.getProperty("user."+userKey+".password");
      if (!userPassword.equals(passwordCheck)) {
        throw new AuthenticationException("User key or password invalid");
      } else {
        return new InfraPropertiesUser(userKey);
      }
    } catch (Exception exception) {
      throw new AuthenticationException(exception.getMessage());
    }
  }
}
