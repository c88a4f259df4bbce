/*
 * Tests that a home obtained from a ModelManager shares that manager's transaction: an insert made
 * inside the transaction is seen by the home's query and is gone after rollback, a second begin
 * fails while one is open, and commit or rollback without a transaction throw.
 */
package infra.model;

import static org.junit.jupiter.api.Assertions.*;

import infra.sql.SQLUpdate;

import org.junit.jupiter.api.Test;

class ModelManagerTest {

    public static class ItemHome extends Home {
        public int count() throws Exception {
            return getModelManager().createSQLQuery("test", "select count(*) as n from model_item")
                .executeAndGetFirstRow().getInt("n");
        }
    }

    static class ItemModelManager extends ModelManager {
        @Override
        public String getModelClassName(String classAlias) {
            return classAlias.equals("item") ? ItemHome.class.getName() : null;
        }
    }

    @Test
    void transactionIsSeenByQueriesMadeThroughTheManager() throws Exception {
        new SQLUpdate(null, "test", "create table if not exists model_item (id int)").execute();
        ModelManager manager = new ItemModelManager();
        ItemHome home = (ItemHome) manager.getHome("item");
        // The home is bound to the very manager that created it.
        assertSame(manager, home.getModelManager());

        manager.beginTransaction("test");
        manager.createSQLUpdate("insert into model_item (id) values (1)").execute();
        assertEquals(1, home.count());
        // A manager holds only one open transaction; beginning another while it is open throws.
        assertThrows(Exception.class, () -> manager.beginTransaction("test"));
        manager.rollbackTransaction();
        assertEquals(0, home.count());
    }

    @Test
    void commitAndRollbackNeedATransaction() {
        ModelManager manager = new ItemModelManager();
        assertThrows(Exception.class, manager::commitTransaction);
        assertThrows(Exception.class, manager::rollbackTransaction);
    }
}
