package infra.log;

/**
* This is a channel of tracing messages that do not send messages anywhere. 
* This logger is useful for performance tests, when you do not want log messages to be persisted at all. 
*
* @see infra.log.Log
* @see infra.log.Event
* @see infra.log.Logger
*/

public class NullLogger extends Logger {

  /**
  * Creates this tracing channel. 
  * It discards every event. 
  */  
  
  public NullLogger() {
    super();
  }

  @Override
  public void log(Event event) {
  }

}
