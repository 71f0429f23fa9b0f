package app

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shows the pages beside the current one: each page is moved towards the current one by
 * [pageOffset] pixels a page, over the [sideSpace] left at its sides, and shrunk the farther it is.
 */
class ScalerPageTransformer(private val pageOffset: Float, private val sideSpace: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * (pageOffset + sideSpace)
        val scale = 1f - 0.15f * abs(position).coerceAtMost(1f)
        page.scaleX = scale
        page.scaleY = scale
    }
}
