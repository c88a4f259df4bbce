package infra.view.report;

import java.util.ArrayList;
import java.util.List;

/**
 * A classe <code>TableRow</code> representa uma linha
 * de uma tabela.
 *
 * @see		Block
 */
public class TableRow extends Block {
	/**
	 * Representa uma célula da linha de uma tabela.
	 */
	public class TableCell {
		/**
		 * TableCell is a non-static inner class, so each cell keeps a reference to its row.
		 * Creating one from outside needs row.new TableCell(...).
		 */
		private Block cell;
		private int colSpan;

		/**
 		 * Cria uma nova célula com valores.
 		 *
 		 * @param	colSpan		O tamanho em colunas dessa célula.
 		 * @param	cell		A célula representada por um objeto <code>Block</code>.
 		 */
		public TableCell(int colSpan, Block cell) {
			this.colSpan = colSpan;
			this.cell = cell;
		}

		/**
 		 * Retorna a célula representada por um objeto <code>Block</code>.
 		 *
 		 * @return	o conteúdo bloco representando a célula.
 		 */
		public Block getCell() {
			return cell;
		}

		/**
 		 * Retorna a quantidade de colunas que essa célula representa.
 		 *
 		 * @return	a coluna que essa célula representa.
 		 */
		public int getColSpan() {
			return colSpan;
		}

		/**
 		 * Define o bloco de conteúdo dessa célula.
 		 *
 		 * @param	cell		o bloco de conteúdo dessa célula.
 		 */
		public void setCell(Block cell) {
			this.cell = cell;
		}

		/**
 		 * Define a quantidade de colunas dessa célula.
 		 *
 		 * @param	colSpan		o número de colunas que essa célula representa.
 		 */
		public void setColSpan(int colSpan) {
			this.colSpan = colSpan;
		}

	}

	private List cells = new ArrayList();
	/**
	 * Null means no preferred height.
	 */
	private String height;

	/**
	 * Adiciona o conteúdo de uma célula em uma linha.
	 *
	 * @param	block		o objeto <code>Block</code> representando o conteúdo da célula.
	 *
	 * @see		Block
	 */
	public void addCell(Block block) {
		// Spans one column.
		cells.add(new TableCell(1, block));
	}

	/**
	 * Adiciona o conteúdo de uma célula em uma linha.
	 *
	 * @param		colSpan		o número de colunas que essa célula
	 * representa.
	 * @param		block		o objeto <code>Block</code> representando
	 * o conteúdo da célula.
	 *
	 * @see		Block
	 */
	public void addCell(int colSpan, Block block) {
		// The span is stored as given. Zero or negative values are not rejected, and the sum of
		// spans is not checked against the table's column widths.
		cells.add(new TableCell(colSpan, block));
	}

	/**
	 * Retorna as células que compõem a linha.
	 *
	 * @return		a lista contendo as células que compõem a linha.
	 */
	public List getCells() {
		return cells;
	}

	/**
	 * Define a altura preferida da linha.
	 *
	 * @param		height		a altura da linha.
	 */
	public void setHeight(String height) {
		this.height = height;
	}

	/**
	 * Retorna a altura preferida da linha.
	 *
	 * @return 	a altura da linha.
	 */
	public String getHeight() {
		return height;
	}

}
