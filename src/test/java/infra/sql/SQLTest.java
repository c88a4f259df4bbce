/*
 * Tests SQLQuery, SQLUpdate and SQLTransaction against the "test" database, whose item table is
 * dropped and recreated before each test. Parameters are bound to the "?" marks in the order of
 * the add calls, and results come back as SQLRow objects read by column name in any case. The
 * cases cover the parameter kinds including nulls, the empty first row when nothing matches,
 * paging, error reporting through both the exception and the log, binary data from arrays and
 * streams, and commit versus rollback.
 */
package infra.sql;

import static org.junit.jupiter.api.Assertions.*;

import infra.connection.ConnectionException;
import infra.log.Event;
import infra.log.Log;
import infra.log.Logger;

import java.io.ByteArrayInputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SQLTest {

    static void update(String sql) throws Exception {
        new SQLUpdate(null, "test", sql).execute();
    }

    static int count() throws Exception {
        return new SQLQuery(null, "test", "select count(*) as n from item").executeAndGetFirstRow().getInt("n");
    }

    @BeforeEach
    void createTables() throws Exception {
        // Recreating the table gives each test an empty one; the counts and pages below depend on
        // that.
        update("drop table if exists item");
        update("create table item (id int, name varchar(20), price double, big bigint, "
            + "sold timestamp, ok boolean, data varbinary(10))");
    }

    @Test
    void parametersOfEachKindAreBoundAndReadBack() throws Exception {
        // GregorianCalendar months count from zero, so 11 is December.
        Date day = new GregorianCalendar(2026, 11, 25, 13, 30).getTime();
        SQLUpdate insert = new SQLUpdate(null, "test", "insert into item values (?, ?, ?, ?, ?, ?, ?)");
        insert.addInt(1);
        insert.addString("pen");
        insert.addDouble(2.5);
        insert.addLong(1L << 40);
        insert.addDate(day);
        insert.addBoolean(true);
        // The length 2 stores only the first two bytes, which read back as {1, 2}.
        insert.addBytes(new byte[] {1, 2, 3}, 2);
        insert.execute();
        insert = new SQLUpdate(null, "test", "insert into item values (?, ?, ?, ?, ?, ?, ?)");
        insert.addInt(2);
        insert.addString(null);
        // The casts choose the boxed overloads, so a SQL null is bound.
        insert.addDouble((Double) null);
        insert.addLong((Long) null);
        insert.addDate(null);
        insert.addBoolean(false);
        insert.addBytes(null, 0);
        insert.execute();

        SQLQuery query = new SQLQuery(null, "test", "select * from item where id = ? and sold = ?");
        query.addInt(1);
        query.addDate(day);
        SQLRow row = query.executeAndGetFirstRow();
        // Column names match however their case is written.
        assertEquals("pen", row.getString("NAME"));
        assertEquals(2.5, row.getDouble("Price"));
        assertEquals(1L << 40, row.getLong("big"));
        assertEquals(day, row.getDate("sold"));
        assertTrue(row.getBoolean("ok"));
        assertArrayEquals(new byte[] {1, 2}, row.getBytes("data"));

        query = new SQLQuery(null, "test", "select * from item where name = ? or id = ?");
        // Comparing with a null string is never true in SQL, so only the id = 2 branch selects a
        // row.
        query.addString(null);
        query.addInt(2);
        SQLRow[] rows = query.execute();
        assertEquals(1, rows.length);
        assertNull(rows[0].getString("name"));
        // A null number reads as 0, while null strings and dates read as null.
        assertEquals(0, rows[0].getDouble("price"));
        assertNull(rows[0].getDate("sold"));
    }

    @Test
    void firstRowIsEmptyWhenNothingMatches() throws Exception {
        update("insert into item (id, name) values (1, 'pen')");
        SQLQuery query = new SQLQuery(null, "test", "select * from item where id = ?");
        query.addInt(1);
        SQLRow pen = query.executeAndGetFirstRow();
        assertEquals("pen", pen.getString("name"));
        // A null boolean column reads as false.
        assertFalse(pen.getBoolean("ok"));
        query = new SQLQuery(null, "test", "select * from item where id = ?");
        query.addInt(9);
        // No match yields an empty row rather than null: strings read null and numbers 0.
        SQLRow row = query.executeAndGetFirstRow();
        assertNull(row.getString("name"));
        assertEquals(0, row.getInt("id"));
    }

    private static List<Integer> page(int page) throws Exception {
        SQLQuery query = new SQLQuery(null, "test", "select id from item order by id");
        // Page n holds rows (n-1)*10+1 to n*10: with 25 rows, page 3 gives 21 to 25 and page 4
        // none.
        query.setRowsByPage(10);
        query.setCurrentPage(page);
        List<Integer> ids = new ArrayList<>();
        for (SQLRow row : query.execute())
            ids.add(row.getInt("id"));
        return ids;
    }

    @Test
    void pagesHoldTheirRowsAndTheLastOneIsShort() throws Exception {
        for (int id = 1; id <= 25; id++) {
            SQLUpdate insert = new SQLUpdate(null, "test", "insert into item (id) values (?)");
            insert.addInt(id);
            insert.execute();
        }
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), page(1));
        assertEquals(List.of(11, 12, 13, 14, 15, 16, 17, 18, 19, 20), page(2));
        assertEquals(List.of(21, 22, 23, 24, 25), page(3));
        assertEquals(List.of(), page(4));
    }

    @Test
    void failingStatementReachesTheCallerAndTheLog() throws Exception {
        List<Event> events = new ArrayList<>();
        Logger logger = new Logger() {
            @Override
            public void log(Event event) {
                events.add(event);
            }
        };
        Log.getInstance().addLogger(logger);
        try {
            // The database error comes back wrapped: the ConnectionException's cause is the
            // SQLException, and that same throwable is logged under the category "infra.sql".
            ConnectionException exception = assertThrows(ConnectionException.class,
                () -> new SQLQuery(null, "test", "select * from nothing").execute());
            assertTrue(exception.getCause() instanceof SQLException);
            Event event = events.get(events.size() - 1);
            assertEquals("infra.sql", event.getCategory());
            assertSame(exception.getCause(), event.getThrowable());
        } finally {
            // Removed in finally so later tests do not keep collecting events.
            Log.getInstance().removeLogger(logger);
        }
    }

    @Test
    void updateTakesBytesAndStreams() throws Exception {
        SQLUpdate insert = new SQLUpdate(null, "test", "insert into item (id, data) values (1, ?), (2, ?)");
        insert.addBytes(new byte[] {7, 8}, 2);
        // The stream is bound with its length 3; the two marks fill one multi-row insert.
        insert.addInputStream(new ByteArrayInputStream(new byte[] {4, 5, 6}), 3);
        insert.execute();
        SQLRow[] rows = new SQLQuery(null, "test", "select data from item order by id").execute();
        assertArrayEquals(new byte[] {7, 8}, rows[0].getBytes("data"));
        assertArrayEquals(new byte[] {4, 5, 6}, rows[1].getBytes("data"));
    }

    @Test
    void transactionRollsBackOrCommitsItsStatements() throws Exception {
        SQLTransaction transaction = new SQLTransaction(null, "test");
        transaction.createSQLUpdate("insert into item (id) values (1)").execute();
        // A query made through the transaction sees its own uncommitted insert.
        assertEquals(1, transaction.createSQLQuery("select count(*) as n from item")
            .executeAndGetFirstRow().getInt("n"));
        transaction.rollback();
        // count runs outside the transaction, so after the rollback it sees 0.
        assertEquals(0, count());

        transaction = new SQLTransaction(null, "test");
        transaction.createSQLUpdate("insert into item (id) values (1)").execute();
        transaction.createSQLUpdate("insert into item (id) values (2)").execute();
        transaction.commit();
        // After the commit both rows are seen outside the transaction.
        assertEquals(2, count());
    }
}
