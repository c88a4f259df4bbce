package infra.view;

/**
 * Abstract base class with no fields or methods.
 */
abstract public class Component {

    /**
     * Constructor for Component.
     */
    public Component() {
        super();
    }

}
