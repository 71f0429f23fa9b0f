/*
 * Shows a stack of wide images behind a ViewPager2 and slides them sideways as pages scroll. setup
 * builds one image view per Layer, tags it with that layer and records the drawable's intrinsic
 * size. onSizeChanged then scales each view to 70% of the container height, keeping its aspect
 * ratio, and hides any view too narrow to cover the width. The page callback calls
 * translateLayers, which spreads each view's extra width across the pages. Views added by setup
 * after the last height change keep a zero size, and translateLayers skips them.
 */
package it.prima.ui.onboarding

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import common.reportError
import o.Layer

class OnBoardingPagerBackground @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attributeSet, defStyleAttr) {

    private var layers = emptyList<Layer>()
    /**
     * Intrinsic drawable sizes, filled in setup and read when resizing.
     */
    private val sizes = LinkedHashMap<Layer, Size>()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Layer size depends only on height, so a change to width alone keeps the old sizes.
        if (h == oldh) {
            return
        }

        // For example, h = 2000 gives a target height of 1400.
        val height = h * 0.70f

        // Posted so that the layout params change after the current layout pass, not during it.
        post {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Only views added by setup carry a Layer tag; any other child fails this cast.
                val layer = child.tag as Layer
                val originalSize = sizes[layer]
                    ?: throw IllegalStateException("The layer $layer needs the original image size.")
                // Example: a 1000x500 image with height 1400 gives ratio 2.8 and width 2800.
                val ratio = height / originalSize.height
                val expectedWidth = (originalSize.width * ratio).toInt()

                // A layer narrower than the container can't cover it while sliding, so it is
                // hidden and its params are left unchanged.
                if (expectedWidth < w) {
                    child.visibility = INVISIBLE
                } else {
                    child.visibility = VISIBLE

                    child.layoutParams.apply {
                        width = expectedWidth
                        this.height = height.toInt()
                    }.let {
                        // Assigning the params again requests a layout with the new size.
                        child.layoutParams = it
                    }
                }
            }
        }
    }

    fun setup(pager: ViewPager2, images: List<Layer>) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // NaN is replaced by 0 so that the translation stays finite.
                val offset = if (positionOffset.isNaN()) 0f else positionOffset
                translateLayers(this@OnBoardingPagerBackground, pager, position, offset)
            }
        })
        this.layers = images
        // Old views and sizes are dropped so that the new list fully replaces any earlier layers.
        this.sizes.clear()
        this.removeAllViews()

        this.layers.forEachIndexed { index, layer ->
            val drawable = AppCompatResources.getDrawable(context, layer.resId)
                ?: throw IllegalArgumentException("Image not found.")
            sizes[layer] = Size(drawable.intrinsicWidth, drawable.intrinsicHeight)

            AppCompatImageView(context).apply {
                setImageDrawable(drawable)
                tag = layer
            }.let { view ->
                // resize of width and height managed in onSizeChanged
                val params = LayoutParams(0, 0)

                // The anchor side matches the sign that translateLayers applies, so each image
                // starts flush with one edge and its overflow is revealed as the pages advance.
                params.gravity = (if (layer.direction == Layer.Direction.LEFT_TO_RIGHT) {
                    Gravity.END
                } else {
                    Gravity.START
                }) or Gravity.CENTER_VERTICAL

                Pair(view, params)
            }.let { pair ->
                this.addView(pair.first, index, pair.second)
            }
        }
    }

    companion object {
        fun translateLayers(container: OnBoardingPagerBackground, pager: ViewPager2, position: Int, positionOffset: Float) {
            val adapter = pager.adapter
                ?: throw IllegalStateException("The adapter must be attached.")
            val pagerWidth = container.width

            // Before layout the width is 0, so this is reported and no layer moves.
            if (pagerWidth == 0) {
                reportError(IllegalStateException("The container width is 0."))
                return
            }
            for (index in 0 until container.childCount) {
                val child = container.getChildAt(index)
                val layer = child.tag as Layer
                val childWidth = child.layoutParams.width

                // This uses continue, so an unsized or too-narrow layer does not stop the later
                // layers.
                if (childWidth == 0 || childWidth < pagerWidth) {
                    // skip the temporary/invalid layer
                    continue
                }
                // The extra width is split evenly over the gaps between pages, using integer
                // division. For example, a 2800 px child in a 1080 px container with 5 pages gives
                // 1720 / 4 = 430 px per page.
                val startFrom = (childWidth - pagerWidth) / (adapter.itemCount - 1)
                // Continuing the example, position 2 with offset 0.5 gives 860 + 215 = 1075 px.
                var translation = startFrom * position + (startFrom * positionOffset)

                translation = when (layer.direction) {
                    Layer.Direction.LEFT_TO_RIGHT -> translation
                    // Right-to-left layers move the opposite way.
                    Layer.Direction.RIGHT_TO_LEFT -> -translation
                }
                child.translationX = translation
            }
        }
    }

}
