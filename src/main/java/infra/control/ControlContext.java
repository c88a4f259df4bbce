/*
 * Marker interface for the context object a ControlManager carries; it declares no methods.
 */
package infra.control;

public interface ControlContext
{
}
