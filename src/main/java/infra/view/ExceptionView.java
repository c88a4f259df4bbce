/*
 * Shows an exception as a two-column table of header and value pairs: its message, its class name
 * and its full stack trace.
 */
package infra.view;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionView extends Table {
	private Exception exception;

	/**
	 * Constructor for ExceptionView.
	 */
	public ExceptionView() {
		super(2);
	}

	/**
	 * @param exception
	 */
	public void setException(Exception exception) {
		this.setTitle("Execution Error");

		this.addHeader("Message:");
		this.addData(exception.getMessage());
        this.addHeader("Class Name:");
        this.addData(exception.getClass().getName());

		this.addHeader("Stacktrace:");
		// printStackTrace writes through the PrintWriter into the StringWriter, which gives the
		// whole trace as one string.
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		exception.printStackTrace(pw);
        this.addData(sw.toString());
	}

}
