package infra.view.report;

/**
 * A classe <code>ListItem</code> representa um item de uma
 * lista, com o rótulo e o corpo do item.
 *
 * @see		ListBlock
 */
public class ListItem extends Block {
	private Block body;
	private Block label;

	/**
	 * Cria um novo item.
	 *
	 * @param	label		o bloco do rótulo do item.
	 * @param	body		o bloco do corpo do item.
	 */
	public ListItem(Block label, Block body) {
		this.label = label;
		this.body = body;
	}

	/**
	 * Retorna o bloco do corpo do item.
	 *
	 * @return	o bloco do corpo do item.
	 */
	public Block getBody() {
		return body;
	}

	/**
	 * Retorna o bloco do rótulo do item.
	 *
	 * @return	o bloco do rótulo do item.
	 */
	public Block getLabel() {
		return label;
	}

}
