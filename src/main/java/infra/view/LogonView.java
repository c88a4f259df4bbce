package infra.view;

/**
 * The view that asks for the user key and password, with the user key it shows.
 */
abstract public class LogonView extends BasicView {
    private String key;

    /**
     * Constructor for LogonView
     */
    public LogonView() {
        super();
    }

    /**
     * @return String
     */
    public String getKey() {
        return this.key;
    }

    /**
     * @param key
     */
    public void setKey(String key) {
        this.key = key;
    }
}
