/*
 * Runs a parameterised query and returns its rows as an SQLRow array, either all of them or one
 * page. execute() gets the connection from SQLStatement and binds the parameters gathered there,
 * in order. It copies each result row into an SQLRow keyed by lowercased column name, logs an
 * Event and then releases the connection through freeConnection. setCurrentPage and setRowsByPage
 * turn paging on, and both should be called before execute(): paging with rowsByPage still at 0
 * returns no rows. executeAndGetFirstRow wraps execute() for lookups that expect a single row.
 */
package infra.sql;

import infra.connection.ConnectionException;
import infra.log.Event;
import infra.log.Log;
import infra.security.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public class SQLQuery extends SQLStatement {

    /**
     * Page number. Pages 0 and 1 both start at the first row, and a page n greater than 1 starts
     * at row (n - 1) * rowsByPage + 1.
     */
    private int currentPage = 0;
    private boolean isPaged = false;
    private int rowsByPage = 0;


    /**
     * Constructor for SQLQuery.
     *
     * @param user
     * @param connection
     * @param sql
     */
    public SQLQuery(User user, Connection connection, String sql) {
        super(user, connection, sql);
    }


    /**
     * Constructor for SQLQuery.
     *
     * @param user
     * @param connectionAlias
     * @param sql
     */
    public SQLQuery(User user, String connectionAlias, String sql) {
        super(user, connectionAlias, sql);
    }

    /**
     * @return
     * @throws Exception
     */
    public SQLRow[] execute() throws Exception {
        StringBuffer eventMessage = new StringBuffer();
        eventMessage.append(getSQL());
        eventMessage.append(":");
        eventMessage.append(getParameters());
        Event event = new Event("infra.sql", Event.INFO, this, eventMessage.toString());
        SQLRow row;
        Connection cn = getConnection();
        PreparedStatement ps = null;

        try {
            // The cursor must be scrollable because the paging branch moves it with relative(),
            // absolute() and afterLast().
            ps = cn.prepareStatement(this.getSQL(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);

            int contador = 0;
            // nullParameters holds one java.sql.Types code for each null parameter, in the order
            // the nulls were added, so each null met in the loop takes the next code.
            Iterator nulls = getNullParameters().iterator();

            // JDBC parameter indexes start at 1, so contador is incremented before each bind and
            // the first parameter goes to index 1.
            for (Object o : getParameters()) {

                if (o == null) {
                    contador++;
                    ps.setNull(contador, ((Integer) nulls.next()).intValue());
                } else if (o instanceof Date) {  // Teste para Date; 
                    contador++;         
                    // Dates are bound as timestamps so the time part is kept
                    ps.setTimestamp(contador, new Timestamp(((Date) o).getTime())); 
                    
                } else {
                    contador++;
                    ps.setObject(contador, o);
                }
            }

            ResultSet rs = ps.executeQuery();
            ResultSetMetaData md = rs.getMetaData();

            Collection col = Collections.synchronizedCollection(new ArrayList());
            String columnName;
            Object columnValue;

            if (!this.isPaged) {
                while (rs.next()) {
                    row = new SQLRow();

                    for (int i = 1; i <= md.getColumnCount(); i++) {
                        columnName = md.getColumnName(i);
                        columnValue = rs.getObject(i);
                        // Names are lowercased because SQLRow lowercases the name on every lookup.
                        // SQLRow.addColumn also drops NULL values, so a NULL column reads as
                        // absent.
                        row.addColumn(columnName.toLowerCase(), columnValue);
                    }

                    col.add(row);
                }
            } else {

                // An empty result skips paging and produces an empty array.
                if (rs.next()) {

                    // Example: currentPage 3 and rowsByPage 10 give move 30. relative(20) from row
                    // 1 lands on row 21, and rows 21 to 30 are read.
                    int move = this.currentPage * this.rowsByPage;

                    if (move > 0) {

                        // From row 1, relative() moves to the first row of the page, row
                        // move - rowsByPage + 1, and absolute() starts there. A page past the
                        // last row returns false and leaves the cursor after the last row, so
                        // the page is empty.
                        if (rs.relative(move - this.rowsByPage)) {
                            rs.absolute(move - this.rowsByPage + 1);
                        } else {
                            rs.afterLast();

                        }
                    }

                    // executar becomes false once the cursor passes the last row, so a short last
                    // page stops adding rows while the loop still counts up to rowsByPage.
                    boolean executar = !rs.isAfterLast();

                    for (int pageRow = 0; pageRow < this.rowsByPage; pageRow++) {

                        if (executar) {

                            row = new SQLRow();

                            for (int i = 1; i <= md.getColumnCount(); i++) {
                                columnName = md.getColumnName(i);
                                columnValue = rs.getObject(i);
                                row.addColumn(columnName.toLowerCase(), columnValue);
                            }

                            col.add(row);

                            executar = rs.next();

                        }
                    }
                }
            }

            rs.close();
            ps.close();

            // The collected rows are copied into the array in the order they were read.
            SQLRow[] rows = new SQLRow[col.size()];
            int index = 0;

            for (Iterator i = col.iterator(); i.hasNext(); ) {
                rows[index++] = (SQLRow) i.next();
            }

            // A successful run is logged only after the rows are built. A failure is logged with
            // the throwable attached and rethrown wrapped in ConnectionException.
            Log.getInstance().log(event);

            return rows;

        } catch (Exception e) {
            event.setThrowable(e);
            Log.getInstance().log(event);
            throw new ConnectionException(e);
        } finally {
            // The statement, and with it the result set, is closed on failure too.
            if (ps != null) {
                try {
                    ps.close();
                } catch (Exception e) {
                }
            }
            // Releases the connection only when it was fetched by alias. A connection given to the
            // constructor, such as a transaction's, stays open.
            this.freeConnection(cn);

        }
    }

    /**
     * @return
     * @throws Exception
     */
    public SQLRow executeAndGetFirstRow()
            throws Exception {

        SQLRow[] rows = execute();

        if (rows.length > 0) {
            return rows[0];
        }

        // When there are no rows, an empty SQLRow is returned instead of null, so its getters give
        // null, 0 or false.
        return new SQLRow();


    }

    public void setCurrentPage(int currentPage) {
        // Either setter alone turns paging on, and the other value keeps its default of 0.
        this.isPaged = true;
        this.currentPage = currentPage;
    }

    public void setRowsByPage(int rowsByPage) {
        this.isPaged = true;
        this.rowsByPage = rowsByPage;
    }
}
