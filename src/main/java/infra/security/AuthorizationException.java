package infra.security;

/**
* This is an exception thrown by the security facility to carry information related to user 
* authorization. 
*
* @see java.lang.Exception
* @see infra.security.User
* @see infra.security.UserManager
*/

public class AuthorizationException extends Exception {

  /**
  * Creates this exception object. 
  *
  * @param message A text describing this exception. 
  */  

  public AuthorizationException(String message) {
    super(message);
  }

}
