/*
 * Reports whether the device runs API level 33 or higher.
 */
package o;

import android.os.Build;

final class ApiLevelChecks {
    static boolean isTiramisuOrLater() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
