/*
 * Builds an Intent by handing the context and input to a stored two-argument invoker and casting
 * its result.
 */
package o;

import android.content.Context;
import android.content.Intent;

public final class WallpaperIntentFactory extends deleteDatabase.extraCallbackWithResult {
    private setOriginatingUid uidInvoker;

    public WallpaperIntentFactory(setOriginatingUid invoker) {
        this.uidInvoker = invoker;
    }

    @Override // o.deleteDatabase.extraCallbackWithResult
    public final Intent aRL_(Context context, Object obj) {
        getGroupOfPlatformPermission.extraCallback((Object) context, "");
        // A result that is not an Intent fails here with a ClassCastException.
        return (Intent) this.uidInvoker.invoke(context, obj);
    }
}
