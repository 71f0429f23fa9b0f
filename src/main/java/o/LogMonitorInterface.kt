/*
 * Wraps input connections from a provider and tracks each wrapper through a weak reference. When a
 * wrapper reports closing, it is removed, and once the list is empty onDisconnect runs. While
 * isClosed is true, no new connection is made. createConnection holds the lock while it checks
 * isClosed and adds a wrapper.
 */
package o

import android.os.Build
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import java.lang.ref.WeakReference

class LogMonitorInterface(
    private val inputConnectionProvider: InputConnectionProvider,
    private val onDisconnect: () -> Unit
) {
    @JvmField
    var isClosed = false
    private val lock = Any()
    private val handles = mutableListOf<WeakReference<WrappedConnection>>()

    fun createConnection(editorInfo: EditorInfo): InputConnection? {
        synchronized(lock) {
            if (isClosed) {
                return null
            }

            val inputConnection = inputConnectionProvider.createInputConnection(editorInfo)
            fun handleClosed(handle: WrappedConnection) {
                handle.onClosed()
                // Comparison is against each referent, and a cleared reference yields null, so it
                // never matches.
                val index = handles.indexOfFirst { it.get() == handle }
                if (index >= 0) {
                    handles.removeAt(index)
                }
                // onDisconnect also runs if the closing wrapper was not found but the list is
                // already empty.
                if (handles.isEmpty()) {
                    onDisconnect()
                }
            }
            // The wrapper variant depends on the platform API level
            val wrapped = when {
                Build.VERSION.SDK_INT >= 34 -> InputConnectionApi34(inputConnection, ::handleClosed)
                Build.VERSION.SDK_INT >= 25 -> InputConnectionApi25(inputConnection, ::handleClosed)
                Build.VERSION.SDK_INT >= 24 -> InputConnectionApi24(inputConnection, ::handleClosed)
                else -> InputConnectionBase(inputConnection, ::handleClosed)
            }
            handles.add(WeakReference(wrapped))
            return wrapped
        }
    }
}
