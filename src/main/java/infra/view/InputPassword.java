package infra.view;

/**
 * Password input. It holds no value, only a display size.
 */
public class InputPassword extends Input {
	private int size;

	/**
	 * Constructor for InputPassword.
	 */
	public InputPassword(String name, int size) {
		super(name);
		this.size = size;
	}

	/**
	 * Return the size.
	 * @return int
	 */
	public int getSize() {
		return this.size;
	}
}
