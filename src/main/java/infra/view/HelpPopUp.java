package infra.view;

import infra.config.TranslateUtil;

import java.util.Locale;

/**
 * A help link shown as either an image or a text caption. Each constructor sets only one of the
 * two.
 */
public class HelpPopUp extends View {
	private String note;
	private String url;
	private Image image;
	private String caption;

	/**
	 * Constructor for HelpPopUp.
	 */
	public HelpPopUp(Image image, String url) {
		super();
		this.image = image;
		this.url = url;
	}

	public HelpPopUp(String caption, String url) {
		super();
		this.caption = caption;
		this.url = url;
	}

	/**
	 * @return String
	 */
	public String getNote(Locale locale) throws Exception {
		// The note is translated for the given locale and is null until setNote is called.
		return TranslateUtil.translateMessage(this.note, locale);
	}

	/**
	 * Return the caption.
	 * @return String
	 */
	public String getCaption() {
		return caption;
	}

	/**
	 * Return the image.
	 * @return Image
	 */
	public Image getImage() {
		return image;
	}

	/**
	 * Return the url.
	 * @return String
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * Set the image.
	 * @param image The image to set
	 */
	public void setImage(Image image) {
		this.image = image;
	}

	/**
	 * Set the caption.
	 * @param caption The caption to set
	 */
	public void setCaption(String caption) {
		this.caption = caption;
	}

	/**
	 * @param string
	 */
	public void setNote(String string) {
		this.note = string;
	}

	/**
	 * @param string
	 */
	public void setUrl(String string) {
		this.url = string;
	}

}
