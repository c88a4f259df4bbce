package infra.control;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A control session kept in memory, as a web front end keeps one per browser.
 */
public class MapSession extends ControlSession {
    private final Map<String, Serializable> attributes = new HashMap<>();

    @Override
    public Serializable getAttribute(String key) {
        return attributes.get(key);
    }

    @Override
    public void setAttribute(String key, Serializable value) {
        attributes.put(key, value);
    }
}
