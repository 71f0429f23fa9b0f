package it.prima.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A sheet that stays at the bottom of a screen over its content: its content layout holds what a
 * screen puts in it, and its height is published so that the screen keeps its content clear of it.
 * It starts collapsed; a screen expands it through its behavior.
 */
open class StickyBottomSheetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), CoordinatorLayout.AttachedBehavior {

    /** The sheet's own views: the rounded layout that holds the content. */
    class SheetBinding(val contentLayout: StickyBottomSheetContentLayout)

    val sheetBinding = SheetBinding(
        StickyBottomSheetContentLayout(context).apply { orientation = LinearLayout.VERTICAL }
            .also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) },
    )

    val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior<View>().apply {
        state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> = bottomSheetBehavior

    private val height = MutableStateFlow(0)

    /** The sheet's height in pixels, each time it changes. */
    val sheetHeight: StateFlow<Int> = height

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        height.value = h
    }
}
