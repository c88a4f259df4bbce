/*
 * Request handlers over a contact table in the "example" database: one queries the rows and builds
 * a two-column table view, the other inserts a row inside a transaction and then calls the first
 * to show the updated list. Each handler builds its own model manager for the current user and
 * gets the home through the "contact" alias, which getModelClassName maps to ContactHome. The home
 * issues its statements through getModelManager(), so statements run while that manager has a
 * transaction open run inside it.
 */
package example;

import infra.control.Action;
import infra.control.Control;
import infra.model.Home;
import infra.model.ModelManager;
import infra.security.User;
import infra.sql.SQLRow;
import infra.sql.SQLUpdate;
import infra.view.Label;
import infra.view.Table;

/**
 * The example's actions: "initial" lists the contacts, "add" inserts one and lists them.
 */
public class ContactControl extends Control {

    /** The model: the alias "contact" names ContactHome. */
    static class ContactModelManager extends ModelManager {
        ContactModelManager(User user) {
            super(user);
        }

        public String getModelClassName(String classAlias) {
            // Any alias other than "contact" yields null.
            return classAlias.equals("contact") ? ContactHome.class.getName() : null;
        }
    }

    public static class ContactHome extends Home {
        public SQLRow[] list() throws Exception {
            return getModelManager().createSQLQuery("example",
                "select name, phone from contact order by id").execute();
        }

        public void add(String name, String phone) throws Exception {
            SQLUpdate insert = getModelManager().createSQLUpdate("example",
                "insert into contact (name, phone) values (?, ?)");
            insert.addString(name);
            insert.addString(phone);
            insert.execute();
        }
    }

    public void initial(Action action) throws Exception {
        ContactHome home = (ContactHome) new ContactModelManager(getUser()).getHome("contact");
        SQLRow[] rows = home.list();
        // Each row adds its name cell and then its phone cell, so every pair fills one line of the
        // two columns.
        Table table = new Table(2);
        table.setTitle("Contacts");
        table.addHeader("Name");
        table.addHeader("Phone");
        for (SQLRow row : rows) {
            table.addData(row.getString("name"));
            table.addData(row.getString("phone"));
        }
        // The footer shows the row count, for example 3 when three contacts were listed.
        table.addFooter(new Label(rows.length));
        setResponseView(table);
    }

    public void add(Action action) throws Exception {
        ModelManager manager = new ContactModelManager(getUser());
        ContactHome home = (ContactHome) manager.getHome("contact");
        // The transaction must begin before the insert so the update runs inside it; on any
        // failure it is rolled back and the exception rethrown, so the alert and the listing are
        // skipped.
        manager.beginTransaction("example");
        try {
            home.add(action.getString("name"), action.getString("phone"));
            manager.commitTransaction();
        } catch (Exception exception) {
            manager.rollbackTransaction();
            throw exception;
        }
        setAlert(action.getString("name") + " added");
        // The listing runs after the commit so the new row appears in it; initial only sets the
        // response view, leaving the alert set above as it is.
        initial(action);
    }
}
