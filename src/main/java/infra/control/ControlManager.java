/*
 * Runs one request. execute decides from the action name and the user manager whether to log on,
 * log off, redirect to the logon view or run the action. forward hands the action to a freshly
 * built control, which writes its results into this manager's response fields. A view result is
 * wrapped into a page with the translated alert, and any exception becomes a page holding the
 * configured exception view.
 */
package infra.control;

import infra.config.InfraProperties;
import infra.config.TranslateUtil;
import infra.security.User;
import infra.security.UserManager;
import infra.view.Component;
import infra.view.ExceptionView;
import infra.view.Page;
import infra.view.View;

import java.io.InputStream;
import java.util.Locale;

public class ControlManager
{
    private ControlContext controlContext;
    private ControlSession controlSession;
    private Locale locale;
    private String responseAlert;
    private Component responseComponent;
    private long responseContentSize;
    private String responseContentType;
    /**
     * Used when a control sets no file name.
     */
    private String responseFileName = "file";
    private InputStream responseInputStream;
    private User user;

    public Component execute(Action action) throws Exception
    {
    	Page page;
    	
        // Fix default action
        if(action.getName() == null)
            action.setName("initial");

        try
        {
            UserManager userManager = UserManager.getInstance();

            // With internal logon, _logon checks the key and password. It then resumes the action
            // saved in the session before the logon view was shown, or initial when none was
            // saved.
            if(userManager.isInternalLogon() &&
               action.getName().equals("_logon"))
            {
                String userKey = action.getString("key");
                String userPassword = action.getString("password");

                Action currentAction =
                    (Action) getControlSession().getAttribute("currentAction");
                if(currentAction == null)
                    currentAction = new Action("initial");

                try
                {
                    setUser(userManager.authenticateUser(userKey,
                                                         userPassword));
                    // Cleared only after successful authentication, so a failed attempt keeps the
                    // saved action for the next try.
                    getControlSession().setAttribute("currentAction",
                                                     null);
                }
                catch(Exception exception)
                {
                    // The authentication failure message becomes the alert shown with the logon
                    // view.
                    setResponseAlert(exception.getMessage());
                    currentAction = new Action("_showLogonView");
                }                

                forward(currentAction);
            }
            else if(userManager.isInternalLogon() &&
               action.getName().equals("_logoff"))
            {
                setUser(null);

                // Checked with the user now null: if initial still needs authentication, the logon
                // view is shown instead.
                if(userManager.needAuthentication("initial", user))
                    forward(new Action("_showLogonView"));
                else
                    forward(new Action("initial"));
            }
            else if(userManager.isInternalLogon() &&
                    userManager.needAuthentication(action.getName(),
                                                   getUser()))
            {
                // The blocked action is parked here so that a later _logon can forward to it.
                getControlSession().setAttribute("currentAction", action);
                forward(new Action("_showLogonView"));
            }
            else if(userManager.isActionEnabledToUser(action.getName(),
                                                      getUser()))
                forward(action);
            else
                throw new Exception(
                    "Action " + action.getName() +  " not allowed");

            return getResponseComponent();
        }
        catch(Exception e){
        	// Any failure above, including a disallowed action or a missing control setting, is
        	// reported as a page with the exception view named by view.exception.class. A failure
        	// while building that view propagates.
        	page = new Page();
        	String exceptionViewClassName = 
        	    InfraProperties.getInstance().getProperty("view.exception.class");
                ExceptionView exceptionView = (ExceptionView)Class.
            forName(exceptionViewClassName).newInstance();
        	exceptionView.setException(e);
        	page.add(exceptionView);
        	return page;
        }
    }

    public void forward(Action action) throws Exception
    {
        // The action name picks both the control class and its method, so _calendar runs
        // CommonControl._calendar with this action.
        getControl(action.getName()).execute(action);
    }

    private Control getControl(String actionName) throws Exception
    {
        Control control;
        // Underscore names always go to CommonControl. Any other name, such as initial, needs an
        // action.initial.control setting naming a Control subclass, and a missing setting throws
        // from getProperty.
        if(actionName.startsWith("_")) {
            control = new CommonControl();
    	}
        else {
            InfraProperties ip = InfraProperties.getInstance();
            String controlClassName =
                ip.getProperty("action." + actionName + ".control");
            control = (Control) Class.forName(controlClassName).newInstance();
    	}
    	// A new control is built on each call and tied to this manager, so its getters and
    	// response setters reach this request's state.
    	control.setControlManager(this);
    	return control;
    }

    public ControlContext getControlContext(){
    	return controlContext;
    }

    public ControlSession getControlSession(){
    	return controlSession;
    }

    public Locale getLocale()
    {
        return locale;
    }

    public String getResponseAlert() throws Exception
    {
        // Translated on each read with the manager's locale; a null alert stays null.
        return TranslateUtil.translateMessage(responseAlert,locale);
    }

    public Component getResponseComponent() throws Exception
    {
        if(responseComponent instanceof View)
        {
            Page page = new Page();
            page.add((View) responseComponent);
            page.setAlert(getResponseAlert());
            return page;
        }
        // Non-view components, or null when nothing was set, are returned unwrapped.
        return responseComponent;
    }

    public long getResponseContentSize(){
        return responseContentSize;
    }

    public String getResponseContentType(){
        return responseContentType;
    }

    public String getResponseFileName(){
        return responseFileName;
    }

    public InputStream getResponseInputStream()
    {
        return responseInputStream;
    }

    public User getUser()
    {
        return this.user;
    }

    public void setControlContext(ControlContext controlContext){
    	this.controlContext = controlContext;
    }

    public void setControlSession(ControlSession controlSession){
        this.controlSession = controlSession;
    }

    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }

    public void setResponseAlert(String responseAlert)
    {
        this.responseAlert = responseAlert;
    }

	public void setResponseComponent(Component responseComponent)
    {
        this.responseComponent = responseComponent;
    }

	public void setResponseContentSize(long responseContentSize) {
		this.responseContentSize = responseContentSize;
	}

    public void setResponseContentType(String responseContentType)
    {
        this.responseContentType = responseContentType;
    }

    public void setResponseFileName(String fileName){
        responseFileName = fileName;
    }

    public void setResponseInputStream(InputStream inputStream)
    {
        this.responseInputStream = inputStream;
    }

    public void setUser(User user)
    {
        this.user = user;
    }
}
