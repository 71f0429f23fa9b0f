/*
 * Wraps AppOpsManager calls so app operations can be queried on any API level, with the nested
 * classes touching newer APIs only behind a version check. checkOp is the main entry: on API 29
 * and up it checks the op for the calling uid with the proxied package, then for the given uid
 * with this context's own op package. Below 29 it falls back to noteProxyOp, which itself returns
 * 1 below API 23.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public final class AppOpsHelper {
    static class Api23Impl {
        static String permissionToOp(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }

        static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return context.getSystemService(serviceClass);
        }

        static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
            return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
        }
    }

    static class Api29Impl {
        static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
            // A missing AppOpsManager yields 1, AppOpsManager.MODE_IGNORED, so a failed lookup
            // reads as not allowed.
            if (appOpsManager == null) {
                return 1;
            }
            return appOpsManager.checkOpNoThrow(op, uid, packageName);
        }

        static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }

    public static String permissionToOp(String permission) {
        // Below API 23 there is no permission-to-op mapping, so null is returned.
        return Build.VERSION.SDK_INT >= 23 ? Api23Impl.permissionToOp(permission) : null;
    }

    public static int noteProxyOp(Context context, String op, String proxiedPackageName) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Api23Impl.noteProxyOpNoThrow(Api23Impl.getSystemService(context, AppOpsManager.class), op, proxiedPackageName);
        }
        // Before API 23 the proxy op cannot be noted and 1 (MODE_IGNORED) is returned instead.
        return 1;
    }

    public static int checkOp(Context context, int uid, String op, String proxiedPackageName) {
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = Api29Impl.getAppOpsManager(context);
            int checkOpNoThrow = Api29Impl.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), proxiedPackageName);
            // Any result other than 0 (MODE_ALLOWED) for the caller is returned at once, so the
            // second check runs only when the calling uid is allowed.
            if (checkOpNoThrow != 0) {
                return checkOpNoThrow;
            }
            // Checks the same op again for the given uid under this app's own op package name.
            return Api29Impl.checkOpNoThrow(appOpsManager, op, uid, Api29Impl.getOpPackageName(context));
        }
        return noteProxyOp(context, op, proxiedPackageName);
    }
}
