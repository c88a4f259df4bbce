/*
 * Obtains connections from container-managed data sources looked up through JNDI, and releases
 * them by closing them.
 */
package infra.connection;

import java.sql.Connection;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

public class DataSourceConnectionManager
    extends ConnectionManager
{
    public DataSourceConnectionManager()
    {
        super();
    }

    public void freeConnection(Object object)
    {
        // Objects that are not JDBC connections are ignored, and close failures are swallowed.
        if(object instanceof Connection)
            try
            {
                Connection connection = (Connection) object;
                connection.close();
            }
            catch(Exception exception){}
    }

    public Object getConnection(String resourceName) throws Exception
    {
        Context context = new InitialContext();
        // A resource named orders is looked up as java:comp/env/jdbc/orders, with a fresh
        // InitialContext on each call.
        DataSource dataSource = (DataSource)
            context.lookup("java:comp/env/jdbc/" + resourceName);
        return dataSource.getConnection();
    }
}
