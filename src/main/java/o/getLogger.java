/*
 * Extends ClientModeManagerImplClientModeLifecycleMonitor with one accessor that returns a
 * setSummaryText.
 */
package o;

public interface getLogger extends ClientModeManagerImplClientModeLifecycleMonitor {
    setSummaryText ICustomTabsCallback_Parcel();
}
