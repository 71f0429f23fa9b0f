/*
 * Redeclares the parent's valueAt(int) and adds a list-returning lookup taking an int and a long.
 */
package o;

import java.util.List;

public interface KeyInputElement extends ClientModeManagerImplClientModeLifecycleMonitor {
    @Override // o.ClientModeManagerImplClientModeLifecycleMonitor
    float valueAt(int i);

    List<DeveloperActivationActivityExternalSyntheticLambda1> ICustomTabsCallback(int i, long j);
}
