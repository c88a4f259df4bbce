/*
 * Date-picker view tied to an input by name, holding the date to show.
 */
package infra.view;

import java.util.Date;

public class InputDateCalendar extends View {
	/**
	 * Defaults to the time the view was built, and a null date passed to the constructor keeps
	 * this default.
	 */
	private Date date = new Date();
	private String inputDateName;

	/**
	 * Constructor for InputDateCalendar.
	 * @param date
	 * @param inputDateName
	 */
	public InputDateCalendar(Date date, String inputDateName) {
		super();
        if (date != null) {
            this.date = date;
        }    
		this.inputDateName = inputDateName;
	}

	public Date getDate() {
		return date;
	}

    
    public String getInputDateName() {
        return this.inputDateName;
    }    
  
	
}
