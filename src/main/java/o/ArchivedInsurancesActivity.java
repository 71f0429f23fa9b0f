/*
 * Provider, created through the static factory method, that asks a FirebasePerformanceModule for a
 * BodyShopCompanion on every request.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class ArchivedInsurancesActivity implements getDashboardRouter<BodyShopCompanion> {
    private final FirebasePerformanceModule module;

    private ArchivedInsurancesActivity(FirebasePerformanceModule module) {
        this.module = module;
    }

    public static ArchivedInsurancesActivity ICustomTabsCallback(FirebasePerformanceModule module) {
        return new ArchivedInsurancesActivity(module);
    }

    @Override
    public final Object extraCallbackWithResult() {
        BodyShopCompanion companion = this.module.onMinimized();
        if (companion == null) {
            // A null from the module is turned into a NullPointerException here rather than passed
            // on to whoever requested the value.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return companion;
    }
}
