package infra.view.report;

import infra.view.Component;

/**
 * A classe <code>ReportComponent</code> representa um componente
 * de interface com um relatório. É uma classe raiz
 * utilizada para representar classes que podem ser apresentados
 * para o usuário. Contudo, herdeiros desta classe devem implementar
 * o comportamento específico para cada ambiente de apresentação
 * que será utilizada.
 *
 * @see		Component
 */
public abstract class ReportComponent extends Component {
}
