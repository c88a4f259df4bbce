package infra.security;

/**
* This is an exception thrown by the security facility to carry information related to user 
* authentication. 
*
* @see java.lang.Exception
* @see infra.security.User
* @see infra.security.UserManager
*/

public class AuthenticationException extends Exception {

  /**
  * Creates this exception object. 
  *
  * @param message A text describing this exception. 
  */  

  public AuthenticationException(String message) {
    super(message);
  }

}
