/*
 * Tests how RenderManager finds a renderer and keeps parameters across requests. The format
 * properties name only the base View class for the UI and Block for the content type, so a Label
 * and a Page must reach those entries through their superclasses. The parameter "_theme" given on
 * the first action is kept in the shared session and reaches the render properties of a later
 * action that does not carry it, while "name" does not appear.
 */
package infra.control;

import static org.junit.jupiter.api.Assertions.*;

import infra.view.Component;
import infra.view.Label;
import infra.view.Page;
import infra.view.ui.ComponentUI;
import infra.view.ui.UIManager;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Properties;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class RenderManagerTest {

    /** The caller's renderer: writes the component's class and the render properties. */
    public static class TextUI extends ComponentUI {
        @Override
        public void render(UIManager manager, Component component, Writer writer) throws Exception {
            // The TreeMap sorts the properties so the written text is stable enough to compare.
            writer.write(component.getClass().getSimpleName() + " " + new TreeMap(manager.getRenderProperties()));
        }
    }

    private final MapSession session = new MapSession();
    private final Properties formats = new Properties();

    private RenderManager render(Action action, Component component, StringWriter out) throws Exception {
        RenderManager renderManager = new RenderManager();
        renderManager.setAction(action);
        renderManager.setControlSession(session);
        renderManager.setViewFormatProperties(formats);
        renderManager.setResponseComponent(component);
        renderManager.setResponseWriter(out);
        renderManager.render();
        return renderManager;
    }

    @Test
    void persistentParametersReachTheUIFoundThroughSuperclasses() throws Exception {
        formats.setProperty("infra.view.View", TextUI.class.getName());
        formats.setProperty("infra.view.Block.content.type", "text/plain");

        Action first = new Action("a");
        first.add("_theme", "dark");
        first.add("name", "Bob");
        StringWriter out = new StringWriter();
        render(first, new Label("hi"), out);
        assertEquals("Label {_theme=dark}", out.toString());

        out = new StringWriter();
        RenderManager second = render(new Action("b"), new Page(), out);
        assertEquals("Page {_theme=dark}", out.toString());
        // The content type for a Page comes from the entry given for Block.
        assertEquals("text/plain", second.getResponseContentType());
    }
}
