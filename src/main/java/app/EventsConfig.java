/*
 * Abstract configuration read through getters, with two prebuilt instances.
 */
package app;

public abstract class EventsConfig {
  /**
   * ALTERNATE differs from DEFAULT only in having recording on; both have an empty name, are
   * inactive and use READ_AND_WRITE.
   */
  static final EventsConfig ALTERNATE = new EventsConfigBuilder().setName("").setActive(false).setRecording(true).setMode(AccessMode.READ_AND_WRITE).build();
  
  public static final EventsConfig DEFAULT = new EventsConfigBuilder().setName("").setActive(false).setRecording(false).setMode(AccessMode.READ_AND_WRITE).build();
  
  public abstract RecordingSpec getEventBuilder();
  
  public abstract EventSet getEvents();
  
  public abstract AccessMode getMode();
  
  public abstract String getName();
  
  public abstract boolean isActive();
  
  public abstract boolean isRecording();
}
