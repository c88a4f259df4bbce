package infra.view.report;

/**
 * A classe <code>PageNumber</code> representa o número
 * de página do relatório.
 *
 */
public class PageNumber extends Block {
}
