/*
 * Factory that produces the location search model from a Context through the location screen
 * module.
 */
package o;

import android.content.Context;

public final class LocationSearchProvider implements Factory<LocationSearchModel> {
    private Provider<Context> contextProvider;

    public static LocationSearchModel provide(Context context) {
        LocationSearchModel result = it.prima.location.LocationScreenModule.WithProvides.INSTANCE.provide(context);
        // A null model from the module is rejected with a NullPointerException instead of being
        // returned.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    @Override
    public final Object get() {
        // Always throws a NullPointerException.
        throw null;
    }
}
