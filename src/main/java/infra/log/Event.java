package infra.log;

import java.util.Properties;

/**
* This class represents a logable event to be processed by the log facility. 
* @see infra.log.Log
*/

public class Event {

  /**
  * The fatal level.
  */  

  public static int FATAL = 0;

  /**
  * The error level.
  */  

  public static int ERROR = 1;

  /**
  * The warning level.
  */  

  public static int WARN  = 2;

  /**
  * The information level.
  */  

  public static int INFO  = 3;

  /**
  * The debug level.
  */  

  public static int DEBUG = 4;

  private String     category;
  private long       endingTime;
  private int        level      = INFO;
  private String     message    = "";
  private Object     object;
  private Properties properties = new Properties();
  private long       startingTime = System.currentTimeMillis();
  private Throwable  throwable;

  /**
  * Creates an event object.
  */  

  public Event() {
  }

  /**
  * Creates an event object.
  * @param category The log category.
  * @param level The level of the event.
  * @param object The object generating the event.
  * @param message The message that describes the event.
  * @see #FATAL
  * @see #ERROR
  * @see #WARN
  * @see #INFO
  * @see #DEBUG
  */  

  public Event(String category, int level, Object object, String message) {
    this();
    this.category = category;
    this.level    = level;
    this.object   = object;
    this.message  = message;
  }

  /**
  * Creates an event object.
  * 
  * @param category The log category.
  * @param level The level of the event.
  * @param object The object generating the event.
  * @param throwable The exception object of the event.
  * @see #FATAL
  * @see #ERROR
  * @see #WARN
  * @see #INFO
  * @see #DEBUG
  */  

  public Event(String category, int level, Object object, Throwable throwable) {
    this();
    this.category  = category;
    this.level     = level;
    this.object    = object;
    this.throwable = throwable;
  }

  /**
  * Returns the category of this log event. 
  * @return A string representing the category of the log event. 
  */  

  public String getCategory() {
    return category;
  }

  /**
  * Returns the interval between the event start time and then event end time. 
  * See the setEndingTime method for more information about this subject. 
  *
  * @return The interval in milliseconds. 
  */  

  public long getElapsedTime() {
    return endingTime - startingTime;
  }

  /**
  * Returns the millisecond in which this log event ended. 
  * This timestamp is registered by the setEndingTime method. 
  * @return The millisecond in which this log event ended. 
  */  

  public long getEndingTime() {
    return endingTime;
  }

  /**
  * Returns an integer representing the log level of the event. 
  * @return An integer representing the log level of the event. 
  * @see #FATAL
  * @see #ERROR
  * @see #WARN
  * @see #INFO
  * @see #DEBUG
  */  

  public int getLevel() {
    return level;
  }

  /**
  * Returns a string representing the description of this log event. 
  * @return A string representing the description of this log event. 
  */  

  public String getMessage() {
		return message;
  }

  /**
  * Returns an object representing the generator of this log event. 
  * @return An object representing the generator of this log event. 
  */  

  public Object getObject() {
    return object;
  }

  /**
  * Returns the properties associated with the event. 
  * @return A properties object containing the properties of the event. 
  * @see java.util.Properties
  */  

  public Properties getProperties() {
    return properties;
  }

  /**
  * Returns one of the event properties. 
  * @param property The property key.
  * @return The value of the specified event property. 
  */  

  public String getProperty(String property) {
    return properties.getProperty(property);
  }

  /**
  * Returns the millisecond in which this log event started. 
  * @return The millisecond in which this log event started. 
  */  

  public long getStartingTime() {
    return startingTime;
  }

  /**
  * Returns the throwable object registered by the event.
  * @return The throwable object registered by the event. 
  * @see java.lang.Throwable
  */  

  public Throwable getThrowable() {
    return throwable;
  }

  /**
  * Sets the category of this log event. 
  *
  * @param category A string representing the category of a log event. 
  */  

  public void setCategory(String category) {
    this.category = category;
  }

  /**
  * Sets the ending time of this log event to the current time. 
  * The ending time is the moment in which something happens after the beginning of the log event. 
  * For example, a database query starts at a moment and ends at another. 
  * Thus, a measurable event has starting and ending times. 
  */  

  public void setEndingTime() {
    endingTime = System.currentTimeMillis();
  }

  /**
  * Sets the level of this log event. 
  * 
  * @param level The level of this log event. 
  * @see #FATAL
  * @see #ERROR
  * @see #WARN
  * @see #INFO
  * @see #DEBUG
  */  

  public void setLevel(int level) {
    this.level = level;
  }

  /**
  * Sets an informational message to describe this log event. 
  *
  * @param message A message to describe this log event. 
  */  

  public void setMessage(String message) {
    this.message = message;
  }

  /**
  * Sets the object parameter. 
  * This object represents who generated the event. 
  *
  * @param object The object parameter. 
  */  

  public void setObject(Object object) {
    this.object = object;
  }

  /**
  * Sets one property of the event.
  *
  * @param property The property key. 
  * @param propertyValue The property value.
  */  

  public void setProperty(String property, String propertyValue) {
    properties.put(property, propertyValue);
  }

  /**
  * Sets a throwable object to this log event.
  * If an exception or an error occurs during the system execution, you may register it with 
  * this declaration. 
  *
  * @param throwable An exception or an error object. 
  * @see java.lang.Throwable
  */  

  public void setThrowable(Throwable throwable) {
    this.throwable = throwable;
  }
}
