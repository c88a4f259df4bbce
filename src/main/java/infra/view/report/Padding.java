package infra.view.report;

/**
 * A classe <code>Padding</code> define o espaçamento interno do bloco.
 *
 * @see		Block
 */
public class Padding extends ReportComponent {
	private String bottom;
	private String left;
	private String right;
	private String top;

	/**
	 * Cria o espaçamento e define o valor.
	 *
	 * @param	top		o valor para o atributo <code>TOP</code>.
	 * @param	left		o valor para o atributo <code>LEFT</code>.
	 * @param	bottom	o valor para o atributo <code>BOTTOM</code>.
	 * @param	right		o valor para o atributo <code>RIGHT</code>.
	 */
	public Padding(String top, String left, String bottom, String right) {
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
	}

	/**
	 * Retorna o valor do atributo <code>BOTTOM</code> do espaçamento.
	 *
	 * @return	o valor do atributo <code>BOTTOM</code>.
	 */
	public String getBottom() {
		return bottom;
	}

	/**
	 * Retorna o valor do atributo <code>LEFT</code> do espaçamento.
	 *
	 * @return	o valor do atributo <code>LEFT</code>.
	 */
	public String getLeft() {
		return left;
	}

	/**
	 * Retorna o valor do atributo <code>RIGHT</code> do espaçamento.
	 *
	 * @return	o valor do atributo <code>RIGHT</code>.
	 */
	public String getRight() {
		return right;
	}

	/**
	 * Retorna o valor do atributo <code>TOP</code> do espaçamento.
	 *
	 * @return	o valor do atributo <code>TOP</code>.
	 */
	public String getTop() {
		return top;
	}

}
