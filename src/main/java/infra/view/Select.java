package infra.view;

import infra.control.Action;

import java.util.ArrayList;
import java.util.List;

/**
* Representa o componente select para formulários web. 
* Herdeiros devem mostrar uma listagem no navegador contendo uma barra
* de rolagem.
* 
* <p>
* Os herdeiros devem iterar sobre a lista de options acessada pelo método
* <code>getOptions</code>, representada por objetos da classe <code>Option</code>.
* </p>	
*/
public class Select extends View {
	/**
	* Representa uma opção no componente select.
	*/
	public class Option {
		/**
		 * Option is a non-static inner class, so each one keeps a reference to its Select, and
		 * code outside needs an instance, as in select.new Option(...). The caption is always a
		 * View. The String constructors wrap the text in a Label, so renderers handle only one
		 * type.
		 */
		private View caption;
		private boolean selected;
		/**
		 * Held as Object. It is a Double, a Long or a String depending on the constructor, so
		 * readers of getValue must check the type before casting.
		 */
		private Object value;

		/**
		* Cria uma nova opção.
		*
		* @param	caption	o nome que será exibido para esse item.
		* @param	value	o valor que será retornado para esse item.
		* @param	selected	verdadeiro somente se deve aparecer selecionado.
		*/
		public Option(String caption, double value, boolean selected) {
			this.caption = new Label(caption);
			// Boxed so one field can hold all three kinds of value. The number 2.5 is kept as the
			// Double 2.5, not turned into text.
			this.value = new Double(value);
			this.selected = selected;
		}

		/**
		* Cria uma nova opção.
		*
		* @param	caption	o nome que será exibido para esse item.
		* @param	value	o valor que será retornado para esse item.
		* @param	selected	verdadeiro somente se deve aparecer selecionado.
		*/
		public Option(String caption, long value, boolean selected) {
			this.caption = new Label(caption);
			this.value = new Long(value);
			this.selected = selected;
		}

		/**
		* Cria uma nova opção.
		*
		* @param	caption	o nome que será exibido para esse item.
		* @param	value	o valor que será retornado para esse item.
		* @param	selected	verdadeiro somente se deve aparecer selecionado.
		*/
		public Option(String caption, String value, boolean selected) {
			this.caption = new Label(caption);
			this.value = value;
			this.selected = selected;
		}

		/**
		* Cria uma nova opção.
		*
		* @param	caption	o nome que será exibido para esse item.
		* @param	value	o valor que será retornado para esse item.
		* @param	selected	verdadeiro somente se deve aparecer selecionado.
		*/
		public Option(View caption, double value, boolean selected) {
			this.caption = caption;
			this.value = new Double(value);
			this.selected = selected;
		}

		/**
		* Cria uma nova opção.
		*
		* @param	caption	o nome que será exibido para esse item.
		* @param	value	o valor que será retornado para esse item.
		* @param	selected	verdadeiro somente se deve aparecer selecionado.
		*/
		public Option(View caption, long value, boolean selected) {
			this.caption = caption;
			this.value = new Long(value);
			this.selected = selected;
		}

		/**
		* Cria uma nova opção.
		*
		* @param	caption	o nome que será exibido para esse item.
		* @param	value	o valor que será retornado para esse item.
		* @param	selected	verdadeiro somente se deve aparecer selecionado.
		*/
		public Option(View caption, String value, boolean selected) {
			this.caption = caption;
			this.value = value;
			this.selected = selected;
		}

		/**
		* Retorna a visualização representando o texto exibido para essa opção.
		*
		* @return	a visualização com o texto.
		*/
		public View getCaption() {
			return caption;
		}

		/**
		* Retorna o valor retornado ao selecionar essa opção.
		*
		* @return	o valor que será retornado.
		*/
		public Object getValue() {
			return value;
		}

		/**
		* Verifica se a opção está selecionada.
		*
		* @return	verdadeiro somente se essa opção estiver selecionada.
		*/
		public boolean isSelected() {
			return selected;
		}
	}

	/**
	 * A new select starts enabled and with single selection. Both flags change only through their
	 * setters.
	 */
	private boolean enabled = true;
	private boolean multiSelection;
	private String name;
	/**
	 * Raw list of Option in insertion order. getOptions returns this same list, not a copy, so
	 * changes made through it show up here.
	 */
	private List options = new ArrayList();
	private int rows;
	/**
	 * Stays null when the two-argument constructor is used, and getAction then returns null.
	 */
	private Action action;

	/**
	* Cria uma nova listagem com uma determinada quantidade de linhas e ações específicas para quando a opção for selecionada utilizando <code>Enter</code>,
	* executadas de maneira assíncrona.
	*
	* @param	name	o nome da listagem.
	* @param	rows	a quantidade de linhas que será visualizada nessa listagem, sendo que o conteúdo excedente deve propiciar um scroll.
	* @param	action	a ação executada no evento de enter.
	*/
	public Select(String name, int rows, Action action) {
		this.name = name;
		// Stored as given. Zero or negative row counts are not rejected here.
		this.rows = rows;
		this.action = action;
	}

