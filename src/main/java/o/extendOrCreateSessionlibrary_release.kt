package o

import java.io.Closeable

abstract class extendOrCreateSessionlibrary_release {
    private val impl: JsonConfigApiErrorsV2BodyAttributePath?

    constructor() {
        impl = JsonConfigApiErrorsV2BodyAttributePath()
    }

    /**
     * Creates a new instance and provides a collection of
     * [Closeable] values that are automatically cleared when [clear] is called.
     *
     * @param closeables a collection of [Closeable] values to be cleared.
     */
    constructor(vararg closeables: AutoCloseable) {
        impl = JsonConfigApiErrorsV2BodyAttributePath(*closeables)
    }

    constructor(viewModelScope: getCurrencySymbol) {
        impl = JsonConfigApiErrorsV2BodyAttributePath(viewModelScope)
    }

    constructor(viewModelScope: getCurrencySymbol, vararg closeables: AutoCloseable) {
        impl = JsonConfigApiErrorsV2BodyAttributePath(viewModelScope, *closeables)
    }

    @supportsUploading
    constructor(vararg closeables: Closeable) {
        impl = JsonConfigApiErrorsV2BodyAttributePath(*closeables)
    }

    /**
     * Closes all added [Closeable] values the first time it is called, then calls [onCleared].
     */
    internal fun clear() {
        // The flag is set before closing, so closeables are closed at most once even if clear runs
        // again; onCleared still runs on every call.
        if (impl != null && !impl.onActivityResized) {
            impl.onActivityResized = true
            // Closing happens while holding the lock on impl.ICustomTabsCallback; code that
            // changes these collections must take the same lock so they are not modified during
            // iteration.
            synchronized(impl.ICustomTabsCallback) {
                // Keyed values are closed first, then unkeyed ones; only the unkeyed collection is
                // emptied afterwards.
                for (closeable in JsonConfigApiErrorsV2BodyAttributePath.ICustomTabsCallback(impl).values) {
                    JsonConfigApiErrorsV2BodyAttributePath.ICustomTabsCallback(closeable)
                }
                for (closeable in JsonConfigApiErrorsV2BodyAttributePath.onActivityResized(impl)) {
                    JsonConfigApiErrorsV2BodyAttributePath.ICustomTabsCallback(closeable)
                }
                JsonConfigApiErrorsV2BodyAttributePath.onActivityResized(impl).clear()
            }
        }
        onCleared()
    }

    /**
     * Add a new [Closeable] value that will be cleared when [clear] is called.
     *
     * @param key a key to associate `closeable` with
     * @param closeable a [Closeable] value to be cleared.
     */
    fun addCloseable(key: String, closeable: AutoCloseable) {
        impl?.ICustomTabsCallback(key, closeable)
    }

    /**
     * Add a [Closeable] value without an associated key that will be cleared when [clear]
     * is called.
     *
     * @param closeable a [Closeable] value to be cleared.
     */
    open fun addCloseable(closeable: AutoCloseable) {
        impl?.onActivityLayout(closeable)
    }

    /**
     * Add a [Closeable] value that will be cleared when [clear] is called.
     *
     * @param closeable a [Closeable] value to be cleared.
     */
    @supportsUploading
    open fun addCloseable(closeable: Closeable) {
        impl?.onActivityLayout(closeable)
    }

    /**
     * Returns the [Closeable] that was previously -- via [addCloseable] -- associated
     * with `key`, if present.
     *
     * @param key the key associated with a [Closeable]
     * @return the [Closeable] associated with the key, or `null` if there was no
     *     [Closeable] associated with the `key`.
     */
    fun <T : AutoCloseable> getCloseable(key: String): T? {
        // The cast is unchecked: a wrong T is not caught here but fails with ClassCastException
        // where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return impl?.extraCallback(key) as T?
    }

    /**
     * Called at the end of [clear].
     */
    open fun onCleared() {
    }
}
