/*
 * Runs a list of Rid entries through a DispatchTask on the main thread and remembers what it
 * applied, so that a later list can be checked for changes. extraCallbackWithResult first runs
 * every task in scope.ICustomTabsCallback with the printer and clears previousData. It then hands
 * the observer a DispatchTask and the DirtyMarker, and clears the dirty flag. DispatchTask fills
 * previousData, and onActivityResized compares a new list against it. The dirty flag is shared
 * with DirtyMarker, which sets it back to true whenever it is invoked.
 */
package o

import android.os.Handler
import android.os.Looper

internal class DeferredDispatcher(private val scope: createPrinter) : getAndroidLogannotations, addCloseable {

    /**
     * Created the first time execute receives work off the main thread, then reused for every
     * later post.
     */
    var handler: Handler? = null

    private val observer: getMinFlingVelocity = getMinFlingVelocity(MainThreadExecutor())

    /**
     * Starts true, so the first onActivityResized call reports a change before anything has been
     * dispatched.
     */
    var dirty: Boolean = true

    private val markDirty: getStagedSessionErrorCode<getGlEsVersion, getGlEsVersion> = DirtyMarker()

    /**
     * Index-aligned with the last list dispatched, with a null slot wherever j_() did not give an
     * accessgetAndroidLogcp.
     */
    val previousData: MutableList<accessgetAndroidLogcp?> = ArrayList()

    override fun extraCallbackWithResult(printer: CsLogPrinterPrinter, list: List<Rid>) {
        for (task: getStagedSessionErrorCode<CsLogPrinterPrinter, getGlEsVersion> in scope.ICustomTabsCallback) {
            task.invoke(printer)
        }
        // Cleared here because DispatchTask only appends; without this, old entries would shift
        // the indexes used in onActivityResized.
        previousData.clear()
        observer.extraCallbackWithResult(getGlEsVersion, markDirty, DispatchTask(list, printer, this))
        dirty = false
    }

    override fun onActivityResized(list: List<Rid>): Boolean {
        // A change is reported when the dispatcher is dirty, the sizes differ, or any slot differs
        // by equals. For example, previousData [a, null] and a new list whose j_() values are a
        // and a non-accessgetAndroidLogcp value gives false.
        if (!dirty && list.size == previousData.size) {
            for (index in list.indices) {
                val data: Any? = list[index].j_()
                if ((data as? accessgetAndroidLogcp) != previousData[index]) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun ICustomTabsCallback() {
        observer.ICustomTabsCallback = getChildViewHolder.extraCallback.onActivityLayout(observer.onActivityLayout)
    }

    override fun onActivityLayout() {
        // The handle set by ICustomTabsCallback() is released first, and only then is
        // observer.ICustomTabsCallback() called.
        val handle: getCompatAccessibilityDelegate? = observer.ICustomTabsCallback
        if (handle != null) {
            handle.onActivityLayout()
        }
        observer.ICustomTabsCallback()
    }

    override fun extraCallback() {}

    private inner class MainThreadExecutor : getPermissionGroupInfo<getGlEsVersion>(1),
        getStagedSessionErrorCode<getCreatedMillis<getGlEsVersion>, getGlEsVersion> {

        override fun invoke(p1: getCreatedMillis<getGlEsVersion>): getGlEsVersion {
            execute(p1)
            return getGlEsVersion
        }

        // Runs the work right away on the main thread, otherwise posts it to the main looper
        fun execute(work: getCreatedMillis<getGlEsVersion>) {
            // On the main thread the work runs inline, so it has finished before execute returns.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                work.invoke()
                return
            }
            var mainHandler: Handler? = handler
            if (mainHandler == null) {
                mainHandler = Handler(Looper.getMainLooper())
                handler = mainHandler
            }
            mainHandler.post { work.invoke() }
        }
    }

    private inner class DirtyMarker : getPermissionGroupInfo<getGlEsVersion>(1),
        getStagedSessionErrorCode<getGlEsVersion, getGlEsVersion> {

        override fun invoke(p1: getGlEsVersion): getGlEsVersion {
            dirty = true
            return getGlEsVersion
        }
    }
}
