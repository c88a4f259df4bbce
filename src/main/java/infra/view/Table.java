package infra.view;

import java.util.ArrayList;
import java.util.List;

/**
* Representa a tabela para exibir dados por meio de linhas e colunas.
* 
* Os herdeiros devem construir uma tabela iterando sobre as células
* acessadas por meio do método <code>getCells</code>, sendo que esse método 
* deve retornar uma List contendo instâncias de objetos <code>TableCell</code>.
*/
public class Table extends View {
	/**
	* Especifica o alinhamento centralizado do texto dentro de uma célula.
	*/
	public static final String HALIGN_CENTER = "center";

	/**
	* Especifica o alinhamento à esquerda do texto dentro de uma célula, sendo essa prática o padrão.
	*/
	public static final String HALIGN_LEFT = "left";

	/**
	* Especifica o alinhamento à direita do texto dentro de uma célula.
	*/
	public static final String HALIGN_RIGHT = "right";

	/**
	* Estilo da tabela com cores alternadas a cada linha.
	*/
	public static final String STYLE_ALTERNATE = "alternate";

	/**
	* Estilo da tabela sem linhas ou bordas.
	*/
	public static final String STYLE_BLANK = "blank";

	/**
	* Estilo da tabela (padrão).
	*/
	public static final String STYLE_NORMAL = "normal";

	/**
	* Estilo da tabela com tamanho de fonte reduzido do que <code>STYLE_NORMAL</code>.
	*/
	public static final String STYLE_SMALL = "small";

	/**
	* O texto na parte inferior da célula.
	*/
	public static final String VALIGN_BOTTOM = "bottom";

	/**
	* O texto no centro.
	*/
	public static final String VALIGN_MIDDLE = "middle";

	/**
	* O texto na parte superior da célula.
	*/
	public static final String VALIGN_TOP = "top";

	/**
	 * In a cell, a null attribute means no explicit value, and colSpan starts at 1. The setters
	 * are package-private, so code outside infra.view can shape a cell only through the setNext*
	 * calls made before adding it.
	 */
	public class TableCell {
		private int colSpan = 1;
		private String hAlign = null;
		private String style = null;
		private String vAlign = null;
		private View view;
		private String width = null;

		TableCell(View view) {
			this.view = view;
		}

		public int getColSpan() {
			return colSpan;
		}

		public String getHAlign() {
			return hAlign;
		}

		public String getStyle() {
			return style;
		}

		public String getVAlign() {
			return vAlign;
		}

		public View getView() {
			return view;
		}

		public String getWidth() {
			return width;
		}

		void setColSpan(int colSpan) {
			this.colSpan = colSpan;
		}

		void setHAlign(String hAlign) {
			this.hAlign = hAlign;
		}

		void setStyle(String style) {
			this.style = style;
		}

		void setVAlign(String vAlign) {
			this.vAlign = vAlign;
		}
	
		void setWidth(String width) {
			this.width = width;
		}
	}

	/**
	 * A named block kept apart from the cell grid. It takes no part in the column count or in
	 * spans and is read only through getDivs.
	 */
	public class TableDiv {
		private String name;
		private View view;

		public TableDiv(String name, View view) {
			this.name = name;
			this.view = view;
		}

		public String getName() {
			return name;
		}

		public View getView() {
			return view;
		}
	}

	/**
	 * One flat list in insertion order. No row boundary is stored here, so rows are implied only
	 * by the column count and the spans.
	 */
	private List cells = new ArrayList();
	private List divs = new ArrayList();
	private int columns;
	/**
	 * Footer views are kept apart from the cells, in insertion order.
	 */
	private List footer = new ArrayList();
	/**
	 * The next* fields hold attributes for the next cell only. addTableCell copies each one and
	 * resets it, so each applies to exactly one cell.
	 */
	private int nextColSpan = 1;
	private String nextHAlign;
	private String nextStyle;
	private String nextVAlign;
	private String nextWidth;
	/**
	 * Names registered by addStyle. setNextStyle does not check that its name appears in this
	 * list.
	 */
	private List style = new ArrayList();
	private View title;
	/**
	 * Null means no preferred width. The value is a free string and is not parsed here.
	 */
	private String width;

