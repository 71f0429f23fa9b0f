/*
 * Makes a ViewPager2 show the edges of the pages beside the current one. It does this by padding
 * its inner RecyclerView and setting each page's side gaps through an item decoration.
 */
package common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.DpConverter

/**
 * Lets the neighbouring pages of a pager peek in from the sides.
 */
object PagerPeekDecoration {
    private const val PEEK_DP = 20
    private const val GAP_DP = 8

    fun applyTo(pager: ViewPager2) {
        val peek = DpConverter.dpToPxFromResources(pager.resources, PEEK_DP)
        val gap = DpConverter.dpToPxFromResources(pager.resources, GAP_DP)
        pager.offscreenPageLimit = 1
        (pager.getChildAt(0) as? RecyclerView)?.apply {
            // With PEEK_DP 20 and GAP_DP 8 the list is padded by 28dp on each side. Each page then
            // gets 4dp on either side, so two pages sit 8dp apart. With clipToPadding off, the
            // neighbours draw inside that padding. If the first child is not a RecyclerView, only
            // the decoration is added.
            setPadding(peek + gap, 0, peek + gap, 0)
            clipToPadding = false
        }
        pager.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = gap / 2
                outRect.right = gap / 2
            }
        })
    }
}
