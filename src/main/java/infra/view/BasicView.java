/*
 * Base for views that build the View to display from the user, locale and profile properties
 * passed to execute.
 */
package infra.view;

import infra.security.User;

import java.util.Locale;
import java.util.Properties;

abstract public class BasicView extends View {

    /**
     * Constructor for BasicView
     */
    public BasicView() {
        super();
    }

    abstract public View execute(User user, Locale locale, Properties profile)
            throws Exception;


}