	/**
	* Cria uma nova tabela com uma determinada quantidade de colunas.
	*
	* @param	columns	o número de colunas na tabela.
	*/
	public Table(int columns) {
		this.columns = columns;
	}

	/**
	* Adiciona o conteúdo de uma nova célula.
	*
	* @param	content	o conteúdo representando a célula.
	*/
	public void add(String content) {
		TableCell tableCell = new TableCell(new Label(content));
		addTableCell(tableCell);
	}

	/**
	* Adiciona um conteúdo dinâmico, identificado por <code>name</code> e contendo <code>view</code>, denominada <div> .
	*
	* @param	name	o nome do conteúdo.
	*@param	view	a visualização que será utilizada no conteúdo.
	*/
	public void addDiv(String name, View view) {
		TableDiv div = new TableDiv(name, view);
		divs.add(div);
	}

	/**
	* Adiciona o conteúdo de uma nova célula a tabela.
	*
	* @param	view	a visualiação representando o conteúdo da célula.
	*/
	public void add(View view) {
		TableCell tableCell = new TableCell(view);
		addTableCell(tableCell);
	}

	/**
	* Adiciona um conteúdo em uma célula do corpo da tabela, com o estilo "data".
	*
	* @param	content	o conteúdo representado por uma String.
	*/
	public void addData(String content) {
		addData(new Label(content));
	}

	/**
	* Adiciona um conteúdo em uma célula do corpo da tabela, com o estilo "data".
	*
	* @param	view	a views representando o conteúdo.
	*/
	public void addData(View view) {
		TableCell tableCell = new TableCell(view);
		tableCell.setStyle("data");
		addTableCell(tableCell);
	}

	/**
	* Adiciona o conteúdo do rodapé da tabela por meio de uma <code>View</code>.
	*
	* @param	view	a visualização representando o conteúdo do rodapé.
	*/
	public void addFooter(View view) {
		footer.add(view);
	}

	/**
	* Adiciona um título a uma coluna da tabela, com o estilo "header".
	*
	* @param	content	o conteúdo que será utilizado como título.
	*/
	public void addHeader(String content) {
		addHeader(new Label(content));
	}

	/**
	* Adiciona um título, que é uma visualização, a uma coluna da tabela, com o estilo "header".
	*
	* @param	view	a visualização que será utilizada como título.
	*/
	public void addHeader(View view) {
		TableCell tableCell = new TableCell(view);
		tableCell.setStyle("header");
		addTableCell(tableCell);
	}

	/**
	* Adiciona um estilo aos estilos reservados utilizados para essa tabela.
	*
	* @param	style	o nome do estilo que será utilizado posteriormente.
	*/
	public void addStyle(String style) {
		this.style.add(style);
	}

	/**
	* Adiciona um subtítulo que englobe todas as colunas da tabela.
	*
	* @param	subtitle	o conteúdo de texto do subtítulo.
	*/
	public void addSubtitle(String subtitle) {
		// Usa o mesmo código de Table.add(String),
		// mas para todas as colunas.

		setNextColSpan(columns);
		// The span set just above replaces any span given to setNextColSpan earlier. Pending
		// width, alignment and style still apply, and a pending style replaces "subtitle". With 3
		// columns the cell gets colSpan 3. With 1 column it keeps the default of 1.
		TableCell tableCell = new TableCell(new Label(subtitle));
		tableCell.setStyle("subtitle");
		addTableCell(tableCell);
	}

	/**
	* Idem ao <code>addSubtitle(String)</code>, somente usando visualização para representar o conteúdo do subtítulo.
	*
	* @param	subtitleView	a visualização representando o título.
	*/
	public void addSubtitle(View subtitleView) {
		// Usa o mesmo código de Table.add(View),
		// mas para todas as colunas.

		setNextColSpan(columns);
		TableCell tableCell = new TableCell(subtitleView);
		tableCell.setStyle("subtitle");
		addTableCell(tableCell);
	}

