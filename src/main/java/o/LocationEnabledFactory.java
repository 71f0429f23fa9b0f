/*
 * Supplies a NestmclearInteractionEnabled value for a Context by delegating to the location screen
 * module's provides object. It fails fast with NullPointerException when that object yields null.
 * The instance method never returns a value, so the static provide is the only working entry
 * point.
 */
package o;

import android.content.Context;

public final class LocationEnabledFactory implements getDashboardRouter<NestmclearInteractionEnabled> {
    private notifyPermissionResponse<Context> contextProvider;

    @Override // o.getDashboardRouter
    public final NestmclearInteractionEnabled extraCallbackWithResult() {
        // Throwing null raises a NullPointerException, so every call to this method fails.
        throw null;
    }

    public static NestmclearInteractionEnabled provide(Context context) {
        NestmclearInteractionEnabled enabled = it.prima.location.LocationScreenModule.WithProvides.INSTANCE.extraCallbackWithResult(context);
        // A null result is turned into an immediate NullPointerException here rather than being
        // handed on to callers.
        if (enabled == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        NestmclearInteractionEnabled checked = (NestmclearInteractionEnabled) enabled;
        return enabled;
    }
}
