package o

import android.graphics.RectF
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo

/** Copies bounds into the editor bounds of a [CursorAnchorInfo.Builder]. */
internal object EditorBoundsInfoHelper {

    /**
     * Sets an [EditorBoundsInfo] using [info] as editor and handwriting bounds on [builder].
     */
    @JvmStatic
    fun setBoundsInfo(builder: CursorAnchorInfo.Builder, info: BoundsRect): CursorAnchorInfo.Builder {
        // EditorBoundsInfo needs API level 33. The same bounds serve as editor and handwriting
        // bounds, each in its own RectF, so the two never share one mutable rectangle.
        return builder.setEditorBoundsInfo(
            EditorBoundsInfoBuilders.editorBoundsInfoBuilder()
                .setEditorBounds(with(info) {
                    RectF(left(), top(), right(), bottom())
                })
                .setHandwritingBounds(with(info) {
                    RectF(left(), top(), right(), bottom())
                })
                .build()
        )
    }
}
