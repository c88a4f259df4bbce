/*
 * Abstract factory for database connections. getInstance reads the class name under
 * connectionmanager.class, loads it and builds a new instance through its no-argument constructor
 * on every call. Each subclass decides how getConnection obtains a resource by name and how
 * freeConnection gives it back.
 */
package infra.connection;

import infra.config.InfraProperties;
import infra.security.User;

public abstract class ConnectionManager
{
    private static final String CONNECTIONMANAGER_PROPERTY =
        "connectionmanager.class";
    private User user;

    public static ConnectionManager getInstance() throws Exception
    {
        InfraProperties infraProperties = InfraProperties.getInstance();
        String className =
            infraProperties.getProperty(CONNECTIONMANAGER_PROPERTY);

        if(className == null)
            throw new ConnectionException("'connectionmanager.class' property" +
                                          " was not defined");
        return (ConnectionManager)
               Class.forName(className).newInstance();
    }

    public abstract void freeConnection(Object resource);

    public abstract Object getConnection(String resourceName)
        throws Exception;

    public User getUser()
    {
        return user;
    }

    public void setUser(User user)
    {
        this.user = user;
    }
}
