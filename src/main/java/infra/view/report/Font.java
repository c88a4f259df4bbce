package infra.view.report;

/**
 * A classe <code>Font</code> define a fonte do bloco.
 *
 * @see		Block
 */
public class Font extends ReportComponent {
	private String family;
	private String size;
	private String style;
	private String weight;

	/**
	 * Cria a fonte e define o valor.
	 *
	 * @param	family		o atributo <code>FAMILY</code>.
	 * @param	size		o atributo <code>SIZE</code>.
	 * @param	style		o atributo <code>STYLE</code>.
	 * @param	weight		o atributo <code>WEIGHT</code>.
	 */
	public Font(String family, String size, String style, String weight) {
		this.family = family;
		this.size = size;
		this.style = style;
		this.weight = weight;
	}

	/**
	 * Retorna o valor do atributo <code>FAMILY</code> da fonte.
	 *
	 * @return	o valor do atributo <code>FAMILY</code>.
	 */
	public String getFamily() {
		return family;
	}

	/**
	 * Retorna o valor do atributo <code>SIZE</code> da fonte.
	 *
	 * @return	o valor do atributo <code>SIZE</code>.
	 */
	public String getSize() {
		return size;
	}

	/**
	 * Retorna o valor do atributo <code>STYLE</code> da fonte.
	 *
	 * @return	o valor do atributo <code>STYLE</code>.
	 */
	public String getStyle() {
		return style;
	}

	/**
	 * Retorna o valor do atributo <code>WEIGHT</code> da fonte.
	 *
	 * @return	o valor do atributo <code>WEIGHT</code>.
	 */
	public String getWeight() {
		return weight;
	}

}
