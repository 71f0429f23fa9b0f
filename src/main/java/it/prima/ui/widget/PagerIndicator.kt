/*
 * Draws one tinted dot per ViewPager2 page and keeps the dots in step with the pager. The
 * companion attachTo is the entry point and needs the pager's adapter to be set first. It builds
 * the dots from the adapter's item count and registers an observer that rebuilds them. It also
 * registers a page callback that blends dot colours while the pager scrolls. Colours and dot
 * dimensions are fixed when the view is constructed, and both the rebuild and the blend path read
 * them.
 */
package it.prima.ui.widget

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import it.prima.R
import androidx.core.content.ContextCompat
import app.AdapterDataChangeObserver as AdapterChangeObserver

/**
 * Simple pager indicator that is synchronized with ViewPager2
 * and displays a dot for each page.
 */
class PagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both colours are resolved once from resources, so the scroll blending always interpolates
     * between these two fixed values.
     */
    private val activeColor: Int = ContextCompat.getColor(context, R.color.brandBase)
    private val inactiveColor: Int = ContextCompat.getColor(context, R.color.neutral85)
    private val argbEvaluator = ArgbEvaluator()
    private val dotSize: Int
    private val dotMargin: Int

    init {

        // Retrieve custom dot size and margin attributes (if present)
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PagerIndicator,
            0,
            0
        )

        // The layout attribute wins, and the dimension resource is the fallback; the same pattern
        // applies to the margin below.
        dotSize = attributes.getDimensionPixelSize(
            R.styleable.PagerIndicator_dotSize,
            resources.getDimensionPixelSize(R.dimen.pager_indicator_dot_size)
        )

        dotMargin = attributes.getDimensionPixelSize(
            R.styleable.PagerIndicator_dotMargin,
            resources.getDimensionPixelSize(R.dimen.pager_indicator_dot_margin)
        )

        // Recycled only after both reads, since the TypedArray must not be touched once recycled.
        attributes.recycle()
    }

    /**
     * Populates the indicator with [count] dots.
     */
    private fun populateDots(pager: ViewPager2, count: Int) {
        // Clearing first lets the observer call this again on data changes without stacking
        // duplicate dots.
        this.removeAllViews()
        for (i in 0 until count) {
            // Highlighting uses pager.currentItem at rebuild time; if currentItem is outside 0
            // until count, no dot starts active.
            val dot = createDot(i == pager.currentItem)
            addView(dot.first, dot.second)
        }
    }

    /**
     * Creates a new dot.
     *
     * @param isSelected if [true] it means that the dot is associated with the current position.
     */
    private fun createDot(isSelected: Boolean): Pair<View, LayoutParams> {
        return View(context).apply {
            setBackgroundResource(R.drawable.pager_indicator_dot)
            // Each dot shares one drawable, and the colour comes only from this tint, which
            // updateDotColors later overwrites.
            backgroundTintList = ColorStateList.valueOf(if (isSelected) activeColor else inactiveColor)
        } to LayoutParams(dotSize, dotSize).apply {
            gravity = Gravity.NO_GRAVITY
            setMargins(dotMargin, 0, dotMargin, 0)
        }
    }

    companion object {

        /**
         * Attaches [indicator] to [ViewPager2].
         *
         * The adapter must be attached to the ViewPager2 first.
         *
         * @throws IllegalStateException if the adapter is not attached yet.
         */
        @JvmStatic
        fun attachTo(pager: ViewPager2, indicator: PagerIndicator) {
            val adapter =
                pager.adapter ?: throw IllegalStateException("The adapter must be attached.")

            indicator.populateDots(pager, adapter.itemCount)
            // The lambda rebuilds every dot from the adapter's current itemCount whenever this
            // observer invokes it.
            val frequentDataObserver = AdapterChangeObserver {
                indicator.populateDots(pager, adapter.itemCount)
            }

            // Neither registration is undone here, so each call to attachTo adds another observer
            // and page callback.
            adapter.registerAdapterDataObserver(frequentDataObserver)
            pager.registerOnPageChangeCallback(PageChangeListener(indicator))
        }

        private fun updateDotColors(
            indicator: PagerIndicator,
            position: Int,
            positionOffset: Float
        ) {
            // Example: position 2 at offset 0.25 makes dot 2 a quarter of the way to inactive, dot
            // 3 a quarter of the way to active, and every other dot plain inactive.
            for (index in 0 until indicator.childCount) {
                val child = indicator.getChildAt(index)

                val evaluatedColor = when (index) {

                    position -> indicator.argbEvaluator.evaluate(
                        positionOffset,
                        indicator.activeColor,
                        indicator.inactiveColor
                    ) as Int

                    position + 1 -> indicator.argbEvaluator.evaluate(
                        positionOffset,
                        indicator.inactiveColor,
                        indicator.activeColor
                    ) as Int

                    else -> indicator.inactiveColor
                }

                child.backgroundTintList = ColorStateList.valueOf(evaluatedColor)
            }
        }
    }

    /**
     * Changes dot colors based on scroll offset and position.
     */
    private class PageChangeListener(private val indicator: PagerIndicator) : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // A NaN offset is treated as 0, so the dot at position is drawn fully active.
            val offset = if (positionOffset.isNaN()) 0f else positionOffset
            updateDotColors(indicator, position, offset)
        }
    }

}
