/*
 * Tests that Action's typed getters parse request strings under the action's locale, turn several
 * values or a comma list into arrays, and return empty defaults for missing or blank parameters.
 */
package infra.control;

import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class ActionTest {

    /**
     * Pairs alternate name and value; the German locale makes "." the grouping separator and ","
     * the decimal separator.
     */
    private static Action action(String... pairs) {
        Action action = new Action("x");
        action.setLocale(Locale.GERMANY);
        for (int i = 0; i < pairs.length; i += 2)
            action.add(pairs[i], pairs[i + 1]);
        return action;
    }

    @Test
    void typedGettersParseRequestStringsUnderTheLocale() throws Exception {
        Action action = action("price", "1.234,5", "count", "42", "day", "25/12/2026", "ok", "true");
        // "1.234,5" under the German locale is 1234.5.
        assertEquals(1234.5, action.getDouble("price"));
        assertEquals(42, action.getInt("count"));
        assertEquals(42L, action.getLong("count"));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").parse("25/12/2026"), action.getDate("day"));
        assertTrue(action.getBoolean("ok"));
    }

    @Test
    void arraysComeFromSeveralValuesOrACommaList() {
        Action action = action("list", "a,b,c", "numbers", "1.5,2");
        action.add("ids", new String[] {"1.234", "7", "x"});
        assertArrayEquals(new String[] {"a", "b", "c"}, action.getStringArray("list"));
        assertArrayEquals(new double[] {1.5, 2}, action.getDoubleArray("numbers"));
        // The values "1.234", "7" and "x" give 1234, 7 and 0: the grouping dot is accepted and an
        // unparseable entry becomes 0.
        assertArrayEquals(new int[] {1234, 7, 0}, action.getIntArray("ids"));
        assertArrayEquals(new long[] {1234, 7, 0}, action.getLongArray("ids"));
        // getString on a parameter with several values returns the first one.
        assertEquals("1.234", action.getString("ids"));
    }

    @Test
    void missingOrEmptyParametersGiveEmptyValues() throws Exception {
        Action action = action("empty", "");
        assertEquals(0, action.getInt("none"));
        assertEquals(0, action.getDouble("empty"));
        assertNull(action.getDate("none"));
        assertNull(action.getDate("empty"));
        assertEquals("", action.getString("none"));
        assertEquals(0, action.getStringArray("none").length);
        // An empty value gives an empty array rather than one element.
        assertEquals(0, action.getIntArray("empty").length);
        assertFalse(action.getBoolean("none"));
    }
}
