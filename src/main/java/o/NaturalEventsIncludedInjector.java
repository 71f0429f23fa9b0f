/*
 * Declares injection of dependencies into a NaturalEventsIncludedActivity instance.
 */
package o;

import it.prima.feature.claims.flow.ui.naturalevents.NaturalEventsIncludedActivity;

public interface NaturalEventsIncludedInjector {
    void inject(NaturalEventsIncludedActivity activity);
}
