/*
 * Draws a pill-shaped switch: a rounded track in color neutral85 with a white indicator, half the
 * track's width, that slides horizontally to mark the selected tab. Sizes and corner radii are
 * recomputed from the view size whenever it changes. The selected index lives in a field and is
 * saved and restored with the view's instance state. notifyTabSelected animates the indicator,
 * records the index and passes the chosen tab's installment configuration to every registered
 * listener.
 */
package it.prima.feature.quotation.motor.guarantees

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.setMargins
import androidx.core.view.updateLayoutParams
import it.prima.R
import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import androidx.core.content.ContextCompat
import app.DpConverter
import app.ViewStateWrapper

class InstallmentConfigurationSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Eight dp in pixels, reused as the margin of the track and the indicator and as the base for
     * elevations.
     */
    private val padding = DpConverter.dpToPxFromResources(resources, 8)
    private val trackLayout = FrameLayout(context).apply {
        background = GradientDrawable().apply { setColor(ContextCompat.getColor(context, R.color.neutral85)) }
    }
    private val tabsLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        // One pixel above the indicator's elevation, so tabs draw over the sliding indicator.
        elevation = 1f + padding
    }

    private val selectionIndicator = View(context).apply {
        background = GradientDrawable().apply { setColor(ContextCompat.getColor(context, R.color.neutralWhite)) }
        // Elevation keeps the indicator above the track even though the indicator is added first.
        elevation = padding.toFloat()
    }
    private var selectedTabIndex = 0
    private val listeners: MutableSet<(Tab) -> Unit> = mutableSetOf()

    init {
        addView(selectionIndicator, LayoutParams(0, 0).apply { setMargins(padding) })
        addView(trackLayout, LayoutParams(0, 0).apply { setMargins(padding) })
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != 0 && h != 0) {
            // Deferred with post so the layout-param changes request a new layout after the
            // current pass.
            post {
                trackLayout.updateLayoutParams<MarginLayoutParams> {
                    // Example: h 48 with 8 px vertical margins gives a 32 px height and a 16 px
                    // radius, which fully rounds the ends.
                    val layoutHeight = h - topMargin - bottomMargin
                    width = w - leftMargin - rightMargin
                    height = layoutHeight
                    (trackLayout.background as GradientDrawable).cornerRadius = layoutHeight / 2f
                }
                selectionIndicator.updateLayoutParams<MarginLayoutParams> {
                    val layoutHeight = h - topMargin - bottomMargin
                    // Half the inner width, one slot of the two-slot track.
                    width = (w - leftMargin - rightMargin) / 2
                    height = layoutHeight
                    (selectionIndicator.background as GradientDrawable).cornerRadius = layoutHeight / 2f
                }
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val extras = Bundle().apply {
            putInt(EXTRA_SELECTED_TAB_INDEX, selectedTabIndex)
        }
        return ViewStateWrapper.wrap(super.onSaveInstanceState(), extras)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val extras = ViewStateWrapper.getViewState(state)
        if (extras.containsKey(EXTRA_SELECTED_TAB_INDEX)) {
            selectedTabIndex = extras.getInt(EXTRA_SELECTED_TAB_INDEX)
            // Repositions only when tabs exist, since selectTab reads the first child; there is no
            // animation, so restoring is instant.
            if (tabsLayout.childCount > 0) selectTab(tabIndex = selectedTabIndex, animate = false)
        }
        super.onRestoreInstanceState(ViewStateWrapper.getAndroidState(state))
    }

    private fun selectTab(
        tabIndex: Int,
        animate: Boolean,
    ) {
        // Assumes equal-width tabs, taking the width from the first child; for example, width 192
        // and index 1 give translationX 192.
        val nextX = (tabsLayout.getChildAt(0).layoutParams.width * tabIndex).toFloat()
        if (animate) {
            selectionIndicator.animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .translationX(nextX)
                .start()
        } else {
            selectionIndicator.translationX = nextX
        }
    }

    data class Tab(
        val installmentConfiguration: InstallmentConfiguration,
    )

    companion object {

        private const val EXTRA_SELECTED_TAB_INDEX = "selected_tab_index"

        fun notifyTabSelected(
            view: InstallmentConfigurationSwitchView,
            index: Int,
        ) {
            view.selectTab(tabIndex = index, animate = true)
            view.selectedTabIndex = index
            // Each tab child must hold a Tab as its tag; an index without a child throws here.
            val installmentConfiguration = (view.tabsLayout.getChildAt(index).tag as Tab).installmentConfiguration
            view.listeners.forEach { listener ->
                listener(Tab(installmentConfiguration = installmentConfiguration))
            }
        }

        fun List<View>.maxMeasuredWidth(): Int {
            // Throws on an empty list through the !!.
            return maxByOrNull { it.measuredWidth }!!.measuredWidth
        }
    }
}
