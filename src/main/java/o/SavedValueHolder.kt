/*
 * Keeps a value saved under a key. register evaluates valueProvider once, then hands the provider
 * to the registry under key and keeps the returned entry. The ICustomTabsCallback hook registers,
 * and onActivityLayout and extraCallback both pass through to the entry's extraCallback.
 */
package o

import o.addCloseable
import o.findViewHolderForPosition
import o.getAdapter
import o.getAdapterPositionInRecyclerView
import o.getChildAdapterPosition

internal class SavedValueHolder<T>(
    internal var saver: getAdapterPositionInRecyclerView<T, Any>,
    internal var registry: getAdapter?,
    internal var key: String?,
    internal var value: T?,
    internal var inputs: Array<out Any?>?
) : getChildAdapterPosition, addCloseable {
    internal var entry: getAdapter.onActivityLayout? = null

    fun register() {
        val adapter = registry
        val currentEntry = entry
        // Registering while entry is still set throws, so the hook may run only once until entry
        // is cleared.
        if (currentEntry != null) {
            throw IllegalArgumentException("entry($currentEntry) is not null")
        }
        if (adapter != null) {
            // Calling valueProvider here throws while value is still null, before anything is
            // registered.
            findViewHolderForPosition.onActivityLayout(adapter, valueProvider())
            this.entry = adapter.extraCallback(key, valueProvider)
        }
    }

    override fun onActivityResized(value: Any?): Boolean {
        return registry?.onActivityLayout(value) ?: true
    }

    override fun ICustomTabsCallback() {
        register()
    }

    override fun onActivityLayout() {
        entry?.extraCallback()
    }

    override fun extraCallback() {
        entry?.extraCallback()
    }

    /**
     * Reads saver and value at call time, so later assignments to either change what gets saved.
     */
    private val valueProvider: () -> Any? = {
        val currentSaver = saver
        val scope = this@SavedValueHolder
        currentSaver.onActivityLayout(scope,
            scope.value ?: throw IllegalArgumentException("Value should be initialized".toString()))
    }
}
