/*
 * Reference-counts users of one cached C5a. acquireDatabase cancels any pending closeRunnable,
 * counts the caller and returns the cached or a newly obtained database. release uncounts the
 * caller and, at zero, posts closeRunnable on handler after closeDelay. Both hold lock, which,
 * like handler and closeRunnable, must be set before the first call.
 */
package o

import android.os.Handler

class ReactNativeProcessLifecycle {
    internal var database: C5a? = null
    @JvmField
    var callback: Runnable? = null
    @JvmField
    var helper: C5c? = null
    internal var closed: Boolean = false
    private lateinit var handler: Handler
    private lateinit var closeRunnable: Runnable
    @JvmField
    var refCount: Int = 0
    internal lateinit var lock: Any
    private var closeDelay: Long = 0

    companion object

    fun release() {
        synchronized(lock) {
            var refCount = this.refCount
            check(refCount > 0) { "ref count is 0 or lower but we're supposed to decrement" }
            refCount--
            this.refCount = refCount
            if (refCount == 0) {
                if (database == null) {
                    return
                }
                handler.postDelayed(closeRunnable, closeDelay)
            }
        }
    }

    fun acquireDatabase(): C5a {
        synchronized(lock) {
            handler.removeCallbacks(closeRunnable)
            refCount++
            check(!closed) { "Attempting to open already closed database." }
            val database = this.database
            // no open database to hand out: open one through the helper
            if (database == null || !database.onRelationshipValidationResult()) {
                // Without a helper, this branch returns nothing and ends in NullPointerException.
                val helper = this.helper ?: run {
                    getGroupOfPlatformPermission.onActivityResized("")
                    throw NullPointerException()
                }
                return helper.extraCallbackWithResult().also { this.database = it }
            }
            return database
        }
    }

    fun <V> useDatabase(block: (C5a) -> V): V {
        // acquireDatabase runs inside the try, so release also undoes its increment when it throws
        // after counting, as on a closed holder.
        try {
            return block(acquireDatabase())
        } finally {
            release()
        }
    }
}
