/*
 * Provider that returns the module's extraCallback result on every get, with no caching. A null
 * result is rejected with a NullPointerException, so callers never receive null.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class ExternalLinkRouterFactory implements Provider<ExternalLinkCompanion> {
    private final FirebasePerformanceModule module;

    private ExternalLinkRouterFactory(FirebasePerformanceModule firebasePerformanceModule) {
        this.module = firebasePerformanceModule;
    }

    public static ExternalLinkRouterFactory create(FirebasePerformanceModule module) {
        return new ExternalLinkRouterFactory(module);
    }

    @Override
    public Object get() {
        ExternalLinkCompanion it = module.extraCallback();
        if (it == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return it;
    }
}
