/*
 * Styles a ViewPager2 as a carousel in which pages away from the centre are scaled down and slid
 * towards it. An item decoration spaces the pages, with narrower margins at the two outer ends.
 * Each call to setupPager adds a further decoration to the pager's RecyclerView.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

object CarCompanion {
    @JvmStatic
    fun setupPager(pager: ViewPager2) {
        // Keeps two pages on each side laid out, so the shrunken neighbours are drawn.
        pager.setOffscreenPageLimit(2)
        pager.setPageTransformer { page, position ->
            // Shrink pages away from the centre and pull them towards it.
            val transform = (1.0 - abs(position) * 0.17).toFloat()
            // The position is 0 for the centred page and ±1 for its neighbours. At 1, the scale is
            // 1 − 0.17 = 0.83 and the page shifts left by 102 dp, converted to pixels.
            page.setScaleY(transform)
            page.setScaleX(transform)
            page.setTranslationX(
                (-CoveragePaidWithCreditCardserializer.dpToPxFromResources(pager.getResources(), 102) * position),
            )
        }
        val pageItemDecoration = PageItemDecoration()
        pager.mRecyclerView.addItemDecoration(pageItemDecoration)
    }

    class PageItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Item count, taking pre-layout into account.
            val count = if (state.mInPreLayout) {
                state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
            } else {
                state.mItemCount
            }
            // -1 means the view has no adapter position, so the offsets are left unchanged.
            if (position == -1) {
                return
            }
            // Outer edges get 18 dp and inner edges 45 dp. With three items: item 0 gets 18/45,
            // item 1 gets 45/45 and item 2 gets 45/18. A single item gets 18 on both sides.
            val left = if (position == 0) 18 else 45
            val right = if (position == count - 1) 18 else 45
            outRect.right = CoveragePaidWithCreditCardserializer.dpToPxFromResources(
                view.getResources(),
                right,
            )
            outRect.left = CoveragePaidWithCreditCardserializer.dpToPxFromResources(view.getResources(), left)
        }
    }
}
