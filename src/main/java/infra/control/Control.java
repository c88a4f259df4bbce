/*
 * Base class for action handlers. execute finds a public method of the concrete subclass named
 * exactly like the action and taking one Action, then calls it reflectively. Every other method
 * delegates to the ControlManager set through setControlManager, which must be set first. A
 * handler reads the user, context and session there and writes the response alert, component,
 * stream and file details back for the manager to build the reply.
 */
package infra.control;

import infra.security.User;
import infra.view.View;
import infra.view.report.Report;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Control
{
    private ControlManager controlManager;

    // Invokes the public method named after the action, passing the action itself
    public final void execute(Action action)
        throws Exception
    {
        Method method;
        Object[] argumentos = new Object[1];
        Class[] argumentosClass = new Class[1];

        argumentosClass[0] = Action.class;
        String actionName = action.getName();

        try
        {
            // getMethod sees only public methods, inherited ones included. A handler method that
            // is not public, or takes other parameters, raises NoSuchMethodException, which is
            // rethrown unchanged.
            method = this.getClass().getMethod(actionName,
                        argumentosClass);
            argumentos[0]=action;
        }
        catch(NoSuchMethodException exception)
        {
            throw exception;
        }

        try
        {
            method.invoke(this, argumentos);
        }
        catch(InvocationTargetException e)
        {
            // The action's own exception, not the reflection wrapper
            if(e.getCause() instanceof Exception)
                throw (Exception) e.getCause();
            // A cause that is an Error or another non-Exception throwable leaves the wrapper to be
            // thrown instead.
            throw e;
        }
    }

    public void forward(Action action) throws Exception{
        controlManager.forward(action);
    }

    public String getAlert() throws Exception{
        return controlManager.getResponseAlert();
    }

    public ControlContext getControlContext(){
        return controlManager.getControlContext();
    }

    public ControlSession getControlSession(){
        return controlManager.getControlSession();
    }

    public User getUser(){
        return controlManager.getUser();
    }

    public void setAlert(String alert){
        controlManager.setResponseAlert(alert);
    }

    public void setControlManager(ControlManager controlManager){
        this.controlManager = controlManager;
    }

	public void setResponseContentSize(long contentSize) {
		controlManager.setResponseContentSize(contentSize);
	}

    public void setResponseContentType(String contentType){
        controlManager.setResponseContentType(contentType);
    }

    public void setResponseFileName(String filename){
        controlManager.setResponseFileName(filename);
    }

    public void setResponseInputStream(InputStream responseInputStream)
    {
        controlManager.setResponseInputStream(responseInputStream);
    }

    /**
     * Reports and views share one response slot in the manager, so the later call replaces the
     * earlier one.
     */
    public void setResponseReport(Report responseReport){
        controlManager.setResponseComponent(responseReport);
    }

    public void setResponseView(View responseView){
        controlManager.setResponseComponent(responseView);
    }
}
