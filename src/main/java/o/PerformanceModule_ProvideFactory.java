/*
 * Provider that asks a FirebasePerformanceModule for its PerformanceMonitor on every get; because
 * the constructor is private, instances come only from create.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class PerformanceModule_ProvideFactory implements InstanceProvider<PerformanceMonitor> {
    private final FirebasePerformanceModule module;

    private PerformanceModule_ProvideFactory(FirebasePerformanceModule firebasePerformanceModule) {
        this.module = firebasePerformanceModule;
    }

    public static PerformanceModule_ProvideFactory create(FirebasePerformanceModule firebasePerformanceModule) {
        return new PerformanceModule_ProvideFactory(firebasePerformanceModule);
    }

    @Override
    public final Object get() {
        PerformanceMonitor performanceMonitor = this.module.extraCallbackWithResult();
        // A null monitor throws NullPointerException instead of being handed to dependents.
        if (performanceMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return performanceMonitor;
    }
}
