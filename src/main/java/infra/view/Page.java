package infra.view;

/**
 * The vertical block of views that ControlManager returns, with the alert of the response.
 */
public class Page extends Block {
    private String alert;

    /**
     * Constructor for Page.
     */
    public Page() {
        super(VERTICAL);

    }

    /**
     * @return String
     */
    public String getAlert() {
        return this.alert;

    }

    /**
     * @param alert
     */
    public void setAlert(String alert) {
        this.alert = alert;

    }
}
