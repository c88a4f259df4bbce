package infra.view.report;

/**
 * A classe <code>Block</code> representa um parágrafo ou
 * figura no relatório.
 *
 * @see		Component
 * @see		ReportComponent
 */
public abstract class Block extends ReportComponent {
	/**
	 * Indica que o próximo bloco deve iniciar em uma página nova.
	 */
	public static int PAGE_AFTER = 1;

	/**
	 * Indica que o bloco deve iniciar em uma página nova.
	 */
	public static int PAGE_BEFORE = 0;

	/**
	 * Every attribute starts null, meaning not set, until its setter is called.
	 */
	private String backgroundColor;
	/**
	 * Border, Font, Margin and Padding are held by reference, so later changes to the same object
	 * are seen through this block.
	 */
	private Border border;
	private String color;
	private Font font;
	private Margin margin;
	private Padding padding;
	/**
	 * Defaults to 0, which equals PAGE_BEFORE. A block that never calls setPageBreak therefore
	 * reports PAGE_BEFORE.
	 */
	private int pageBreak;
	private String textAlign;

	/**
	 * Retorna o atributo <code>background-color</code> do
	 * bloco.
	 *
	 * @return		o atributo <code>background-color</code>.
	 */
	public String getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * Retorna o objeto <code>border</code> da área do bloco.
	 *
	 * @return		o objeto <code>border</code>.
	 */
	public Border getBorder() {
		return border;
	}

	/**
	 * Retorna o atributo <code>color</code> do texto do bloco.
	 *
	 * @return		o atributo <code>color</code>.
	 */
	public String getColor() {
		return color;
	}

	/**
	 * Retorna o objeto <code>font</code> do bloco.
	 *
	 * @return		o objeto <code>font</code>.
	 */
	public Font getFont() {
		return font;
	}

	/**
	 * Retorna o objeto <code>margin</code> da área do bloco.
	 *
	 * @return		o objeto <code>margin</code> do bloco.
	 */
	public Margin getMargin() {
		return margin;
	}

	/**
	 * Retorna o objeto <code>padding</code> do bloco.
	 *
	 * @return		o objeto <code>padding</code>.
	 */
	public Padding getPadding() {
		return padding;
	}

	/**
	 * Retorna o atributo <code>page-break-after</code> do
	 * bloco.
	 *
	 * @return		o atributo <code>page-break-after</code>.
	 */
	public int getPageBreak() {
		return pageBreak;
	}

	/**
	 * Retorna o atributo <code>text-align</code> do bloco.
	 *
	 * @return		o atributo <code>text-align</code>.
	 */
	public String getTextAlign() {
		return textAlign;
	}

	/**
	 * Define o atributo <code>background-color</code> do bloco.
	 *
	 * @param backgroundColor		o atributo <code>background-color</code>.
	 */
	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	/**
	 * Define o objeto <code>border</code> da bloco.
	 *
	 * @param border		o objeto <code>border</code>.
	 */
	public void setBorder(Border border) {
		this.border = border;
	}

	/**
	 * Define o atributo <code>color</code> do texto do bloco.
	 *
	 * @param	color		o atributo <code>color</code>.
	 */
	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * Define o objeto <code>font</code> do bloco.
	 *
	 * @param	font		o objeto <code>font</code>.
	 */
	public void setFont(Font font) {
		this.font = font;
	}

	/**
	 * Define o objeto <code>margin</code> da área do bloco.
	 *
	 * @param	margin		o objeto <code>margin</code>.
	 */
	public void setMargin(Margin margin) {
		this.margin = margin;
	}

	/**
	 * Define o objeto <code>padding</code> do bloco.
	 *
	 * @param	padding		o objeto <code>padding</code>.
	 */
	public void setPadding(Padding padding) {
		this.padding = padding;
	}

	/**
	 * Define o atributo <code>page-break-after</code> do bloco.
	 *
	 * @param		pageBreak		um valor entre <code>PAGE_AFTER</code>
	 * e <code>PAGE_BEFORE</code>.
	 */
	public void setPageBreak(int pageBreak) {
		// Stored as given. Any int is accepted, not only PAGE_AFTER or PAGE_BEFORE.
		this.pageBreak = pageBreak;
	}

	/**
	 * Define o atributo <code>text-align</code> do bloco.
	 *
	 * @param		textAlign	o atributo <code>text-align</code>.
	 */
	public void setTextAlign(String textAlign) {
		this.textAlign = textAlign;
	}

}
