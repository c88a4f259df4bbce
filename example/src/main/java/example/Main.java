/*
 * Console driver that turns each input line into an Action, executes it through a fresh
 * ControlManager and renders the returned component through a fresh RenderManager to standard
 * output. The MemorySession and the user are the only state kept between lines: the session is
 * handed to both managers on every line, and the user read back after execution is passed into the
 * next request, so a logon on one line carries to later ones. The format properties map the base
 * component class to TextUI, so rendering goes to that text renderer.
 */
package example;

import infra.control.Action;
import infra.control.ControlManager;
import infra.control.ControlSession;
import infra.control.RenderManager;
import infra.security.User;
import infra.view.Component;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;

/**
 * Reads one request a line, "ACTION name=value ...", runs it as a web front end would and
 * writes the response as text.
 */
public class Main {

    /** The session of the one console user, kept for the whole run. */
    static class MemorySession extends ControlSession {
        private final HashMap<String, Serializable> attributes = new HashMap<>();

        public Serializable getAttribute(String key) {
            return attributes.get(key);
        }

        public void setAttribute(String key, Serializable value) {
            attributes.put(key, value);
        }
    }

    public static void main(String[] args) throws Exception {
        Locale locale = Locale.US;
        ControlSession session = new MemorySession();
        Properties formats = new Properties();
        formats.setProperty("infra.view.Component", TextUI.class.getName());
        PrintWriter out = new PrintWriter(System.out);
        // No user at the start; it changes only through what the control manager reports after
        // each request.
        User user = null;

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            // A blank line splits into a single empty word and is skipped.
            if (words[0].isEmpty())
                continue;
            Action action = new Action(words[0]);
            action.setLocale(locale);
            for (int i = 1; i < words.length; i++) {
                int equals = words[i].indexOf('=');
                // A word without '=' has indexOf -1, so the name is "" (max of -1 and 0 is 0) and
                // the value is the whole word: "bob" adds ""="bob", while "name=Bob" adds
                // name=Bob.
                action.add(words[i].substring(0, Math.max(equals, 0)), words[i].substring(equals + 1));
            }

            ControlManager controlManager = new ControlManager();
            controlManager.setControlSession(session);
            controlManager.setLocale(locale);
            controlManager.setUser(user);
            Component response = controlManager.execute(action);
            // Read back because the action may have logged on or off.
            user = controlManager.getUser();

            RenderManager renderManager = new RenderManager();
            renderManager.setAction(action);
            renderManager.setControlSession(session);
            renderManager.setLocale(locale);
            renderManager.setUser(user);
            renderManager.setViewFormatProperties(formats);
            renderManager.setResponseComponent(response);
            renderManager.setResponseWriter(out);
            renderManager.render();
            // A newline and a flush after each response make the output appear before the next
            // line is read.
            out.println();
            out.flush();
        }
    }
}
