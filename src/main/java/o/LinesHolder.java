/*
 * Stateless class with an @Inject no-argument constructor, so an injector can build it.
 */
package o;

import javax.inject.Inject;

public final class LinesHolder {
    @Inject
    public LinesHolder() {
    }
}
