/*
 * Declares on an EditorInfo which stylus handwriting gestures the editor accepts, and which of
 * those the system may show previews for. It needs API 34 and only writes these two settings.
 */
package o

import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture
import androidx.annotation.RequiresApi

/**
 * Configures the editor for handwriting gestures, like SELECT/DELETE/INSERT, etc.,
 * and for previews of the select and delete gestures.
 */
@RequiresApi(34)
internal object HandwritingGestureConfigurator {
    fun configureHandwritingGestures(editorInfo: EditorInfo) {
        // Seven gesture types are accepted, including join/split, insert and space removal, which
        // are all edit gestures.
        editorInfo.supportedHandwritingGestures = listOf(
            SelectGesture::class.java,
            DeleteGesture::class.java,
            SelectRangeGesture::class.java,
            DeleteRangeGesture::class.java,
            JoinOrSplitGesture::class.java,
            InsertGesture::class.java,
            RemoveSpaceGesture::class.java
        )
        // Previews are a subset of the accepted gestures, limited to the four select and delete
        // gestures.
        editorInfo.setSupportedHandwritingGesturePreviews(
            setOf(
                SelectGesture::class.java,
                DeleteGesture::class.java,
                SelectRangeGesture::class.java,
                DeleteRangeGesture::class.java
            )
        )
    }
}
