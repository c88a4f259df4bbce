package infra.view;

/**
 * An image, named by its source.
 */
public class Image extends View {
	private String source;

	public Image(String source) {
		super();
		this.source = source;
	}

	/**
	 * Return the source.
	 * @return String
	 */
	public String getSource() {
		return this.source;
	}
}
