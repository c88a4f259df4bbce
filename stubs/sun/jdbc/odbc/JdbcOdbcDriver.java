/*
 * Stand-in for the JDBC-ODBC bridge driver, which the JDK no longer ships and no registry
 * serves. It is not part of infra's jar: only the tests compile it. A URL jdbc:odbc:NAME opens
 * the JDBC URL that the system property odbc.NAME.url names (the ODBC data source's stand-in),
 * and the real driver of that URL does the work.
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver
{
    private static final String PREFIX = "jdbc:odbc:";

    static
    {
        try
        {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        }
        catch(SQLException exception)
        {
            throw new ExceptionInInitializerError(exception);
        }
    }

    public boolean acceptsURL(String url)
    {
        return url != null && url.startsWith(PREFIX);
    }

    public Connection connect(String url, Properties info) throws SQLException
    {
        if(!acceptsURL(url))
            return null;
        String name = url.substring(PREFIX.length());
        String target = System.getProperty("odbc." + name + ".url");
        if(target == null)
            throw new SQLException("ODBC data source '" + name + "' not found");
        return DriverManager.getConnection(target, info);
    }

    public int getMajorVersion()
    {
        return 1;
    }

    public int getMinorVersion()
    {
        return 0;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException();
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
    {
        return new DriverPropertyInfo[0];
    }

    public boolean jdbcCompliant()
    {
        return false;
    }
}
