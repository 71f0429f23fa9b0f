/*
 * Holds no state; an injector can build it through its argument-free @Inject constructor.
 */
package o;

import javax.inject.Inject;

public final class EmptyInjectable {
    @Inject
    public EmptyInjectable() {
    }
}
