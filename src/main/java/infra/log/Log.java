package infra.log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
* This class provides log facilities.
* Events are passed to every logger attached with addLogger.
*/

public final class Log {
 
  private static Log log;

  /**
  * Returns an instance of the Log class. 
  *
  * @return A log object. 
  */  
  
  public static synchronized Log getInstance() {
    if (log == null) log = new Log();
    return log;
  }

  private Collection loggers = new ArrayList();

  /**
  * Attaches a new log communication channel to this logging facility. 
  * It lets us log information in several formats and targets simultaneously. 
  * @param logger A log channel. 
  */  

  public void addLogger(Logger logger) {
		loggers.add(logger);
  }
  
  /**
  * Traces a message to the debug level.
  * @param category The category of the caller.
  * @param object Typically a reference to the caller itself.
  * @param message The message to be traced.
  */  

  public void debug(String category, Object object, String message) {
		log(new Event(category, Event.DEBUG, object, message));
  }

  /**
  * Traces a message to the error level.
  * @param category The category of the caller.
  * @param object Typically a reference to the caller itself.
  * @param message The message to be traced.
  */  

  public void error(String category, Object object, String message) {
    log(new Event(category, Event.ERROR, object, message));
  }

  /**
  * Traces an exception or error to the error level.
  * @param category The category of the caller.
  * @param object Typically a reference to the caller itself.
  * @param throwable The exception or error to be traced.
  */  

  public void error(String category, Object object, Throwable throwable) {
    log(new Event(category, Event.ERROR, object, throwable));
  }

  /**
  * Traces a message to the fatal level.
  * @param category The category of the caller.
  * @param object Typically a reference to the caller itself.
  * @param message The message to be traced.
  */  

  public void fatal(String category, Object object, String message) {
    log(new Event(category, Event.FATAL, object, message));
  }

  /**
  * Traces an exception or error to the fatal level.
  * @param category The category of the caller.
  * @param object Typically a reference to the caller itself.
  * @param throwable The exception or error to be traced.
  */  

  public void fatal(String category, Object object, Throwable throwable) {
    log(new Event(category, Event.FATAL, object, throwable));
  }

/**
  * Returns a list of log channels attached to the logging facility. 
  *
  * @return A list of log channels. 
  */  

  public Collection getLoggers() {
    return loggers;
  }

  /**
  * Traces a message to the info level.
  * @param category The category of the caller.
  * @param object Typically a reference to the caller itself.
  * @param message The message to be traced.
  */  

  public void info(String category, Object object, String message) {
    log(new Event(category, Event.INFO, object, message));
  }

  /**
  * Traces a log event. 
  * Typically a programmer uses the wrapping methods (debug, error, fatal, info or warn) to log information. 
  * @param logEvent An object representing a tracing event with information about what is to traced. 
  * @see #debug
  * @see #error
  * @see #fatal
  * @see #info
  * @see #warn
  */  

  public void log(Event logEvent) {
    Logger logger;
    Iterator iterator = loggers.iterator();
      while (iterator.hasNext()) {
      logger = (Logger)iterator.next();
      logger.log(logEvent);
    }
  }
  
  /**
  * Removes a log channel from the tracing facility. 
  *
  * @param logger The log channel to be removed. 
  */  

  public void removeLogger(Logger logger) {
    loggers.remove(logger);
  }
  
  /**
  * Traces a message to the warn level.
  * @param category The category of the caller.
  * @param object Typically a reference to the caller itself.
  * @param message The message to be traced.
  */  
  public void warn(String category, Object object, String message) {
    log(new Event(category, Event.WARN, object, message));
  }
}
