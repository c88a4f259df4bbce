/*
 * Keeps the JDBC connections for one named resource, reading the driver, URL, user and password
 * from the jdbc.<name>.* settings; any missing setting throws from the constructor. Each tracked
 * connection maps to zero while idle, or to the time it was handed out. getConnection and
 * freeConnection are synchronized on the pool.
 */
package infra.connection;

import infra.config.InfraProperties;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;

class JDBCConnectionPool{
    private HashMap connections = new HashMap();

    private String driver;

    private String name;

    private String password;

    /**
     * Milliseconds after which a connection that is still checked out is dropped from tracking
     * during the next getConnection scan.
     */
    private final int TIMEOUT = 60000;

    private String url;

    private String user;

    public JDBCConnectionPool(String name) throws Exception
    {
        InfraProperties ip = InfraProperties.getInstance();
        this.driver = ip.getProperty("jdbc." + name + ".driver");
        this.password = ip.getProperty("jdbc." + name + ".password");
        this.name = name;
        this.url = ip.getProperty("jdbc." + name + ".url");
        this.user = ip.getProperty("jdbc." + name + ".user");
    }

    public synchronized void freeConnection(Connection returned)
    {
        Long time = (Long) connections.get(returned);

        // An untracked connection, including one dropped after the timeout, is closed instead of
        // being marked idle.
        if(time == null)
        {
            try
            {
                returned.close();
            }
            catch(SQLException sqlException){}
        }
        else
            connections.put(returned, new Long(0L));
    }

    public synchronized Connection getConnection() throws Exception
    {
        Iterator keys = connections.keySet().iterator();

        while(keys.hasNext())
        {
            Connection con = (Connection) keys.next();

            long timestamp = ((Long) connections.get(con)).longValue();

            // Idle entry: it is reused if it is still open and autocommit can be reset. Otherwise
            // it is discarded and the search restarts from the top with a fresh iterator.
            if(timestamp == 0)
            {
                if(!con.isClosed())
                {
                    try
                    {
                        con.setAutoCommit(true);
                        connections.put(con,
                                        new Long(System.currentTimeMillis()));
                        return con;
                    }
                    catch(SQLException sqlException)
                    {
                        try{con.close();}
                        catch(SQLException closeException){}
                    }
                }

                connections.remove(con);
                return getConnection();
            }

            if((System.currentTimeMillis() - timestamp) > TIMEOUT)
                keys.remove();
        }

        // No reusable idle connection was found, so the driver class is loaded and a new
        // connection is opened and tracked as in use.
        Class.forName(driver);

        Connection con = DriverManager.getConnection(url, user, password);

        connections.put(con, new Long(System.currentTimeMillis()));

        return con;
    }

    public String toString()
    {
        return connections.toString();
    }
}
