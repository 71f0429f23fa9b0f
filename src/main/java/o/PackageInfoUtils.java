/*
 * Looks up a package's info through the wrapped context's package manager with flags 128, and
 * returns null when the package isn't found.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageInfoUtils {
    public static PackageInfo getPackageInfoOrNull(Context context, String str) {
        try {
            return ContextWrappers.INSTANCE.wrap(context).context.getPackageManager().getPackageInfo(str, 128);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }
}
