package infra.control;

import infra.view.Label;

/**
 * The control that the test infra.properties names for the action "hello".
 */
public class HelloControl extends Control {

    public void hello(Action action) throws Exception {
        setAlert("Hello, " + action.getString("name"));
        setResponseView(new Label(getUser().getName()));
    }
}
