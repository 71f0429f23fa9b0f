/*
 * Supplies executor threads that are all named kronos-android.
 */
package o

import java.util.concurrent.ThreadFactory

internal object KronosThreadFactory : ThreadFactory {

    override fun newThread(runnable: Runnable) =
        Thread(runnable, "kronos-android")
}
