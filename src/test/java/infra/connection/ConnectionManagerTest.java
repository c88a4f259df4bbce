/*
 * Tests three ways of getting a JDBC connection: from a pool, from a data source bound in JNDI,
 * and through the ODBC manager configured by a system property. Each checks that the connection
 * works by reading back "select 1".
 */
package infra.connection;

import static org.junit.jupiter.api.Assertions.*;

import infra.sql.SQLQuery;

import java.sql.Connection;

import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;

class ConnectionManagerTest {

    /**
     * Runs the query on the given open connection and reads the column of its first row.
     */
    private static int one(Connection connection) throws Exception {
        return new SQLQuery(null, connection, "select 1 as one").executeAndGetFirstRow().getInt("one");
    }

    @Test
    void poolHandsAFreedConnectionOutAgainButNotAClosedOne() throws Exception {
        JDBCConnectionPool pool = new JDBCConnectionPool("test");
        Connection connection = pool.getConnection();
        pool.freeConnection(connection);
        // A freed connection is handed out again by the next request.
        assertSame(connection, pool.getConnection());
        pool.freeConnection(connection);
        connection.close();
        // Once closed after being freed, that connection is not handed out again; a new, working
        // one is.
        Connection other = pool.getConnection();
        assertNotSame(connection, other);
        assertEquals(1, one(other));
    }

    @Test
    void dataSourceIsLookedUpInJndi() throws Exception {
        JdbcDataSource dataSource = new JdbcDataSource();
        dataSource.setURL("jdbc:h2:mem:jndi;DB_CLOSE_DELAY=-1");
        new InitialContext().bind("java:comp/env/jdbc/jndi", dataSource);
        ConnectionManager manager = new DataSourceConnectionManager();
        Connection connection = (Connection) manager.getConnection("jndi");
        assertEquals(1, one(connection));
        manager.freeConnection(connection);
        // For this manager, freeing a connection closes it.
        assertTrue(connection.isClosed());
    }

    @Test
    void odbcDataSourceOpensThroughTheBridge() throws Exception {
        // The URL is keyed by the data source name "sales".
        System.setProperty("odbc.sales.url", "jdbc:h2:mem:odbc;DB_CLOSE_DELAY=-1");
        Connection connection = (Connection) new ODBCConnectionManager().getConnection("sales");
        assertEquals(1, one(connection));
        connection.close();
    }
}
