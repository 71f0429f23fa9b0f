package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a left offset of [dpOffset] dp before every item except the first one.
 */
class ItemOffsetDecoration(private val dpOffset: Int = 20) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition returns -1 when the view has no adapter position, for example
        // while it is being removed, so outRect is left as passed in.
        if (itemPosition == -1) {
            return
        }

        val xOffset = if(itemPosition != 0) {
            view.resources.dpToPx(dpOffset)
        } else 0

        // Only the left edge is set, so the first item stays flush with the list start.
        outRect.run { left = xOffset }
    }
}
