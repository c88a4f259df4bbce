package infra.view.report;

/**
 * A classe <code>Margin</code> define a margem do bloco.
 *
 * @see		Block
 */
public class Margin extends ReportComponent {
	private String bottom;
	private String left;
	private String right;
	private String top;

	/**
	 * Cria a margem e define o valor.
	 *
	 * @param	top		o valor para o atributo <code>TOP</code>.
	 * @param	left		o valor para o atributo <code>LEFT</code>.
	 * @param	bottom	o valor para o atributo <code>BOTTOM</code>.
	 * @param	right		o valor para o atributo <code>RIGHT</code>.
	 */
	public Margin(String top, String left, String bottom, String right) {
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
	}

	/**
	 * Retorna o valor do atributo <code>BOTTOM</code> da margem.
	 *
	 * @return	o valor do atributo <code>BOTTOM</code>.
	 */
	public String getBottom() {
		return bottom;
	}

	/**
	 * Retorna o valor do atributo <code>LEFT</code> da margem.
	 *
	 * @return	o valor do atributo <code>LEFT</code>.
	 */
	public String getLeft() {
		return left;
	}

	/**
	 * Retorna o valor do atributo <code>RIGHT</code> da margem.
	 *
	 * @return	o valor do atributo <code>RIGHT</code>.
	 */
	public String getRight() {
		return right;
	}

	/**
	 * Retorna o valor do atributo <code>TOP</code> da margem.
	 *
	 * @return	o valor do atributo <code>TOP</code>.
	 */
	public String getTop() {
		return top;
	}

}
