/*
 * A View subclass that holds one private object and adds no methods.
 */
package infra.view;

public class AbrirPopUp extends View {

	private Object o;

}
