package infra.security;

import infra.config.InfraProperties;

import java.security.Principal;

/**
* This class wraps a user. It implements the User interface and it is used by the 
* InfraPropertiesUserManager class. 
*
* @see infra.security.User
* @see infra.security.UserManager
*/

public class InfraPropertiesUser implements User, Principal {

  private String key;
  private String name;
  private String groups;

  /**
  * Creates this object.
  * 
  * @param key The user key.
  * @see infra.security.User
  * @see infra.security.UserManager
  */  

  InfraPropertiesUser(String key) {
    super();
    this.key = key;
  }

  /**
  * Returns the name of this user.
  *
  * @return The user name. 
  */  

  @Override
  public String getName() {
    if (name == null) {
      try {
        name = InfraProperties.getInstance().getProperty("user." + key + ".name");
      } catch (Exception exception) {
        name = "'" + key + "' name not found";
      }
    }
    return name;
  }

  /**
  * Returns the principal object associated with this user.
  *
  * @return This instance.
  */  

  @Override
  public Principal getPrincipal() {
    return this;
  }

  /**
  * Lets you know if a user is a member of a role.
  *  
  * @param role The role name.
  */  

  @Override
  public boolean isUserInRole(String role) {
    if (groups == null) {
      try {
        groups = InfraProperties.getInstance().getProperty("user." + key + ".roles");
      } catch (Exception exception) {
        groups = "";
      }
    }
    String[] roles = groups.split(",");
    for (int i = 0; i < roles.length; i++) {
      if (roles[i].trim().equals(role)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isAnonymous() {
    return false;
  }
  
  @Override
  public Object getExternalUser() {
    return null;
  }

}
