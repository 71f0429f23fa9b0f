/*
 * Supplies a Context by asking AndroidModule for the context of the given Application. A null
 * answer is rejected with a NullPointerException.
 */
package o;

import android.app.Application;
import android.content.Context;

import it.prima.di.AndroidModule;

public final class InsuranceStatusActiveSubstatusActive implements ValueFactory<Context> {
    private ValueProvider<Application> applicationProvider;

    public static Context provideContext(Application application) {
        Context context = AndroidModule.INSTANCE.context(application);
        if (context != null) {
            return context;
        }
        // Because of this check, code that injects the Context never has to handle null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
