package infra.view.report;

import java.util.ArrayList;
import java.util.List;

/**
 * A classe <code>Table</code> representa a estrutura
 * de uma tabela do relatório.
 *
 * <p>
 * <code>Header</code> é o cabeçalho da tabela, <code>Body</code> é o
 * corpo e <code>Footer</code> é o rodapé dela.
 * </p>
 *
 * @see		Block
 * @see		TableRow
 */
public class Table extends Block {
	/**
	 * Rows are split into header, body and footer lists, each in insertion order. A row's section
	 * is fixed by the add method used.
	 */
	private List bodyRows = new ArrayList();
	/**
	 * One width per column, matched by position, so the first string belongs to the first column.
	 * The count is not checked against the cells or spans of any row.
	 */
	private List columnsWidth = new ArrayList();
	private List footerRows = new ArrayList();
	private List headerRows = new ArrayList();

	/**
 	 * Adiciona uma linha com seu conteúdo a tabela.
 	 *
 	 * @param	row		o objeto <code>TableRow</code>, representando uma linha com seu conteúdo a tabela.
 	 *
 	 * @see	TableRow
 	 */
	public void addBodyRow(TableRow row) {
		bodyRows.add(row);
	}

	/**
 	 * Adiciona a largura de cada coluna da tabela.
 	 *
 	 * @param	width		a largura da coluna.
 	  */
	public void addColumnWidth(String width) {
		columnsWidth.add(width);
	}

	/**
 	 * Adiciona uma linha com seu conteúdo ao corpo do rodapé.
 	 *
 	 * @param	row		o objeto <code>TableRow</code>, representando a linha com seu conteúdo.
 	 *
 	 * @see	TableRow
 	 */
	public void addFooterRow(TableRow row) {
		footerRows.add(row);
	}

	/**
	 * Adiciona uma linha com seu conteúdo ao corpo do cabeçalho.
	 *
	 * @param	row		o objeto <code>TableRow</code>, representando uma linha com seu conteúdo.
	 *
	 * @see	TableRow
	 */
	public void addHeaderRow(TableRow row) {
		headerRows.add(row);
	}

	/**
	 * Retorna as linhas do corpo da tabela.
	 *
	 * @return	uma lista contendo instâncias da classe <code>TableRow</code> representando as linhas e ao serem expandidas, cada linha possuirá instância da
	 * classe <code>TableCell</code>, contendo a célula de uma linha da tabela.
	 *
	 * @see	TableRow
	 * @see	TableRow.TableCell
	 */
	public List getBodyRows() {
		// Returns the stored list itself, so rows added to it later are seen by the table.
		return bodyRows;
	}

	/**
	 * Retorna a largura preferida de cada coluna da tabela.
	 *
	 * @return	a largura preferida.
	 */
	public List getColumnsWidth() {
		return columnsWidth;
	}

	/**
	 * Retorna as linhas do corpo do rodapé da tabela.
	 *
	 * @return	uma lista contendo instâncias da classe <code>TableRow</code> representando as linhas e ao serem expandidas, cada linha possuirá instância da
	 * classe <code>TableCell</code>, contendo a célula de uma linha da tabela.
	 *
	 * @see	TableRow
	 * @see	TableRow.TableCell
	 */
	public List getFooterRows() {
		return footerRows;
	}

	/**
	 * Retorna as linhas do corpo do cabeçalho da tabela.
	 *
	 * @return	uma lista contendo instâncias da classe <code>TableRow</code> representando as linhas e ao serem expandidas, cada linha possuirá instância da
	 * classe <code>TableCell</code>, contendo a célula de uma linha da tabela.
	 *
	 * @see	TableRow
	 * @see	TableRow.TableCell
	 */
	public List getHeaderRows() {
		return headerRows;
	}

}