	/**
	* Cria uma nova listagem com uma determinada quantidade de linha, sendo que o conteúdo excedente deve propiciar um scroll.
	*
	* @param	name	o nome da listagem.
	* @param	rows	a quantidade de linhas que será visualizada nessa listagem, sendo que o conteúdo excedente deve propiciar um scroll.
	*/
	public Select(String name, int rows) {
		// This constructor leaves action null.
		this.name = name;
		this.rows = rows;
	}

	/**
	* Adiciona uma nova opção a listagem.
	*
 	* @param	caption	o nome que será exibido para esse item.
	* @param	value	o valor que será retornado para esse item.
	* @param	selected	verdadeiro somente se deve aparecer selecionado.
	*/
	public void add(String caption, double value, boolean selected) {
		// Nothing here checks multiSelection. Several options may be added with selected true
		// while multiSelection is false, and duplicate values are accepted. A float argument lands
		// in this double overload.
		options.add(new Option(caption, value, selected));
	}

	/**
	* Adiciona uma nova opção a listagem.
	*
 	* @param	caption	o nome que será exibido para esse item.
	* @param	value	o valor que será retornado para esse item.
	* @param	selected	verdadeiro somente se deve aparecer selecionado.
	*/
	public void add(String caption, long value, boolean selected) {
		// Java prefers widening to long over widening to double, so an int argument comes here.
		// For example, add("x", 5, false) stores the Long 5.
		options.add(new Option(caption, value, selected));
	}

	/**
	* Adiciona uma nova opção a listagem.
	*
 	* @param	caption	o nome que será exibido para esse item.
	* @param	value	o valor que será retornado para esse item.
	* @param	selected	verdadeiro somente se deve aparecer selecionado.
	*/
	public void add(String caption, String value, boolean selected) {
		options.add(new Option(caption, value, selected));
	}

	/**
	* Adiciona uma nova opção a listagem com o nome do item representado por uma visualização.
	*
 	* @param	caption	a visualização representando o nome que será exibido para esse item.
	* @param	value	o valor que será retornado para esse item.
	* @param	selected	verdadeiro somente se deve aparecer selecionado.
	*/
	public void add(View caption, double value, boolean selected) {
		options.add(new Option(caption, value, selected));
	}

	/**
	* Adiciona uma nova opção a listagem com o nome do item representado por uma visualização.
	*
 	* @param	caption	a visualização representando o nome que será exibido para esse item.
	* @param	value	o valor que será retornado para esse item.
	* @param	selected	verdadeiro somente se deve aparecer selecionado.
	*/
	public void add(View caption, long value, boolean selected) {
		options.add(new Option(caption, value, selected));
	}

	/**
	* Adiciona uma nova opção a listagem com o nome do item representado por uma visualização.
	*
 	* @param	caption	a visualização representando o nome que será exibido para esse item.
	* @param	value	o valor que será retornado para esse item.
	* @param	selected	verdadeiro somente se deve aparecer selecionado.
	*/
	public void add(View caption, String value, boolean selected) {
		options.add(new Option(caption, value, selected));
	}

	/**
	* Retorna a action disparada ao pressionar enter.
	*
	* @return	uma instância de Action com o que deve ser executado de maneira assíncrona ao pressionar a tecla enter no evento onkeydown.
	*/
	public Action getAction() {
		return action;
	}

	/**
	* Retorna o nome da listagem.
	*
	* @return	o nome representando essa listagem.
	*/
	public String getName() {
		return name;
	}

	/**
	* Retorna todas as opções adicionadas a listagem.
	*
	* @return	uma List contendo instâncias da classe <code>Select.Option</code>.
	*/
	public List getOptions() {
		return options;
	}

	/**
	* Retorna a quantidade de linhas que será exibida para essa listagem.
	*
	* @return	o número de linhas visíveis para essa listagem.
	*/
	public int getRows() {
		return rows;
	}

	/**
	* Verifica se a listagem está habilitada (estado padrão é habilitada).
	*
	* @return	verdadeiro somente se essa listagem estiver habilitada.
	*/
	public boolean isEnabled() {
		return enabled;
	}

	/**
	* Verifica se múltiplas seleções estão habilitadas. Quando desabilitado, somente uma seleção pode ser realizada.
	*
	* @return	verdadeiro somente se múltiplas seleções estiverem habilitadas.
	*/
	public boolean isMultiSelection() {
		return multiSelection;
	}

	/**
	* Habilita ou desabilita a listagem.
	*
	* @param	enabled	verdadeiro para habilitar ou falso para desabilitar.
	*/
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	* Habilita ou desabilita múltias seleções. Desabilitando, somente uma opção poderá ser selecionada.
	*
	* @param	multiSelection	verdadeiro para múltplas seleções.
	*/
	public void setMultiSelection(boolean multiSelection) {
		this.multiSelection = multiSelection;
	}
}
