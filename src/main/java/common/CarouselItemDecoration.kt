package common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a horizontal carousel's items: a gap before each item but the first. */
class CarouselItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val gap = (view.resources.displayMetrics.density * 12).toInt()
        outRect.set(if (position > 0) gap else 0, 0, 0, 0)
    }
}
