package infra.view;

/**
* View é uma classe raiz utilizada para representar classes que podem ser
* presentadas para o usuário, diferenciando-se de <code>Control</code> 
* por não implementar nenhum comportamento específico. Contudo, herdeiros desta
* classe devem implementar o comportamento específico para cada ambiente de
* apresentação que será utilizado.
* 
* <p>
* O conceito de View não significa que somente é visualizado para o usuário
* mas sim que ele é uma Visão do conteúdo utilizado nas funcionalidades
* do sistema.
* </p>
*/
public abstract class View extends Component {
}
