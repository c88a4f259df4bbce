package infra.control;

import infra.security.User;
import infra.view.Component;
import infra.view.ui.UIManager;

import java.io.OutputStream;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

/**
* This class renders the response component of a control service 
* to an output stream, a writer or a content object. 
*/

public class RenderManager {

  private Action          action;
  private ControlContext controlContext;
  private ControlSession  controlSession;
  private Locale          locale;
  private Properties      viewFormatProperties;
  private Component       responseComponent;
  private Object          responseContent;
  private String          responseContentType;
  private OutputStream    responseOutput;
  private Writer          responseWriter;
  private User            user;

  /**
  * Returns the action.
  *  
  * @return An action object. 
  */  

  public Action getAction() {
    return action;
  }

  /**
  * Returns the control context associated to the action that this render manager is bound to. 
  *  
  * @return A control context object. 
  */  

  public ControlContext getControlContext() {
    return controlContext;
  }

  /**
  * Returns the control session used by this render manager. 
  *  
  * @return A control session object. 
  */  

  public ControlSession getControlSession() {
    return controlSession;
  }

  /**
  * Returns the response locale used by this render manager. 
  *  
  * @return A locale object. 
  */  

  public Locale getLocale() {
    return locale;
  }

  /**
  * Returns the main component of a control service. 
  *  
  * @return A UI standard component. 
  */  

  public Component getResponseComponent() {
    return responseComponent;
  }

  /**
  * Returns the contents of a rendered control service (as an object). 
  *  
  * @return An object containing the content of a rendered control service. 
  */  

  public Object getResponseContent() {
    return responseContent;
  }

  /**
  * Returns the content type of the response component, looked up in the view format 
  * properties for its class and then for its superclasses. 
  * For example, "text/html". 
  *  
  * @return A string containing the content type. 
  */  

  public String getResponseContentType() {
    Class c = getResponseComponent().getClass();
    String contentType = viewFormatProperties.getProperty(c.getName() + ".content.type");
    while (c != null && contentType == null) {
      c = c.getSuperclass();
      if (c != null) contentType = viewFormatProperties.getProperty(c.getName() + ".content.type");
    }
    return contentType;
  }

  /**
  * Returns the stream the response is rendered to. 
  *  
  * @return An output stream. 
  */  
  public OutputStream getResponseOutput() {
    return responseOutput;
  }

  /**
  * Returns the writer the response is rendered to. 
  *  
  * @return A writer. 
  */  

  public Writer getResponseWriter() {
    return responseWriter;
  }

  /**
  * Returns the user who requested a control service. 
  *  
  * @return A user object. 
  */  

  public User getUser() {
    return user;
  }

  /**
  * Returns the view format properties used to render a control service. 
  *  
  * @return A properties object.
  */  

  public Properties getViewFormatProperties() {
    return viewFormatProperties;
  }

  /**
  * Renders a control service. 
  *  
  * @exception Exception If an error occurs.
  */  
  public void render() throws Exception {

    // action parameters starting with '_' are kept as persistent parameters in the session

    HashMap persistentParameters = (HashMap)controlSession.getAttribute("persistentParameters");
    if (persistentParameters == null) {
      persistentParameters = new HashMap();
    } 
    boolean persistentParametersUpdated = false;
    String key;
    Iterator parameterKeys = action.getParameters().keySet().iterator();
    while (parameterKeys.hasNext()) {
      key = (String)parameterKeys.next();
      if (key.startsWith("_")) {
        persistentParameters.put(key, action.getObject(key));
        persistentParametersUpdated = true;
      } 
    }
    if (persistentParametersUpdated) controlSession.setAttribute("persistentParameters", persistentParameters);

    // render view properties

    Properties renderProperties = new Properties();
    Iterator keys = persistentParameters.keySet().iterator();
    while (keys.hasNext()) {
      key = (String)keys.next();
      renderProperties.put(key, persistentParameters.get(key));
    }

    UIManager uiManager = new UIManager();
    uiManager.setUser(user);
    uiManager.setLocale(locale);
    uiManager.setViewFormatProperties(viewFormatProperties);
    uiManager.setRenderProperties(renderProperties);

    if (responseOutput != null) {
      uiManager.render(uiManager, responseComponent, responseOutput);
      responseOutput.flush();
    } else if (responseWriter != null) {
      uiManager.render(uiManager, responseComponent, responseWriter);
      responseWriter.flush();
    } else {
      responseContent = uiManager.render(uiManager, responseComponent);
    }
  }

  /**
  * Sets the action.
  *  
  * @param action An action object. 
  */  
  public void setAction(Action action) {
    this.action = action;
  }

  /**
  * Sets the control context. 
  *  
  * @param controlContext A control context object.
  */  

  public void setControlContext(ControlContext controlContext) {
    this.controlContext = controlContext;
  }

  /**
  * Sets the control session. 
  *  
  * @param controlSession A control session object.
  */  

  public void setControlSession(ControlSession controlSession) {
    this.controlSession = controlSession;
  }

  /**
  * Sets the response locale. 
  *  
  * @param locale A locale object.
  */  

  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  /**
  * Sets the response component. 
  *  
  * @param component A standard UI component object.
  */  

  public void setResponseComponent(Component component) {
    responseComponent = component;
  }

  /**
  * Sets the response stream. 
  *  
  * @param out An output stream object to get the response.
  */  

  public void setResponseOutput(OutputStream out) {
    responseOutput = out;
  }
  
  /**
  * Sets the response writer. 
  *  
  * @param out A writer object to get the response.
  */  

  public void setResponseWriter(Writer out) {
    responseWriter = out;
  }

  /**
  * Sets the user who requested the service. 
  *  
  * @param user A user object.
  */  

  public void setUser(User user) {
    this.user = user;
  }

  /**
  * Sets the view format properties (the properties used to render the UI component). 
  *  
  * @param viewFormatProperties A properties object.
  */  

  public void setViewFormatProperties(Properties viewFormatProperties) {
    this.viewFormatProperties = viewFormatProperties;
  }
}
