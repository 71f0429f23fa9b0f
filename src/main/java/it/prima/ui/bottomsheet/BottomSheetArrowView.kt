/*
 * Shows an up or down arrow that follows a bottom sheet's drag position and passes taps to a
 * supplied listener. bindBottomSheet registers one shared slide callback on the behavior. That
 * callback calls onSlide, which switches between the two preloaded arrow drawables.
 */
package it.prima.ui.bottomsheet

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import it.prima.R
import androidx.appcompat.content.res.AppCompatResources

public class BottomSheetArrowView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

	private val slideCallback = object : BottomSheetBehavior.BottomSheetCallback() {
		override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

		override fun onSlide(bottomSheet: View, slideOffset: Float) = onSlide(slideOffset)
	}

	private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

	/**
	 * checkNotNull makes construction fail with IllegalStateException if either arrow drawable
	 * cannot be loaded.
	 */
	private val arrowUp: Drawable = checkNotNull(AppCompatResources.getDrawable(context, R.drawable.arrow_up))
	private val arrowDown: Drawable = checkNotNull(AppCompatResources.getDrawable(context, R.drawable.arrow_down))

	/**
	 * Starts on the up arrow. Padding is 4dp converted to pixels, so it is 8px at density 2.
	 */
	init {
		scaleType = ImageView.ScaleType.FIT_CENTER
		setBackgroundResource(R.drawable.background_bottom_sheet_arrow_view)
		setImageDrawable(arrowUp)
		(4 * resources.displayMetrics.density).toInt().let { padding ->
			setPadding(padding, padding, padding, padding)
		}
	}

	public fun bindBottomSheet(behavior: BottomSheetBehavior<*>, listener: View.OnClickListener) {
		// Detaching from the previous behavior first stops this view from reacting to two sheets
		// after it is rebound.
		bottomSheetBehavior?.let { it.removeBottomSheetCallback(slideCallback) }
		behavior.addBottomSheetCallback(slideCallback)
		bottomSheetBehavior = behavior
		setOnClickListener(listener)
	}

	private fun onSlide(offset: Float) {
		// Negative offsets keep the current arrow
		if (offset < 0) return
		// Offsets below 0.5 show the up arrow, and 0.5 and above show the down arrow, so 0.3 gives
		// up and 0.7 gives down.
		setImageDrawable(if (offset < 0.5) arrowUp else arrowDown)
	}
}
