/*
 * Provider for the screen's HomeSave, taken from HomeSaveActivityModule using a StateHandle.
 */
package app;

import it.prima.feature.quotation.home.save.HomeSave;

public final class ProvideHomeSaveFactory implements ProviderFactory<HomeSave> {
    private ValueProvider<StateHandle> handleProvider;

    public static HomeSave provideHomeSave(StateHandle stateHandle) {
        HomeSave homeSave = it.prima.feature.quotation.home.summary.HomeSaveActivityModule.INSTANCE
                .provideHomeSave(stateHandle);
        // A null result from the module becomes a NullPointerException here instead of being
        // handed on.
        if (homeSave == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return homeSave;
    }

    public final Object get() {
        throw null;
    }
}
