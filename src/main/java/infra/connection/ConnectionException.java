/*
 * Checked exception built from either a message or an underlying cause.
 */
package infra.connection;

public class ConnectionException extends Exception
{
    public ConnectionException(String message)
    {
        super(message);
    }

    public ConnectionException(Throwable cause)
    {
        super(cause);
    }
}
