package infra.view;

/**
 * A Label for a double amount. It adds no formatting beyond Label's own.
 */
public class MoneyLabel extends Label {
    /**
     * Constructor for MoneyLabel.
     * @param value
     */
    public MoneyLabel(double value) {
        super(value);
    }

    /**
     * Constructor for MoneyLabel.
     * @param value
     * @param pattern
     */
    public MoneyLabel(double value, String pattern) {
        super(value, pattern);
    }

}
