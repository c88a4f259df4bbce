package infra.view;

/**
 * A named input of a form.
 */
public abstract class Input extends View {
	private String name;

	/**
	 * Constructor for Input.
	 * @param name
	 */
	public Input(String name) {
		super();
		this.name = name;
	}

	/**
	 * Return the name.
	 * @return String
	 */
	public String getName() {
		return this.name;
	}
}
