/*
 * Gathers per-tap results into two maps. Once pendingCount reaches zero it reports to the
 * listener: all events wrapped in initializedrag when any failed, otherwise the map of strings.
 */
package o;

import java.util.Set;

public final class setParentViewId {

  private onCreatePanelMenu stringsMap;
  private onCreatePanelMenu eventsMap;
  private updateCollapsedBounds listener;
  private int pendingCount;
  private boolean hasFailure;

  public final Set onActivityLayout() {
    return this.eventsMap.keySet();
  }

  public final void onActivityLayout(clearTap tap, getEvents events, String value) {
    // A repeated tap overwrites its earlier entries but still decrements pendingCount.
    this.eventsMap.put(tap, events);
    this.stringsMap.put(tap, value);
    --this.pendingCount;
    // hasFailure is never reset here, so one failed result decides the final report.
    if (!events.onActivityResized()) this.hasFailure = true;
    // Once every pending result has arrived, report either the failures or the collected strings.
    if (this.pendingCount == 0) {
      if (this.hasFailure) {
        final onCreatePanelMenu eventsMap = this.eventsMap;
        final initializedrag result = new initializedrag(eventsMap);
          listener.onActivityResized(result);
      } else listener.extraCallbackWithResult(this.stringsMap);
    }
  }
}
