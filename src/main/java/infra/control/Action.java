/*
 * Carries one request for a control: a name that selects the control and method to run, an integer
 * type code, an optional confirmation text, a locale and a map of named parameters. Values go in
 * through the add overloads and come out through typed getters. Each getter accepts either the
 * stored type or a string form, converting strings by comma splitting or locale-aware number
 * parsing. Missing values, or values of another type, give zero, false, null or an empty result.
 * Whether the action is visible or enabled is asked of the user manager by action name.
 */
package infra.control;

import infra.config.TranslateUtil;
import infra.security.User;
import infra.security.UserManager;

import java.io.InputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

public class Action implements Serializable
{
    /**
     * Type codes stored by setType and read back by getType; nothing in this class interprets
     * them.
     */
    public static final int BACK = 1;
    public static final int POPUP = 2;
    public static final int RETURN = 3;
    public static final int CLOSE = 4;
    public static final int LAST = 5;
    
    /**
     * Kept untranslated; getConfirmation translates it on each call.
     */
    private String confirmation;
    /**
     * Supplies the separators for every locale-aware number parse below.
     */
    private Locale locale;
    /**
     * Keyed by parameter name; adding under an existing name replaces the earlier value.
     */
    private Map parameters = new HashMap();
    private String name;
    private int type;

    /**
     * With no name given, a generated one is used; see _createName.
     */
    public Action(int type)
    {
        setType(type);
        setName(_createName());
    }

    public Action(int type, String name)
    {
        setType(type);
        setName(name);
    }

    /**
     * Leaves type at zero, which matches none of the constants above.
     */
    public Action(String name)
    {
        setName(name);
    }
    
    /**
     * For a plain Action, toString gives the class name, an at sign and the hash code in hex, such
     * as infra.control.Action@1f. Everything after the at sign, here 1f, becomes the name.
     */
    private String _createName() {
        String s = toString();
        s = s.substring(s.indexOf("@") + 1, s.length());
        return s;
    }   	

    public void add(String name, Action action)
    {
        parameters.put(name, action);
    }

    /**
     * Primitives are boxed so that the typed getters can recognise them with instanceof.
     */
    public void add(String name, boolean value)
    {
        parameters.put(name, new Boolean(value));
    }

    public void add(String name, Date value)
    {
        parameters.put(name, value);
    }

    public void add(String name, double value)
    {
        parameters.put(name, new Double(value));
    }

    public void add(String name, int value)
    {
        parameters.put(name, new Integer(value));
    }

    public void add(String name, long value)
    {
        parameters.put(name, new Long(value));
    }

    public void add(String name, Object value)
    {
        parameters.put(name, value);
    }

    public void add(String name, String value)
    {
        parameters.put(name, value);
    }

    public void add(String name, String[] value)
    {
        parameters.put(name, value);
    }

    /**
     * Missing names give null; a stored value that is not an Action throws ClassCastException.
     */
    public Action getAction(String name)
    {
        return (Action) parameters.get(name);
    }

    public boolean getBoolean(String name)
    {
        // Only the exact lowercase string true counts as true; TRUE or 1 give false.
        Object value = parameters.get(name);
        if(value == null)
            return false;
        else if(value instanceof Boolean)
            return ((Boolean) value).booleanValue();
        else if(value instanceof String)
            return ((String) value).equals("true");
        else
            return false;
    }

    public boolean[] getBooleanArray(String parameterName)
    {
        Object value = parameters.get(parameterName);

        // A stored boolean[] is returned as is, not copied.
        if(value == null)
            return new boolean[0];
        else if(value instanceof boolean[])
            return (boolean[]) value;
        else if(value instanceof String)
        {
            // The text is split on commas, and StringTokenizer skips empty tokens. Each token goes
            // through Boolean.valueOf, which ignores case, so true,,No,TRUE gives true, false,
            // true.
            String s = (String) value;
            StringTokenizer st = new StringTokenizer(s, ",");
            boolean[] booleanArray = new boolean[st.countTokens()];
            for(int i = 0; i < booleanArray.length; i++)
                booleanArray[i] = Boolean.valueOf(st.nextToken()).booleanValue();
            return booleanArray;
        }
        else if(value instanceof String[])
        {
            String[] values = (String[]) value;
            boolean[] booleanArray = new boolean[values.length];
            for(int i = 0; i < booleanArray.length; i++)
                booleanArray[i] =
                    Boolean.valueOf(values[i]).booleanValue();
            return booleanArray;
        }
        else
            return new boolean[0];
    }

