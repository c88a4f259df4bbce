package infra.view;

/**
 * Text input holding a starting value and a display size.
 */
public class InputString extends Input {
	private int size;
	private String value;

	/**
	 * Constructor for InputString.
	 */
	public InputString(String name, String value, int size) {
		super(name);
		this.value = value;
		this.size = size;
	}

	/**
	 * Return the size.
	 * @return int
	 */
	public int getSize() {
		return this.size;
	}

	/**
	 * Return the value.
	 * @return String
	 */
	public String getValue() {
		return this.value;
	}
}
