package infra.sql;

import java.util.Date;
import java.util.HashMap;

/**
 * Holds column values keyed by lowercase column name. SQL NULL values are not stored.
 */
public class SQLRow {
    private HashMap columns = new HashMap();

    /**
     * Constructor for SQLRow.
     */
    public SQLRow() {
        super();
    }

    /**
     * @param columnName
     * @param value
     */
    void addColumn(String columnName, Object value) {

        // Null values are skipped, so a SQL NULL and a missing column look the same to every
        // getter.
        if (value != null) {

            this.columns.put(columnName, value);

        }

    }

    /**
     * @param columnName
     * @return boolean
     */
    public boolean getBoolean(String columnName) {

        // A missing or NULL column reads as false.
        Boolean value = (Boolean) columns.get(columnName.toLowerCase());
        return value != null && value.booleanValue();

    }

    /**
     * @param columnName
     * @return byte[]
     */
    public byte[] getBytes(String columnName) {

        return (byte[]) columns.get(columnName.toLowerCase());

    }

    /**
     * @param columnName
     * @return Date
     */
    public Date getDate(String columnName) {

        return (Date) columns.get(columnName.toLowerCase());

    }

    /**
     * @param columnName
     * @return double
     */
    public double getDouble(String columnName) {

        Object value = columns.get(columnName.toLowerCase());

        // A missing or NULL column reads as 0.
        if (value == null) {

            return 0.0;

        }

        // A Float is parsed from its own text and then widened to double.
        if (value instanceof Float) {

            return Float.parseFloat(value.toString());

        }

        return Double.parseDouble(value.toString());

    }

    /**
     * @param columnName
     * @return int
     */
    public int getInt(String columnName) {

        Object value = columns.get(columnName.toLowerCase());

        if (value == null) {

            return 0;

        }

        // The value is parsed from its text, so a value whose text is not a whole number, such as
        // "10.5", throws NumberFormatException.
        return Integer.parseInt(value.toString());

    }

    /**
     * @param columnName
     * @return long
     */
    public long getLong(String columnName) {

        Object value = columns.get(columnName.toLowerCase());

        if (value == null) {

            return 0;

        }

        return Long.parseLong(value.toString());

    }

    /**
     * @param columnName
     * @return Object
     */
    public Object getObject(String columnName) {

        return columns.get(columnName.toLowerCase());

    }

    /**
     * @param columnName
     * @return String
     */
    public String getString(String columnName) {

        return (String) columns.get(columnName.toLowerCase());

    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return this.columns.toString();
    }
}
