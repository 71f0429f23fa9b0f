/*
 * Reports whether the current user's storage is unlocked, and treats every device below API 24 as
 * unlocked. Once an unlocked answer is seen, it is cached in a volatile static. A locked answer is
 * recomputed through UserManager on each call, and the UserManager instance is cached between
 * attempts.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public class DirectBootUtils {
    private static UserManager userManager;
    private static volatile boolean unlocked = !isNougatOrLater();
    private DirectBootUtils() {
    }

    private static boolean checkUnlocked(Context context) {
        if (unlocked) {
            return true;
        }
        // Double-checked: the fast path above skips the lock once unlocked is set, and the second
        // check stops a thread that waited here from querying again.
        synchronized (DirectBootUtils.class) {
            if (unlocked) {
                return true;
            }
            boolean computeUserUnlocked = computeUserUnlocked(context);
            if (computeUserUnlocked) {
                unlocked = computeUserUnlocked;
            }
            return computeUserUnlocked;
        }
    }

    // Tries twice; reports locked when every attempt fails.
    private static boolean computeUserUnlocked(Context context) {
        UserManager userManager2;
        boolean z = false;
        for (int i = 1; i <= 2; i++) {
            if (userManager == null) {
                userManager = context.getSystemService(UserManager.class);
            }
            userManager2 = userManager;
            if (userManager2 == null) {
                return true;
            }
            try {
                // A user that is not running also counts as unlocked.
                z = userManager2.isUserUnlocked() || !userManager2.isUserRunning(Process.myUserHandle());
                break;
            } catch (NullPointerException e) {
                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                // Dropping the cached manager makes the next attempt fetch it again.
                userManager = null;
            }
        }
        if (z) {
            userManager = null;
        }
        return z;
    }

    public static boolean isLocked(Context context) {
        return isNougatOrLater() && !checkUnlocked(context);
    }

    public static boolean isUnlocked(Context context) {
        return !isNougatOrLater() || checkUnlocked(context);
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
