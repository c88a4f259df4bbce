/*
 * Tests ControlManager the way a front end drives it: each request call makes a new manager, hands
 * it the shared MapSession and the user left by the previous call, and keeps the user it ends
 * with. Responses come back as a Page whose first view is checked. The cases cover running the
 * control method named by an action, the exception view for an action with no control, the logon
 * flow that saves the pending action in the session and replays it after a correct password, the
 * check that refuses an action to the logged-on user, logoff, the anonymous user manager and the
 * calendar action.
 */
package infra.control;

import static org.junit.jupiter.api.Assertions.*;

import infra.security.AnonymousUserManager;
import infra.security.User;
import infra.security.UserManager;
import infra.view.DefaultLogonView;
import infra.view.ExceptionView;
import infra.view.Input;
import infra.view.InputDateCalendar;
import infra.view.Label;
import infra.view.Page;
import infra.view.Table;
import infra.view.View;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class ControlManagerTest {
    private final MapSession session = new MapSession();
    /**
     * Null until a test authenticates or a logon succeeds; request overwrites it with the
     * manager's user after each call.
     */
    private User user;

    /** One request: a new ControlManager, the kept session and the user of the last request. */
    private Page request(String actionName, String... pairs) throws Exception {
        Action action = new Action(actionName);
        for (int i = 0; i < pairs.length; i += 2)
            action.add(pairs[i], pairs[i + 1]);
        ControlManager manager = new ControlManager();
        manager.setControlSession(session);
        manager.setLocale(Locale.US);
        manager.setUser(user);
        Page page = (Page) manager.execute(action);
        user = manager.getUser();
        return page;
    }

    private static View view(Page page) {
        return (View) page.getViews().get(0);
    }

    private static Object exceptionMessage(Page page) {
        // The cell at index 1 of the exception view holds the message label.
        Table.TableCell cell = (Table.TableCell) ((ExceptionView) view(page)).getCells().get(1);
        return ((Label) cell.getView()).getValue();
    }

    @Test
    void actionRunsItsControlMethodAndComesBackInAPage() throws Exception {
        user = UserManager.getInstance().authenticateUser("ana", "secret");
        Page page = request("hello", "name", "Bob");
        assertEquals("Ana", ((Label) view(page)).getValue());
        assertEquals("Hello, Bob", page.getAlert());
    }

    @Test
    void actionWithoutControlGivesTheExceptionView() throws Exception {
        user = UserManager.getInstance().authenticateUser("ana", "secret");
        Page page = request("missing");
        assertTrue(view(page) instanceof ExceptionView);
        // The message names the missing property that should give the action's control.
        assertEquals("infra property 'action.missing.control' not found.", exceptionMessage(page));

        user = null;
        // Without a user the action is not run; after the logon the same failure appears, so the
        // saved action was replayed.
        request("missing");
        page = request("_logon", "key", "ana", "password", "secret");
        assertEquals("infra property 'action.missing.control' not found.", exceptionMessage(page));
    }

    @Test
    void logonKeepsTheActionChecksThePasswordAndRoles() throws Exception {
        Page page = request("hello", "name", "Bob");
        // An unauthenticated request gets the logon view, and its action is saved in the session
        // under "currentAction".
        assertTrue(view(page) instanceof DefaultLogonView);
        assertEquals("hello", ((Action) session.getAttribute("currentAction")).getName());
        Table form = (Table) ((DefaultLogonView) view(page)).execute(null, Locale.US, null);
        // The second cell of the logon form is the input named "key".
        assertEquals("key", ((Input) ((Table.TableCell) form.getCells().get(1)).getView()).getName());

        page = request("_logon", "key", "ana", "password", "wrong");
        assertTrue(view(page) instanceof DefaultLogonView);
        // A wrong password keeps the logon view, sets an alert and leaves no user.
        assertEquals("User key or password invalid", page.getAlert());
        assertNull(user);

        page = request("_logon", "key", "ana", "password", "secret");
        // The correct password replays the saved "hello", seen in its alert, and clears the saved
        // action.
        assertEquals("Hello, Bob", page.getAlert());
        assertEquals("Ana", user.getName());
        assertNull(session.getAttribute("currentAction"));

        page = request("forbidden");
        // A logged-on user not allowed the action "forbidden" gets the exception view with this
        // message.
        assertEquals("Action forbidden not allowed", exceptionMessage(page));

        page = request("_logoff");
        assertTrue(view(page) instanceof DefaultLogonView);
        // Logoff returns the logon view and clears the user.
        assertNull(user);
    }

    @Test
    void anonymousUserManagerLetsEveryActionThrough() throws Exception {
        UserManager anonymous = new AnonymousUserManager();
        assertFalse(anonymous.isInternalLogon());
        assertFalse(anonymous.needAuthentication("forbidden", null));
        assertTrue(anonymous.isActionEnabledToUser("forbidden", null));
    }

    @Test
    void calendarShowsTheDateForTheField() throws Exception {
        user = UserManager.getInstance().authenticateUser("ana", "secret");
        Page page = request("_calendar", "date", "25/12/2026", "inputDateName", "due");
        InputDateCalendar calendar = (InputDateCalendar) view(page);
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").parse("25/12/2026"), calendar.getDate());
        assertEquals("due", calendar.getInputDateName());

        page = request("_calendar", "date", "someday");
        // An unparseable date surfaces its parse message in the exception view.
        assertEquals("Unparseable date: \"someday\"", exceptionMessage(page));
    }
}
