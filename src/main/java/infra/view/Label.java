package infra.view;

import infra.config.TranslateUtil;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a Date, Double, Integer, Long or String value. How it is formatted depends on the value's
 * type and on format and pattern.
 */
public class Label extends View {
    private boolean bold;
    private Format format;
    private boolean italic;
    private String note;
    private String pattern;
    private String style;
    private Object value;


    /**
     * Constructor for Label.
     *
     * @param value
     */
    public Label(Date value) {
        super();

        // A null date leaves the value null, so getFormattedValue returns null.
        if (value != null) {
            this.setValue(value);
        }
    }

    /**
     * Constructor for Label.
     *
     * @param value
     * @param pattern
     */
    public Label(Date value, String pattern) {
        super();

        // The pattern is kept only when the date is not null.
        if (value != null) {
            this.setValue(value);
            this.setPattern(pattern);
        }
    }

    /**
     * Constructor for Label.
     *
     * @param value
     */
    public Label(double value) {
        super();

        this.setValue(value);
    }

    /**
     * Constructor for Label.
     *
     * @param value
     * @param pattern
     */
    public Label(double value, String pattern) {
        super();

        this.setValue(value);
        this.setPattern(pattern);
    }

    /**
     * Constructor for Label.
     *
     * @param value
     */
    public Label(int value) {
        super();

        this.setValue(value);
    }

    /**
     * Constructor for Label.
     *
     * @param value
     * @param pattern
     */
    public Label(int value, String pattern) {
        super();

        this.setValue(value);
        this.setPattern(pattern);
    }

    /**
     * Constructor for Label.
     *
     * @param value
     */
    public Label(long value) {
        super();

        this.setValue(value);
    }

    /**
     * Constructor for Label.
     *
     * @param value
     * @param pattern
     */
    public Label(long value, String pattern) {
        super();

        this.setValue(value);
        this.setPattern(pattern);
    }

    /**
     * Constructor for Label.
     *
     * @param value
     */
    public Label(String value) {
        super();

        this.setValue(value);

    }

    /**
     * Get Formatted Value.
     *
     * @param locale
     * @return String
     * @throws Exception
     */
    public String getFormattedValue(Locale locale)
            throws Exception {

        DecimalFormatSymbols dfs = new DecimalFormatSymbols(locale);

        // A label without a value formats as null, not as an empty string.
        if (this.value == null) {
            return null;
        }

        // For numbers and dates, an explicit Format is used first, then the pattern, then the
        // locale default.
        if (this.value instanceof Long) {

            if (this.format == null) {

                if (this.pattern == null) {
                    return NumberFormat.getNumberInstance(locale).format(this.value);
                } else {

                    // The pattern uses the locale's symbols. For example, "#,##0.00" with 1234.5
                    // gives "1,234.50" in Locale.US and "1.234,50" in Locale.GERMANY.
                    return new DecimalFormat(this.pattern, dfs).format(this.value);

                }

            } else {
                return this.format.format(this.value);
            }

        }

        if (this.value instanceof Double) {

            if (this.format == null) {

                if (this.pattern == null) {
                    return NumberFormat.getNumberInstance(locale).format(this.value);
                } else {

                    return new DecimalFormat(this.pattern, dfs).format(this.value);

                }

            } else {
                return this.format.format(this.value);
            }

        }

        if (this.value instanceof Date) {

            if (this.format == null) {
                if (this.pattern == null) {
                    // With no format or pattern, a date uses the locale's FULL style, which spells
                    // out the weekday and the month.
                    return DateFormat.getDateInstance(DateFormat.FULL, locale).format(
                            this.value);
                } else {

                    return new SimpleDateFormat(this.pattern, locale).format(this.value);

                }

            } else {
                return this.format.format(this.value);
            }

        }

        // String .. translate...

        return TranslateUtil.translateMessage(this.value.toString(), locale);

    }

    /**
     * @param locale
     * @return String
     * @throws Exception
     */
    public String getNote(Locale locale)
            throws Exception {
        // The note is translated for the given locale and is null until setNote is called.
        return TranslateUtil.translateMessage(this.note, locale);

    }

    /**
     * Return the style.
     *
     * @return String
     */
    public String getStyle() {
        return this.style;

    }

    /**
     * Return the value.
     *
     * @return Object
     */
    public Object getValue() {
        return this.value;

    }

    /**
     * Return the bold.
     *
     * @return boolean
     */
    public boolean isBold() {
        return this.bold;

    }

    /**
     * Return the italic.
     *
     * @return boolean
     */
    public boolean isItalic() {
        return this.italic;

    }

    /**
     * Set the bold.
     *
     * @param bold The bold to set
     */
    public void setBold(boolean bold) {
        this.bold = bold;

    }

    /**
     * @param format
     */
    public void setFormat(Format format) {
        this.format = format;

    }

    /**
     * Set the italic.
     *
     * @param italic The italic to set
     */
    public void setItalic(boolean italic) {
        this.italic = italic;

    }

    /**
     * @param string
     */
    public void setNote(String string) {
        this.note = string;

    }

    /**
     * @param string
     */
    public void setPattern(String string) {
        this.pattern = string;

    }

    /**
     * Set the style.
     *
     * @param style The style to set
     */
    public void setStyle(String style) {
        this.style = style;

    }

    /**
     * Set the value.
     *
     * @param value The value to set
     */
    public void setValue(Date value) {
        this.value = value;

    }

    /**
     * Set the value.
     *
     * @param value The value to set
     */
    public void setValue(double value) {
        // The value is boxed as Double so that it takes the Double formatting branch.
        this.value = new Double(value);

    }

    /**
     * Set the value.
     *
     * @param value The value to set
     */
    public void setValue(int value) {
        // The value is boxed as Long so that it takes the Long formatting branch.
        this.value = new Long(value);

    }

    /**
     * Set the value.
     *
     * @param value The value to set
     */
    public void setValue(long value) {
        // The value is boxed as Long so that it takes the Long formatting branch.
        this.value = new Long(value);

    }

    /**
     * Set the value.
     *
     * @param value The value to set
     */
    public void setValue(String value) {
        this.value = value;

    }

}
