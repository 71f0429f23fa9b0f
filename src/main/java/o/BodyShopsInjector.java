/*
 * Declares the one injection entry point for BodyShopsActivity instances.
 */
package o;

import it.prima.feature.bodyshops.list.BodyShopsActivity;

public interface BodyShopsInjector {
    void inject(BodyShopsActivity bodyShopsActivity);
}
