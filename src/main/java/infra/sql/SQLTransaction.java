/*
 * Runs several statements on one connection with auto-commit off. The constructor takes a
 * connection for the alias from ConnectionManager. createSQLQuery and createSQLUpdate give that
 * same connection to each statement, so the statements' freeConnection leaves it open. commit or
 * rollback ends the transaction, restores auto-commit and returns the connection. finalize rolls
 * back a transaction that was never ended.
 */
package infra.sql;

import infra.connection.ConnectionManager;
import infra.log.Log;
import infra.security.User;

import java.sql.Connection;

public class SQLTransaction {
    private Connection connection;
    private ConnectionManager connectionManager;
    private User user;


    /**
     * Constructor for SQLTransaction.
     *
     * @param user
     * @param alias
     * @throws Exception
     */
    public SQLTransaction(User user, String alias)
            throws Exception {

        this.user = user;
        this.connectionManager = ConnectionManager.getInstance();
        this.connectionManager.setUser(this.user);
        this.connection = (Connection) this.connectionManager
                .getConnection(alias);
        // With auto-commit off, every statement run through this object belongs to one unit until
        // commit or rollback.
        this.connection.setAutoCommit(false);

        Log.getInstance().info("infra.sql", this, "begin transaction");

    }

    /**
     * Restores auto-commit and frees the connection.
     */
    private void close() {

        try {
            // Auto-commit is restored before the connection is handed back. A failure here is
            // ignored so that the connection is still freed.
            this.connection.setAutoCommit(true);
        } catch (Exception e) {
        }
        
        this.connectionManager.freeConnection(this.connection);
        // A null field marks the transaction as ended, which finalize checks.
        this.connection = null;
    }


    /**
     * @throws Exception
     */
    public void commit()
            throws Exception {
        try {
            this.connection.commit();

            Log.getInstance().info("infra.sql", this, "commit transaction");

        } catch (Exception exception) {
            throw exception;

        } finally {
            // The connection is released whether commit succeeds or throws.
            this.close();

        }
    }

    /**
     * @param sql
     * @return
     */
    public SQLQuery createSQLQuery(String sql) {
        // The statement receives the connection itself rather than the alias, so it never frees
        // it.
        return new SQLQuery(this.user, this.connection, sql);
    }

    /**
     * @param dml
     * @return
     */
    public SQLUpdate createSQLUpdate(String dml) {
        return new SQLUpdate(this.user, this.connection, dml);
    }

    /**
     * @see java.lang.Object#finalize()
     */
    public void finalize() {

        if (this.connection != null) {

            try {
                this.rollback();
            } catch (Exception exception) {

            } finally {

                // rollback() has already closed the connection unless closing failed.
                if (this.connection != null) {
                    this.close();
                }

            }
        }
    }


    /**
     * @throws Exception
     */
    public void rollback()
            throws Exception {
        try {
            this.connection.rollback();
            Log.getInstance().info("infra.sql", this, "rollback transaction");
        } catch (Exception exception) {
            throw exception;
        } finally {
            this.close();

        }
    }

}
