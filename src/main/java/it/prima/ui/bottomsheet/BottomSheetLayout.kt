package it.prima.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet: a layout that sits in a CoordinatorLayout and slides up from the bottom under a
 * [BottomSheetBehavior]. It starts hidden; screens show it by setting the behavior's state, collapsed or
 * expanded: its peek height follows its content's height, so that collapsed shows the whole sheet.
 */
open class BottomSheetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), CoordinatorLayout.AttachedBehavior {

    val bottomSheetBehavior: BottomSheetBehavior<BottomSheetLayout> = BottomSheetBehavior<BottomSheetLayout>().apply {
        isHideable = true
        state = BottomSheetBehavior.STATE_HIDDEN
    }

    /** The close callback that a screen registered, kept so that it can be replaced. */
    var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun getBehavior(): CoordinatorLayout.Behavior<*> = bottomSheetBehavior

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        bottomSheetBehavior.peekHeight = measuredHeight
    }

    /** Brings the sheet's content back to its top once it has been hidden. */
    fun reset() {
        scrollTo(0, 0)
    }

    /** Calls [onClosed] each time the sheet is hidden. */
    class CloseCallback(private val onClosed: () -> Unit) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) onClosed()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }
}
