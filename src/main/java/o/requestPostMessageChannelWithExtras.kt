/*
 * Resolves an extraCommand for a given state by trying three sources in turn: the value held in
 * its own local, an owner found above the current View, and then the Context with its base
 * contexts. A later source is consulted only when every earlier one gave null.
 * extraCallbackWithResult passes a value to that same local and returns what the local gives back.
 */
package o

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

public object requestPostMessageChannelWithExtras {
    /**
     * This is the local read first by extraCallback and written through by
     * extraCallbackWithResult; it is built with NullProvider as its second argument.
     */
    private val onActivityLayout: LifecycleState<extraCommand?> =
        getSupportLoaderManager(findInterceptingOnItemTouchListener as consumeFlingInStretch<extraCommand?>, NullProvider)

    @JvmStatic
    public fun extraCallback(state: restoreChildFragmentState): extraCommand? {
        // This opens the outer of two nested calls; the second onRelationshipValidationResult,
        // just before the return, closes it, so opens and closes must stay equal in number on
        // every path.
        state.onActivityResized(-2068013981)
        var expressionResult = state.onActivityLayout(onActivityLayout) as extraCommand?
        state.onActivityResized(1680121597)

        // Walks up the view hierarchy and takes the first owner found there.
        val legacyLocator = if (expressionResult == null) {
            // This runs only when the local held null; otherwise legacyLocator stays null and the
            // hierarchy is not touched.
            val view = state.onActivityLayout(LocalView) as View
            val parents = getMinorVersion.extraCallbackWithResult(view, `newSessionWithExtras$4`.extraCallback)
            val owners = getLights(parents, `newSessionWithExtras$5`.extraCallbackWithResult)
            val nonNullOwners = onAuthenticationFailed(owners, false, `isStylusPointerIconEnabled$4`.extraCallbackWithResult)
            val iterator = nonNullOwners.onActivityResized()
            (if (!iterator.hasNext()) null else iterator.next()) as extraCommand?
        } else {
            null
        }

        state.onRelationshipValidationResult()

        // Last resort: unwrap the context chain.
        expressionResult = expressionResult ?: legacyLocator ?: run {
            var current: Context? =
                (state.onActivityLayout(LocalContext) as Context)
            // The loop ends at the first context that is not a ContextWrapper, and that last
            // context is never itself checked against extraCommand.
            while (current is ContextWrapper) {
                // This return@run leaves only the run block, so the closing call below still runs.
                if (current is extraCommand) return@run current as extraCommand
                current = current.baseContext
            }
            null
        }

        state.onRelationshipValidationResult()
        return expressionResult
    }

    @JvmStatic
    public fun extraCallbackWithResult(local: extraCommand): onActivityPreCreated<extraCommand?> =
        onActivityLayout.onActivityResized(local)
}
