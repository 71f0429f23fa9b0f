/*
 * Forwards each InputConnectionBridge call to the platform InputMethodManager and always passes
 * the wrapped view as the target. The manager is fetched once, on first use, and then reused by
 * every later call.
 */
package o

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager

internal class InputMethodWrapper(
    private val view: View
) : InputConnectionBridge {

    /**
     * The lookup runs on first access rather than at construction, and NONE mode takes no lock, so
     * first use must not come from two threads at once.
     */
    private val inputMethodProvider = lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    private val inputMethod: InputMethodManager
        get() = inputMethodProvider.value
    private val viewSizeTracker = ViewSizeTracker(view)

    /**
     * Reports whether the input method currently treats this view as its active target.
     */
    override fun isActive(): Boolean = inputMethod.isActive(view)

    override fun restartInput() {
        inputMethod.restartInput(view)
    }

    override fun updateExtractedText(token: Int, text: ExtractedText) {
        inputMethod.updateExtractedText(view, token, text)
    }

    override fun updateSelection(
        selectionStart: Int,
        selectionEnd: Int,
        compositionStart: Int,
        compositionEnd: Int
    ) {
        inputMethod.updateSelection(
            view,
            selectionStart,
            selectionEnd,
            compositionStart,
            compositionEnd
        )
    }

    override fun updateCursorAnchorInfo(cursorAnchorInfo: CursorAnchorInfo) {
        inputMethod.updateCursorAnchorInfo(view, cursorAnchorInfo)
    }

    override fun startHandwriting() {
        // On releases below API 34 the call does nothing, because the handwriting entry point only
        // exists from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            HandwritingSupport.startHandwriting(
                inputMethod,
                view
            )
        }
    }
}
