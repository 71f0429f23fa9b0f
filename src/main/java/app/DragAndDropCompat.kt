/*
 * Starts a platform drag from a view on API 24 and later, using the clip data, local state and
 * flags from DragEventData. The shadow source must be a View.DragShadowBuilder, or the cast
 * throws.
 */
package app

import android.os.Build
import android.view.View

object DragAndDropCompat {

    @JvmStatic
    @androidx.annotation.RequiresApi(Build.VERSION_CODES.N)
    fun startDrag(view: View, data: DragEventData, shadowBuilder: ShadowSource): Boolean {
        return view.startDragAndDrop(
            data.clipData(),
            shadowBuilder as View.DragShadowBuilder,
            data.localState(),
            data.flags(),
        )
    }
}
