/*
 * Hands out pooled JDBC connections per resource name, creating a pool on first use. It remembers
 * which pool each handed-out connection came from, so the connection can be returned there.
 */
package infra.connection;

import java.sql.Connection;
import java.util.Hashtable;

public class JDBCConnectionManager extends ConnectionManager
{
    /**
     * Shared by all instances; maps each connection handed out to its resource name.
     */
    private static Hashtable connections = new Hashtable();

    private static Hashtable pools = new Hashtable();

    public JDBCConnectionManager()
    {
        super();
    }

    public void freeConnection(Object connectionObject)
    {
       String name = (String) connections.get(connectionObject);

       // An object that was not handed out here, or was already freed, is ignored.
       if(name != null)
       {
           connections.remove(connectionObject);
           JDBCConnectionPool pool =
               (JDBCConnectionPool) pools.get(name);
           pool.freeConnection((Connection) connectionObject);
       }
    }

    public Object getConnection(String resourceName) throws Exception{
        JDBCConnectionPool pool =
            (JDBCConnectionPool) pools.get(resourceName);

        if(pool == null){
            pool = new JDBCConnectionPool(resourceName);
            pools.put(resourceName, pool);
        }

        Connection con = pool.getConnection();
        connections.put(con, resourceName);
        return con;
    }
}
