package infra.view.report;

import java.util.ArrayList;
import java.util.List;

/**
 * A classe <code>Region</code> representa uma área da página
 * do relatório (<code>before</code>, <code>body</code> ou
 * <code>after</code>) e contém os blocos dessa área.
 *
 * @see		Report
 * @see		Block
 */
public class Region extends ReportComponent {
	private List blocks = new ArrayList();

	/**
	 * Adiciona um bloco a área.
	 *
	 * @param	block		o objeto <code>Block</code>.
	 */
	public void add(Block block) {
		blocks.add(block);
	}

	/**
	 * Retorna os blocos da área, na ordem em que foram adicionados.
	 *
	 * @return	a lista de objetos <code>Block</code> da área.
	 */
	public List getBlocks() {
		return blocks;
	}

}
