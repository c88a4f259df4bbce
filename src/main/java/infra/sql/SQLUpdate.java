/*
 * Runs a parameterised statement without reading any result. execute() gets the connection from
 * SQLStatement, binds the gathered parameters in order and executes. It then logs an Event
 * carrying only the SQL text and releases the connection through freeConnection. Errors are logged
 * with the throwable attached and rethrown as ConnectionException.
 */
package infra.sql;

import infra.connection.ConnectionException;
import infra.log.Event;
import infra.log.Log;
import infra.security.User;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;

public class SQLUpdate extends SQLStatement {

    /**
     * Constructor for SQLUpdate.
     *
     * @param user
     * @param connection
     * @param sql
     */
    public SQLUpdate(User user, Connection connection, String sql) {
        super(user, connection, sql);

    }

    /**
     * Constructor for SQLUpdate.
     *
     * @param user
     * @param connectionAlias
     * @param sql
     */
    public SQLUpdate(User user, String connectionAlias, String sql) {
        super(user, connectionAlias, sql);

    }

    /**
     * @throws Exception
     */
    public void execute()
            throws Exception {

        PreparedStatement ps = null;
        Event event = new Event("infra.sql", Event.INFO, this, this.getSQL());
        Connection cn = this.getConnection();

        try {
            ps = cn.prepareStatement(this.getSQL());

            int contador = 0;
            // Each null parameter takes the next Types code from nullParameters, and each non-null
            // stream takes the next length from sizes.
            Iterator nulls = this.getNullParameters().iterator();
            Iterator sizes = this.getSizes().iterator();

            for (Object o : this.getParameters()) {
                if (o == null) {
                    contador++;
                    ps.setNull(contador, ((Integer) nulls.next()).intValue());

                } else if (o instanceof Date) {  // Teste para Date; 
                    contador++;         
                    // Dates are bound as timestamps so the time part is kept
                    ps.setTimestamp(contador, new Timestamp(((Date) o).getTime())); 
                    
                } else if (o instanceof InputStream) {
                    contador++;
                    
                    // The stored long length is narrowed to int for setBinaryStream.
                    ps.setBinaryStream(contador, (InputStream) o, ((Long) sizes.next()).intValue());

                } else {
                    contador++;
                    ps.setObject(contador, o);
                }
            }

           
            // The update count and any result of the statement are not read.
            ps.execute();

            ps.close();
            Log.getInstance().log(event);

        } catch (Exception e) {
            event.setThrowable(e);
            Log.getInstance().log(event);

            throw new ConnectionException(e);

        } finally {
            // The statement is closed on failure too.
            if (ps != null) {
                try {
                    ps.close();
                } catch (Exception e) {
                }
            }
            // Frees the connection only when it was fetched by alias. A transaction's connection
            // stays open for its commit or rollback.
            this.freeConnection(cn);

        }
    }
}