    /**
     * Translated through TranslateUtil, so the raw text comes back when translation is off or has
     * no entry.
     */
    public String getConfirmation(Locale locale) throws Exception
    {
        return TranslateUtil.translateMessage(confirmation, locale);
    }

    public Date getDate(String name) throws ParseException
    {
        Object value = parameters.get(name);
        if(value == null)
            return null;
        else if(value instanceof Date)
            return (Date) value;
        else if(value instanceof String)
            if(value.equals(""))
                return null;
            else
                return new SimpleDateFormat("dd/MM/yyyy").parse((String) value);
        else
            return null;
    }

    public double getDouble(String name) throws ParseException
    {
        // Only a Double or a string is converted; a value added as an int or long falls through to
        // 0.
        Object value = parameters.get(name);
        if(value == null)
            return 0;
        else if(value instanceof Double)
            return ((Double) value).doubleValue();
        else if(value instanceof String)
            if(value.equals(""))
            	return 0;
            else
            {
                // Separators follow the action's locale, and only a leading number is read. Under
                // an English locale 1,234.5 gives 1234.5 and 12abc gives 12; text without a
                // leading number throws ParseException.
                DecimalFormat df = new DecimalFormat("#,###.#");
                DecimalFormatSymbols dfs =
                    new DecimalFormatSymbols(getLocale());
                df.setDecimalFormatSymbols(dfs);
                return df.parse((String) value).doubleValue();
            }
        else
            return 0;
    }

    public double[] getDoubleArray(String parameterName)
    {
        Object value = parameters.get(parameterName);

        if(value == null)
            return new double[0];
        else if(value instanceof double[])
            return (double[]) value;
        else if(value instanceof String[])
        {
            // Each element is parsed on its own with the locale's separators, and one that cannot
            // be parsed becomes 0 instead of failing the whole array.
            DecimalFormat df = new DecimalFormat(
                "#,###.##", new DecimalFormatSymbols(getLocale()));
            String[] values = (String[]) value;
            double[] doubleArray = new double[values.length];

            for(int i = 0; i < values.length; i++)
                try
                {
                    doubleArray[i] = df.parse(values[i]).doubleValue();
                }
                catch(Exception exception)
                {
                    doubleArray[i] = 0;
                }
            return doubleArray;
        }
        else if(value instanceof String)
        {
            // A single string is split on commas and parsed with Double.parseDouble, ignoring
            // locale. So 1.5,2 gives 1.5 and 2.0, and a bad token throws NumberFormatException.
            String s = (String) value;
            StringTokenizer st = new StringTokenizer(s, ",");
            double[] doubleArray = new double[st.countTokens()];
            for(int i = 0; i < doubleArray.length; i++)
                doubleArray[i] = Double.parseDouble(st.nextToken());
            return doubleArray;
        }
        else
            return new double[0];
    }

    public InputStream getInputStream(String name)
    {
        Object value = parameters.get(name);
        if(value == null)
            return null;
        else if(value instanceof InputStream)
            return (InputStream) value;
        else
            return null;
    }

    public int getInt(String name) throws ParseException
    {
        // Only an Integer or a string is converted; a long or double value gives 0.
        Object value = parameters.get(name);
        if(value == null)
            return 0;
        else if(value instanceof Integer)
            return ((Integer) value).intValue();
        else if(value instanceof String)
            if(value.equals(""))
            	return 0;
            else
            {
                // The pattern has no fraction part, but parsing still reads decimals and intValue
                // then truncates them, so 3.7 under an English locale gives 3.
                DecimalFormat df = new DecimalFormat("#");
                DecimalFormatSymbols dfs =
                    new DecimalFormatSymbols(getLocale());
                df.setDecimalFormatSymbols(dfs);
                return df.parse((String) value).intValue();
            }
        else
            return 0;
    }