	private void addTableCell(TableCell tableCell) {
		// Only spans above 1 are copied and reset. A pending value of 1, 0 or a negative number is
		// never applied, and the cell keeps its default of 1.
		if (nextColSpan > 1) {
			tableCell.setColSpan(nextColSpan);
			nextColSpan = 1;
		}

		if (nextWidth != null) {
			tableCell.setWidth(nextWidth);
			nextWidth = null;
		}

		// This runs after the callers' own setStyle, so a style from setNextStyle replaces "data",
		// "header" or "subtitle" for that cell.
		if (nextStyle != null) {
			tableCell.setStyle(nextStyle);
			nextStyle = null;
		}

		if (nextHAlign != null) {
			tableCell.setHAlign(nextHAlign);
			nextHAlign = null;
		}

		if (nextVAlign != null) {
			tableCell.setVAlign(nextVAlign);
			nextVAlign = null;
		}

		cells.add(tableCell);
	}

	/**
	* Retorna a lista de conteúdos de cada célula da tabela.
	*
	* @return	a lista (List) contendo cada célula individualmente.
	*/
	public List getCells() {
		return cells;
	}

	/**
	* Retorna a lista de conteúdos dinâmicos atribuídos a tabela.
	*
	* @return	a lista (List) de conteúdos.
	*/
	public List getDivs() {
		return divs;
	}

	/**
	* Retorna a quantidade de colunas atribuídos a tabela.
	*
	* @return	a quantidade de colunas da tabela.
	*/
	public int getColumns() {
		return columns;
	}

	/**
	* Retorna o rodapé da tabela.
	*
	* @return	a lista de visualizações contendo o rodapé da tabela.
	*/
	public List getFooter() {
		return footer;
	}

	/**
	* Retorna a lista de estilos que serão utilizados nessa tabela.
	*
	* @return	a lista com o nome dos estilos que serão utilizados nessa tabela.
	*/
	public List getStyle() {
		return style;
	}

	/**
	* Retorna o título da tabela.
	*
	* @return	a visualização representando o título.
	*/
	public View getTitle() {
		return title;
	}

	/**
	* Retorna a largura preferida para a tabela, somente representando uma hint (pode não ser utilizada) e definindo usualmente em pixels.
	*
	* @return	a largura automática ou com um valor definido em pixels.
	*/
	public String getWidth() {
		return width;
	}

	/**
	* Define a quantidade de colunas que a próxima célula ocupará; após o uso, volta ao valor padrão de uma coluna.
	*
	* @param	nextColSpan	a quantidade de colunas para a próxima célula.
	*/
	public void setNextColSpan(int nextColSpan) {
		this.nextColSpan = nextColSpan;
	}

	/**
	* Especifica o alinhamento horizontal da próxima célula, sendo padrão primariamente <code>HALIGN_LEFT</code>; de acordo com linhas ou colunas.
	*
	* @param	hAlign	o alinhamento horizontal da próxima célula.
	*/
	public void setNextHAlign(String hAlign) {
		nextHAlign = hAlign;
	}

	/**
	* Especifica o estilo para a próxima célula, diferente do estilo padrão.
	*
	* @param	style	o estilo, que deve ter sido adicionado anteriormente, diferente do estilo padrão.
 	*/
	public void setNextStyle(String style) {
		nextStyle = style;
	}

	/**
	* Especifica o alinhamento vertical da próxima célula.
	*
	* @param	vAlign	o alinhamento vertical da próxima célula.
	*/
	public void setNextVAlign(String vAlign) {
		nextVAlign = vAlign;
	}

	/**
	* Especifica a dimensão preferida (largura) da próxima célula.
	*
	* @param	nextWidth	a largura preferida.
 	*/
	public void setNextWidth(String nextWidth) {
		this.nextWidth = nextWidth;
	}

	/**
	* Especifica o título da tabela como sendo um texto.
	*
	* @param	title	o título da tabela.
 	*/
	public void setTitle(String title) {
		this.title = new Label(title);
	}

	/**
	* Especifica o título da tabela por meio de uma visualização representando esse título.
	*
	* @param	title	uma visualização representando o título.
	*
	* @see	Label
 	*/
	public void setTitle(View title) {
		this.title = title;
	}

	/**
	* Especifica a largura preferida para a tabela, apenas representando uma hint.
	*
	* @param	width	a largura preferida.
	*
	* @see	Table#getWidth
 	*/
	public void setWidth(String width) {
		this.width = width;
	}
}
