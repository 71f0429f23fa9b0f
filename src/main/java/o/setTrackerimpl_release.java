/*
 * Provides the repository held by a FirebasePerformanceModule and refuses to hand out null.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class setTrackerimpl_release implements getDashboardRouter<getWebsiteLinksRepositoryimpl_release> {
    private final FirebasePerformanceModule extraCallbackWithResult;

    private setTrackerimpl_release(FirebasePerformanceModule module) {
        this.extraCallbackWithResult = module;
    }

    /**
     * The constructor is private, so this factory is the only way to create a provider.
     */
    public static setTrackerimpl_release extraCallback(FirebasePerformanceModule module) {
        return new setTrackerimpl_release(module);
    }

    @Override
    public final Object extraCallbackWithResult() {
        getWebsiteLinksRepositoryimpl_release repository = extraCallbackWithResult.onActivityResized();

        if (repository != null) {
            return repository;
        } else {
            // The provision is declared non-null, so a null from the module stops here with a
            // NullPointerException instead of reaching consumers.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
