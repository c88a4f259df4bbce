package infra.view.report;

import java.util.ArrayList;
import java.util.List;

/**
 * A classe <code>ListBlock</code> representa uma lista de
 * conteúdos.
 *
 * @see		Block
 * @see		ListItem
 */
public class ListBlock extends Block {
	/**
	 * Both spacing attributes are strings stored as given. Null means not set.
	 */
	private String distanceBetweenStarts;
	/**
	 * Items are kept in insertion order, and getItems returns this same list. Only addItem
	 * restricts entries to ListItem. The same item added twice appears twice.
	 */
	private List items = new ArrayList();
	private String labelSeparation;

	/**
	 * Adiciona um item a lista.
	 *
	 * @param	item		o objeto <code>ListItem</code>
	 * representando o item da lista.
	 *
	 * @see		ListItem
	 */
	public void addItem(ListItem item) {
		items.add(item);
	}

	/**
	 * Retorna o atributo <code>distance-between-starts</code>
	 * do bloco de lista.
	 *
	 * @return	o atributo <code>distance-between-starts</code>
	 * do bloco de lista.
	 */
	public String getDistanceBetweenStarts() {
		return distanceBetweenStarts;
	}

	/**
	 * Retorna a lista de objetos <code>ListItem</code>
	 * da lista.
	 *
	 * @return	a lista de objetos <code>ListItem</code> da lista.
	 */
	public List getItems() {
		return items;
	}

	/**
	 * Retorna o atributo <code>label-separation</code> da
	 * lista.
	 *
	 * @return	o atributo <code>label-separation</code> da
	 * lista.
	 */
	public String getLabelSeparation() {
		return labelSeparation;
	}

	/**
	 * Define o atributo <code>distance-between-starts</code>
	 * do bloco de lista.
	 *
	 * @param		distanceBetweenStarts		o atributo
	 * <code>distance-between-starts</code> do bloco de lista.
	 */
	public void setDistanceBetweenStarts(String distanceBetweenStarts) {
		this.distanceBetweenStarts = distanceBetweenStarts;
	}

	/**
	 * Define o atributo <code>label-separation</code> da
	 * lista.
	 *
	 * @param		labelSeparation		o atributo <code>label-separation</code>
	 * da lista.
	 */
	public void setLabelSeparation(String labelSeparation) {
		this.labelSeparation = labelSeparation;
	}

}
