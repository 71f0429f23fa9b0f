/*
 * Holds one shared key whose default factory yields null. onActivityResized reads that key from
 * the given state and, when it is empty, derives a value from another Android composition local.
 * onActivityLayout binds a given value to the key.
 */
package o

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

object extendOrCreateSession {
    private val ICustomTabsCallback: LifecycleState<getLastSavedHeapMetadata?> =
        getSupportLoaderManager(findInterceptingOnItemTouchListener as consumeFlingInStretch<getLastSavedHeapMetadata?>) { null }

    // Reads the provided value and falls back to a lookup from the current view when none is provided.
    @JvmStatic
    fun onActivityResized(state: restoreChildFragmentState): getLastSavedHeapMetadata? {
        state.onActivityResized(-584162872)
        var metadata = state.onActivityLayout(ICustomTabsCallback)
        // Null means nothing was provided, since the key's default factory returns null.
        if (metadata == null) {
            state.onActivityResized(1382572291)
            metadata = sendHeapSessionStart.onActivityResized(state.onActivityLayout(AndroidCompositionLocals_androidKt.onPostMessage()))
            // This call closes the inner onActivityResized call, so the pair runs only on the
            // fallback path; the call before the return closes the outer one.
            state.onRelationshipValidationResult()
        }
        state.onRelationshipValidationResult()
        return metadata
    }

    @JvmStatic
    fun onActivityLayout(value: getLastSavedHeapMetadata): onActivityPreCreated<getLastSavedHeapMetadata?> {
        return ICustomTabsCallback.onActivityResized(value)
    }
}
