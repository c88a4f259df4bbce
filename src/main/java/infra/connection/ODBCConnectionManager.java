/*
 * Opens a new connection on each call through the JDBC-ODBC bridge driver, using
 * jdbc:odbc:<resourceName> with an empty user and password. Connections are released by closing
 * them, and non-connections and close errors are ignored.
 */
package infra.connection;

import java.sql.Connection;
import java.sql.DriverManager;

public class ODBCConnectionManager
    extends ConnectionManager
{
    public ODBCConnectionManager()
    {
        super();
    }

    public void freeConnection(Object object)
    {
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
        Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
        return DriverManager.getConnection(
            "jdbc:odbc:" + resourceName, "", "");
    }
}
