/*
 * Supplies the reactivation Screens.Screen for injection by asking ReactivationViewModelModule to
 * build it from an ApiUsageEvent.
 */
package o;

import it.prima.feature.insurance.reactivation.ReactivationViewModelModule;

public final class ReactivationScreenProvider implements DependencyFactory<Screens.Screen> {
    private Holder<ApiUsageEvent> eventProvider;

    public static Screens.Screen provide(ApiUsageEvent apiUsageEvent) {
        Screens.Screen screen = ReactivationViewModelModule.INSTANCE.provideScreen(apiUsageEvent);
        if (screen != null) {
            return screen;
        }
        // Rejects a null screen from the module, so provide either returns a screen or throws.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        throw null;
    }
}
