package infra.view.report;

import java.util.ArrayList;
import java.util.List;

/**
 * A classe <code>Text</code> representa o parágrafo
 * de um relatório.
 *
 * @see		Block
 */
public class Text extends Block {
	/**
	 * The order of addition gives the parameter number: the first value added fills %1%, the
	 * second fills %2%. The primitive overloads box their argument, so the list holds Double,
	 * Float, Integer, Long or the object itself.
	 */
	private List parameters = new ArrayList();
	/**
	 * Read and written through getSpaces and setSpaces. It stays 0 when the one-argument
	 * constructor is used.
	 */
	private int leadingSpaces;
	private String text;

	/**
	 * Cria um novo parágrafo.
	 *
	 * @param		text		o texto contido no parágrafo.
	 */
	public Text(String text) {
		this.text = text;
	}

	/**
	 * Cria um novo parágrafo.
	 *
	 * @param		text		o texto contido no parágrafo.
	 * @param		leadingSpaces		o número de espaços que devem
	 * aparecer na frente do texto (indentação).
	 */
	public Text(String text, int leadingSpaces) {
		this.text = text;
		this.leadingSpaces = leadingSpaces;
	}

	/**
	 * Adiciona um parâmetro do tipo <code>double</code> para ser expandido no texto, da ordem crescente que forem incluídos. O elemento que expande o
	 * texto deve ser representado por %n% no texto, sendo <code>n</code> a ordem do parâmetro a ser expandido (1, 2, 3, etc). Os parâmetros não podem ser
	 * duplicados.
	 *
	 * @param	parameter	o parâmetro em forma <code>double</code>.
	 */
	public void addParameter(double parameter) {
		parameters.add(new Double(parameter));
	}

	/**
	 * Adiciona um parâmetro do tipo <code>float</code> para ser expandido no texto, da ordem crescente que forem incluídos. O elemento que expande o
	 * texto deve ser representado por %n% no texto, sendo <code>n</code> a ordem do parâmetro a ser expandido (1, 2, 3, etc). Os parâmetros não podem ser
	 * duplicados.
	 *
	 * @param	parameter	o parâmetro em forma <code>float</code>.
	 */
	public void addParameter(float parameter) {
		parameters.add(new Float(parameter));
	}

	/**
	 * Adiciona um parâmetro do tipo <code>int</code> para ser expandido no texto, da ordem crescente que forem incluídos. O elemento que expande o
	 * texto deve ser representado por %n% no texto, sendo <code>n</code> a ordem do parâmetro a ser expandido (1, 2, 3, etc). Os parâmetros não podem ser
	 * duplicados.
	 *
	 * @param	parameter	o parâmetro em forma <code>int</code>.
	 */
	public void addParameter(int parameter) {
		// Java picks widening before boxing, so a byte, short or char argument comes here and is
		// stored as an Integer. For example, addParameter('A') stores 65. An Integer object goes
		// to the Object overload instead and is kept as it is.
		parameters.add(new Integer(parameter));
	}

	/**
	 * Adiciona um parâmetro do tipo <code>long</code> para ser expandido no texto, da ordem crescente que forem incluídos. O elemento que expande o
	 * texto deve ser representado por %n% no texto, sendo <code>n</code> a ordem do parâmetro a ser expandido (1, 2, 3, etc). Os parâmetros não podem ser
	 * duplicados.
	 *
	 * @param	parameter	o parâmetro em forma <code>long</code>.
	 */
	public void addParameter(long parameter) {
		// An int argument never reaches this overload, because the int version is the exact match.
		parameters.add(new Long(parameter));
	}

	/**
	 * Adiciona um parâmetro do tipo <code>Object</code> para ser expandido no texto, da ordem crescente que forem incluídos. O elemento que expande o
	 * texto deve ser representado por %n% no texto, sendo <code>n</code> a ordem do parâmetro a ser expandido (1, 2, 3, etc). Os parâmetros não podem ser
	 * duplicados. Os objetos quando forem substituídos no texto, terão seus métodos <code>toString</code> disparados para poder expandir o conteúdo no texto,
	 * pelo que já foi dito, textos representados por views não podem ser utilizados nesse contexto (neste, somente o conteúdo).
	 *
	 * @param	parameter	o parâmetro em forma <code>Object</code>.
	 */
	public void addParameter(Object parameter) {
		// Stored as given. Nothing here rejects null or a repeated value.
		parameters.add(parameter);
	}

	/**
	 * Retorna a lista de parâmetros.
	 *
	 * @return	a lista contendo os parâmetros.
	 */
	public List getParameters() {
		return parameters;
	}

	/**
	 * Retorna quantos espaços devem aparecer na frente do texto.
	 *
	 * @return	o número de espaços que devem aparecer.
 	 */
	public int getSpaces() {
		return leadingSpaces;
	}

	/**
	 * Retorna o texto do parágrafo.
	 *
	 * @return	o texto do parágrafo.
	 */
	public String getText() {
		return text;
	}

	/**
	 * Define o número de espaços que devem aparecer na frente do texto (indentação).
	 *
 	 * @param		spaces		o número de espaços que devem
	 * aparecer na frente do texto (indentação).
	 */
	public void setSpaces(int spaces) {
		leadingSpaces = spaces;
	}

	/**
	 * Define o texto do parágrafo.
	 *
	 * @param		text		o texto do parágrafo.
	 */
	public void setText(String text) {
		this.text = text;
	}

}
