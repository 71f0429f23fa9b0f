/*
 * Republishes the package-private ALTERNATE config as a public constant.
 */
package app;

public final class EventsConfigHolder {
  public static final EventsConfig ALTERNATE = EventsConfig.ALTERNATE;
}
