/*
 * Reports whether an application with the given package name is installed by asking PackageManager
 * for its info; NameNotFoundException is treated as not installed.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

class PackageUtils {
    static boolean isInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed = false;
        try {
            if (packageManager.getApplicationInfo(packageName, 0) != null) {
                installed = true;
            }
        } catch (PackageManager.NameNotFoundException unused) {
            // not installed
        }
        return installed;
    }
}
