/*
 * Maps each wake lock to a tag string; entries drop away once a lock is otherwise unreferenced.
 */
package o

import android.os.PowerManager

import java.util.WeakHashMap

internal object WakeLockTags {
  @JvmStatic
  val wakeLocks = WeakHashMap<PowerManager.WakeLock, String>()
}