    public int[] getIntArray(String parameterName)
    {
        Object value = parameters.get(parameterName);

        if(value == null)
            return new int[0];
        else if(value instanceof int[])
            return (int[]) value;
        else if(value instanceof String[])
        {
            // Same element-by-element rule as getDoubleArray: unparsable entries become 0, and
            // intValue truncates any fraction.
            DecimalFormat df = new DecimalFormat(
                "#,###", new DecimalFormatSymbols(getLocale()));
            String[] values = (String[]) value;
            int[] intArray = new int[values.length];

            for(int i = 0; i < values.length; i++)
                try
                {
                    intArray[i] = df.parse(values[i]).intValue();
                }
                catch(Exception exception)
                {
                    intArray[i] = 0;
                }
            return intArray;
        }
        else if(value instanceof String)
        {
            // Commas separate the values here, so grouping is impossible. 1,2,3 gives three ints,
            // while 1.5 makes Integer.parseInt throw NumberFormatException.
            String s = (String) value;
            StringTokenizer st = new StringTokenizer(s, ",");
            int[] intArray = new int[st.countTokens()];
            for(int i = 0; i < intArray.length; i++)
                intArray[i] = Integer.parseInt(st.nextToken());
            return intArray;
        }
        else
            return new int[0];
    }

    public Locale getLocale()
    {
        return locale;
    }

    public long getLong(String name) throws ParseException
    {
        Object value = parameters.get(name);
        if(value == null)
            return 0;
        else if(value instanceof Long)
            return ((Long) value).longValue();
        else if(value instanceof String)
            if(value.equals(""))
            	return 0;
            else
            {
                // Parsed as in getInt, with longValue truncating any fraction.
                DecimalFormat df = new DecimalFormat("#");
                DecimalFormatSymbols dfs =
                    new DecimalFormatSymbols(getLocale());
                df.setDecimalFormatSymbols(dfs);
                return df.parse((String) value).longValue();
            }
        else
            return 0;
    }

    public long[] getLongArray(String parameterName)
    {
       Object value = parameters.get(parameterName);

       if(value == null)
           return new long[0];
       else if(value instanceof long[])
           return (long[]) value;
       else if(value instanceof String[])
       {
           DecimalFormat df = new DecimalFormat(
               "#,###", new DecimalFormatSymbols(getLocale()));
           String[] values = (String[]) value;
           long[] longArray = new long[values.length];

           for(int i = 0; i < values.length; i++)
                try
                {
                    longArray[i] = df.parse(values[i]).longValue();
                }
                catch(Exception exception)
                {
                    longArray[i] = 0;
                }
           return longArray;
       }
       else if(value instanceof String)
       {
           // The comma-split text goes through Long.parseLong without locale handling.
           String s = (String) value;
           StringTokenizer st = new StringTokenizer(s, ",");
           long[] longArray = new long[st.countTokens()];
           for(int i = 0; i < longArray.length; i++)
               longArray[i] = Long.parseLong(st.nextToken());
           return longArray;
       }
       else
           return new long[0];
    }

    public String getName()
    {
        return name;
    }

    public Object getObject(String name)
    {
        return parameters.get(name);
    }

    /**
     * Returns the live map, so changes made through it change the action's parameters.
     */
    public Map getParameters()
    {
        return parameters;
    }

    public String getString(String name)
    {
        Object value = parameters.get(name);

        if(value == null)
            return "";
        else if(value instanceof String)
            return (String) value;
        else if(value instanceof String[])
            return ((String[]) value)[0];
        else
            return "";
    }

    public String[] getStringArray(String name)
    {
        Object value = parameters.get(name);

        if(value == null)
            return new String[0];
        else if(value instanceof String[])
            return (String[]) value;
        else if(value instanceof String)
        {
            // The string is split on commas with empty pieces skipped, so a,,b gives a and b, and
            // the empty string gives an empty array.
            String string = (String) value;
            StringTokenizer st = new StringTokenizer(string, ",");
            String[] stringArray = new String[st.countTokens()];
            for(int i = 0; i < stringArray.length; i++)
                stringArray[i] = st.nextToken();
            return stringArray;
        }
        else
            return new String[0];
    }

    public int getType()
    {
        return type;
    }

    /**
     * Both checks are decided by UserManager from the action name alone, not from the parameters.
     */
    public boolean isEnabled(User user) throws Exception
    {
        return UserManager.getInstance().
            isActionEnabledToUser(getName(), user);
    }

    public boolean isVisible(User user) throws Exception {
        return UserManager.getInstance().
            isActionVisibleToUser(getName(), user);
    }

    public void setConfirmation(String confirmation) throws Exception
    {
        this.confirmation = confirmation;
    }

    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setType(int type)
    {
        this.type = type;
    }
}
