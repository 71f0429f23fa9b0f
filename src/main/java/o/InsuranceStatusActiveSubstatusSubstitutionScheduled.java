/*
 * Supplies a Dispatcher from CoroutinesModule.onActivityLayout through a static method and a
 * factory method. Both reject a null result with NullPointerException.
 */
package o;

import it.prima.di.CoroutinesModule;

public final class InsuranceStatusActiveSubstatusSubstitutionScheduled implements ValueFactory<Dispatcher> {
    public static Dispatcher onActivityLayout() {
        Dispatcher dispatcher = CoroutinesModule.INSTANCE.onActivityLayout();
        if (dispatcher != null) {
            return dispatcher;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object extraCallbackWithResult() {
        // This repeats the static method exactly. Each call asks the module again, and nothing is
        // cached in this class.
        Dispatcher dispatcher = CoroutinesModule.INSTANCE.onActivityLayout();
        if (dispatcher != null) {
            return dispatcher;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
