/*
 * Abstract View whose subclasses build the View to show from the user, locale and profile
 * properties given to execute.
 */
package infra.view;

import infra.security.User;

import java.util.Locale;
import java.util.Properties;

public abstract class PlayerView extends View {

    /**
     * Constructor for PlayerView.
     */
    public PlayerView() {
        super();
    }

    public abstract View execute(User user, Locale locale, Properties profile)
            throws Exception;

}
