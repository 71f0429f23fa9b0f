/*
 * Bundles an event tracker with a new ViewNumber and a new
 * FlutterThreadReportKtFlutterExceptionKtDsl, so callers only supply the tracker.
 */
package o;

public class EventTrackerHolder {
  private final EventTracker eventTracker;
  final FlutterThreadReportKtFlutterExceptionKtDsl flutterDsl;
  final ViewNumber viewNumber;

  public EventTrackerHolder(EventTracker eventTracker) {
    this(eventTracker, new ViewNumber(), new FlutterThreadReportKtFlutterExceptionKtDsl());
  }

  /**
   * Reachable only through the public constructor, which passes freshly created instances for the
   * two other fields.
   */
  private EventTrackerHolder(EventTracker eventTracker, ViewNumber viewNumber, FlutterThreadReportKtFlutterExceptionKtDsl flutterDsl) {
    this.eventTracker = eventTracker;
    this.viewNumber = viewNumber;
    this.flutterDsl = flutterDsl;
  }
}
