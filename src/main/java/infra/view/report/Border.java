package infra.view.report;

/**
 * A classe <code>Border</code> define a borda do bloco.
 *
 * @see		ReportComponent
 */
public class Border extends ReportComponent {
	/**
	 * Sides, style and color are plain strings stored as given. Null means not set, which is what
	 * the no-argument constructor leaves.
	 */
	private String bottom;
	private String color;
	private String left;
	private String right;
	private String style;
	private String top;

	/**
	 * Cria a borda e define o valor do todos os métodos
	 * como sendo nulos.
	 */
	public Border() {
	}

	/**
	 * Cria a borda e define o valor.
	 *
	 * @param		width		o valor para os atributos
	 * <code>TOP</code>, <code>BOTTOM</code>, <code>RIGHT</code>
	 * e <code>LEFT</code>.
	 * @param		style		o atributo <code>STYLE</code>.
	 * @param		color		o atributo <code>COLOR</code>.
	 */
	public Border(String width, String style, String color) {
		// One width string goes to all four sides. A later setTop, setLeft, setBottom or setRight
		// changes only that side.
		this.top = width;
		this.left = width;
		this.bottom = width;
		this.right = width;
		// A single style and a single color are shared by all four sides. There is no per-side
		// style or color.
		this.style = style;
		this.color = color;
	}

	/**
	 * Cria a borda e define o valor.
	 *
	 * @param	top		o valor para o atributo <code>TOP</code>.
	 * @param	left		o valor para o atributo <code>LEFT</code>.
	 * @param	bottom	o valor para o atributo <code>BOTTOM</code>.
	 * @param	right		o valor para o atributo <code>RIGHT</code>.
	 * @param	style		o atributo <code>STYLE</code>.
	 * @param	color		o atributo <code>COLOR</code>.
	 */
	public Border(String top, String left, String bottom, String right, String style, String color) {
		// The parameter order is top, left, bottom, right, unlike the CSS shorthand order top,
		// right, bottom, left. Passing values in CSS order swaps the left and right widths.
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
		this.style = style;
		this.color = color;
	}

	/**
	 * Retorna o valor do atributo <code>BOTTOM</code> da borda.
	 *
	 * @return	o valor do atributo <code>BOTTOM</code>.
	 */
	public String getBottom() {
		return bottom;
	}

	/**
	 * Retorna o valor do atributo <code>COLOR</code> da borda.
	 *
	 * @return	o valor do atributo <code>COLOR</code>.
	 */
	public String getColor() {
		return color;
	}

	/**
	 * Retorna o valor do atributo <code>LEFT</code> da borda.
	 *
	 * @return	o valor do atributo <code>LEFT</code>.
	 */
	public String getLeft() {
		return left;
	}

	/**
	 * Retorna o valor do atributo <code>RIGHT</code> da borda.
	 *
	 * @return	o valor do atributo <code>RIGHT</code>.
	 */
	public String getRight() {
		return right;
	}

	/**
	 * Retorna o valor do atributo <code>STYLE</code> da borda.
	 *
	 * @return	o valor do atributo <code>STYLE</code>.
	 */
	public String getStyle() {
		return style;
	}

	/**
	 * Retorna o valor do atributo <code>TOP</code> da borda.
	 *
	 * @return	o valor do atributo <code>TOP</code>.
	 */
	public String getTop() {
		return top;
	}

	/**
	 * Define o valor do atributo <code>BOTTOM</code> da borda.
	 *
	 * @param		bottom		o valor do atributo <code>BOTTOM</code>.
	 */
	public void setBottom(String bottom) {
		this.bottom = bottom;
	}

	/**
	 * Define o valor do atributo <code>COLOR</code> da borda.
	 *
	 * @param		color		o valor do atributo <code>COLOR</code>.
	 */
	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * Define o valor do atributo <code>LEFT</code> da borda.
	 *
	 * @param		left		o valor do atributo <code>LEFT</code>.
	 */
	public void setLeft(String left) {
		this.left = left;
	}

	/**
	 * Define o valor do atributo <code>RIGHT</code> da borda.
	 *
	 * @param		right		o valor do atributo <code>RIGHT</code>.
	 */
	public void setRight(String right) {
		this.right = right;
	}

	/**
	 * Define o valor do atributo <code>STYLE</code> da borda.
	 *
	 * @param		style		o valor do atributo <code>STYLE</code>.
	 */
	public void setStyle(String style) {
		this.style = style;
	}

	/**
	 * Define o valor do atributo <code>TOP</code> da borda.
	 *
	 * @param		top		o valor do atributo <code>TOP</code>.
	 */
	public void setTop(String top) {
		this.top = top;
	}

}
