/*
 * Supplies a PackageManager by delegating to AndroidModule.packageManager with the given context.
 * A null result is turned into a NullPointerException instead of being passed on.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

import it.prima.di.AndroidModule;

public final class InsuranceStatusActiveCompanion implements ValueFactory<PackageManager> {
    private ValueProvider<Context> contextProvider;

    public static PackageManager providePackageManager(Context context) {
        PackageManager packageManager = AndroidModule.INSTANCE.packageManager(context);
        if (packageManager != null) {
            return packageManager;
        }
        // Callers therefore receive either a non-null PackageManager or this exception, never
        // null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
