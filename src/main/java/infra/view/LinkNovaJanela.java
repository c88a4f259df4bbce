package infra.view;

import infra.config.TranslateUtil;
import infra.control.Action;

import java.util.Locale;

/**
 * Has the same fields and constructors as Link but does not extend it, so code that checks for
 * Link does not match it.
 */
public class LinkNovaJanela extends View {
	private Action action;
	private View caption;
	private boolean enabled = true;
	private String note;
	private String url;

	/**
	 * Constructor for LinkNovaJanela.
	 */
	public LinkNovaJanela(String caption, Action action) {
		// A string caption is wrapped in a Label, so it is translated when shown.
		this(new Label(caption), action);
	}

	/**
	 * Constructor for LinkNovaJanela.
	 */
	public LinkNovaJanela(String caption, String url) {
		this(new Label(caption), url);
	}

	/**
	 * Constructor for LinkNovaJanela.
	 */
	public LinkNovaJanela(View caption, Action action) {
		super();
		this.caption = caption;
		this.action = action;
	}

	/**
	 * Constructor for LinkNovaJanela.
	 */
	public LinkNovaJanela(View caption, String url) {
		super();
		this.caption = caption;
		this.url = url;
	}

	/**
	 * @return Action
	 */
	public Action getAction() {
		return this.action;
	}

	/**
	 * @return View
	 */
	public View getCaption() {
		return this.caption;
	}

	/**
	 * @param locale
	 * @return String
	 * @throws Exception
	 */
	public String getNote(Locale locale) throws Exception {
		// The note is translated for the given locale and is null until setNote is called.
		return TranslateUtil.translateMessage(this.note, locale);
	}

	/**
	 * Return the url.
	 * @return String
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @return boolean
	 */
	public boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * @param action
	 */
	public void setAction(Action action) {
		// setAction leaves url unchanged, so both can end up set.
		this.action = action;
	}

	/**
	 * @param caption
	 */
	public void setCaption(View caption) {
		this.caption = caption;
	}

	/**
	 * @param b
	 */
	public void setEnabled(boolean b) {
		this.enabled = b;
	}

	/**
	 * @param string
	 */
	public void setNote(String string) {
		this.note = string;
	}
}
