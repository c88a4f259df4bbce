/*
 * Clickable view with a Label caption. Depending on the constructor used, it either triggers an
 * Action or points to a URL, and the other target stays null.
 */
package infra.view;

import infra.config.TranslateUtil;
import infra.control.Action;

import java.util.Locale;

public class Button extends View {
    private Action action;
    private Label caption;
    /**
     * Buttons start enabled until setEnabled(false) is called.
     */
    private boolean enabled = true;
    private String note;
    private String url;

    /**
     * Constructor for Button.
     */
    public Button(String caption, Action action) {
        super();
        this.caption = new Label(caption);
        this.action = action;

    }

    /**
     * Constructor for Button.
     */
    public Button(String caption, String url) {
        super();
        this.caption = new Label(caption);
        this.url = url;

    }

    /**
     * @return Action
     */
    public Action getAction() {
        return this.action;

    }

    /**
     * @return Label
     */
    public Label getCaption() {
        return this.caption;

    }

    /**
     * @param locale
     * @return String
     * @throws Exception
     */
    public String getNote(Locale locale)
            throws Exception {
        // The note is translated for the given locale through TranslateUtil on each call. The
        // stored note is null unless setNote was called.
        return TranslateUtil.translateMessage(this.note, locale);

    }

    /**
     * Return the url.
     * @return String
     */
    public String getUrl() {
        return url;
    }

    /**
     * @return boolean
     */
    public boolean isEnabled() {
        return this.enabled;

    }

    /**
     * @param b
     */
    public void setEnabled(boolean b) {
        this.enabled = b;

    }

    /**
     * @param string
     */
    public void setNote(String string) {
        this.note = string;

    }

}
