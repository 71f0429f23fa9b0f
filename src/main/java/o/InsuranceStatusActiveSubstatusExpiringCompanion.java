/*
 * Supplies a Dispatcher from CoroutinesModule.extraCallback, both through the static method and
 * through the factory method. Both apply the same null check.
 */
package o;

import it.prima.di.CoroutinesModule;

public final class InsuranceStatusActiveSubstatusExpiringCompanion implements ValueFactory<Dispatcher> {
    public static Dispatcher onActivityResized() {
        Dispatcher dispatcher = CoroutinesModule.INSTANCE.extraCallback();
        if (dispatcher != null) {
            return dispatcher;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object extraCallbackWithResult() {
        // The lookup and the check repeat the static method, so a change to one must be copied to
        // the other to keep both paths alike.
        Dispatcher dispatcher = CoroutinesModule.INSTANCE.extraCallback();
        if (dispatcher != null) {
            return dispatcher;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
