/*
 * Builds the default logon form as a two-column Table. Each row holds a label and an input, one
 * for the user key and one for the password, and a footer button fires the _logon action.
 */
package infra.view;

import infra.control.Action;
import infra.security.User;

import java.util.Locale;
import java.util.Properties;

public class DefaultLogonView extends LogonView {

    /* (non-Javadoc)
     * @see infra.view.BasicView#execute(infra.security.User, java.util.Locale, java.util.Properties)
     */
    public View execute(User user, Locale locale, Properties profile)
            throws Exception {

        Table table = new Table(2);
        table.setTitle("Identifique-se");
        table.add(new Label("Usuário"));
        // The user field is filled in with getKey(), and both inputs are 15 wide.
        table.add(new InputString("key", this.getKey(), 15));
        table.add(new Label("Senha"));
        table.add(new InputPassword("password", 15));
        table.addFooter(new Button("confirmar", new Action("_logon")));
        
        return table;
    }


 
}
