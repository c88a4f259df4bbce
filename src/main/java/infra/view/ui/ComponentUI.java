/*
 * Base for renderers of one component kind: each of the four render overloads, which either
 * returns a result or writes to a stream, byte buffer or writer, throws an Exception unless a
 * subclass overrides it.
 */
package infra.view.ui;

import infra.view.Component;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.Writer;

public abstract class ComponentUI {

  public Object render(UIManager uiManager, Component component) throws Exception {
    throw new Exception("render not implemented");
  }
  
  public void render(UIManager uiManager, Component component, OutputStream output) throws Exception {
    throw new Exception("render not implemented");

  }
  
  public void render(UIManager uiManager, Component component, ByteArrayOutputStream output) throws Exception {
    throw new Exception("render not implemented");
  }
  
  public void render(UIManager uiManager, Component component, Writer writer) throws Exception {
    throw new Exception("render not implemented");
  }
}
