package infra.view;

/**
 * Numeric input holding a starting double value and a display size.
 */
public class InputDouble extends Input {
	private int size;
    private double value;

	/**
	 * Constructor for InputDouble.
	 * @param name
	 * @param value
	 * @param size
	 */
	public InputDouble(String name, double value, int size) {
		super(name);
        this.value = value;
		this.size = size;
	}

	/**
	 * Return the size.
	 * @return int
	 */
	public int getSize() {
		return size;
	}
    
    
    public double getValue() {
        return this.value;
    }

}
