/*
 * Provider that hands out the FirebaseApp obtained from a FirebasePerformanceModule and is built
 * through the static create factory.
 */
package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class setWebsiteLinksRepositoryimpl_release implements getDashboardRouter<FirebaseApp> {
    private final FirebasePerformanceModule module;

    private setWebsiteLinksRepositoryimpl_release(FirebasePerformanceModule firebasePerformanceModule) {
        this.module = firebasePerformanceModule;
    }

    public static setWebsiteLinksRepositoryimpl_release create(FirebasePerformanceModule firebasePerformanceModule) {
        return new setWebsiteLinksRepositoryimpl_release(firebasePerformanceModule);
    }

    @Override
    public final Object extraCallbackWithResult() {
        FirebasePerformanceModule firebasePerformanceModule = this.module;
        FirebaseApp app = firebasePerformanceModule.ICustomTabsCallback();
        if (app != null) {
            return app;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
