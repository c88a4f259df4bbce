/*
 * Hands each component to a ComponentUI picked by class name from the view format properties, and
 * holds the locale, user and render properties that renderers can read back. Each render overload
 * looks up the UI through getComponentUI and passes its arguments on unchanged, including the
 * given manager rather than this one. View format properties must be set before the first lookup
 * of a class not yet cached.
 */
package infra.view.ui;

import infra.security.User;
import infra.view.Component;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

public class UIManager {

  /**
   * Shared by every UIManager instance and keyed by the component's concrete class name, so the UI
   * found first for a class is reused even by managers with other view format properties.
   */
  private static Hashtable componentUIs = new Hashtable();
  
  private Locale locale;
  private Properties renderProperties;
  private User user;
  private Properties viewFormatProperties;
  
  public UIManager() {
    super();

  }

  public ComponentUI getComponentUI(Component component) throws Exception {
    Class componentClass = component.getClass();
    String componentClassName = componentClass.getName();
    ComponentUI componentUI = (ComponentUI) componentUIs.get(componentClassName);
    if (componentUI == null) {
        String componentUIClassName = viewFormatProperties.getProperty(componentClassName);

        // walk up the class hierarchy until a UI class is configured
        for (Class vc = componentClass; vc != null && componentUIClassName == null; vc = vc.getSuperclass()) {
          componentUIClassName = viewFormatProperties.getProperty(vc.getName());
        }
        
        // The UI class needs a public no-argument constructor; the instance is cached under the
        // concrete class name, not the ancestor's name that matched.
        componentUI = (ComponentUI) Class.forName( componentUIClassName ).newInstance();            
        componentUIs.put(componentClassName, componentUI);
      }
    
    return componentUI;
  }
  



 
  public Locale getLocale() {
    return locale;
  }
  
  public Properties getRenderProperties() {
    return renderProperties;
  }
  

  
  public User getUser() {
    return user;
  }

  public Properties getViewFormatProperties() {
    return viewFormatProperties;
  }



  public Object render(UIManager uiManager, Component component) throws Exception  {
    ComponentUI componentUI = getComponentUI(component);
    return componentUI.render(uiManager, component);
  }
  
  public void render(UIManager uiManager, Component component, OutputStream output) throws Exception  {
    ComponentUI componentUI = getComponentUI(component);
    componentUI.render(uiManager, component, output);
  }
  
  public void render(UIManager uiManager, Component component, ByteArrayOutputStream output) throws Exception  {
    ComponentUI componentUI = getComponentUI(component);
    componentUI.render(uiManager, component, output);
  }
  
  public void render(UIManager uiManager, Component component, Writer writer) throws Exception  {
    ComponentUI componentUI = getComponentUI(component);
    componentUI.render(uiManager, component, writer);
  }
  

  
  public void setLocale(Locale locale) {
    this.locale = locale;
  }



  public void setRenderProperties(Properties properties) {
    renderProperties = properties;
  }



  public void setUser(User user) {
    this.user = user;
  }


  
  public void setViewFormatProperties(Properties viewFormatProperties) {
    this.viewFormatProperties = viewFormatProperties;
  }  
}
