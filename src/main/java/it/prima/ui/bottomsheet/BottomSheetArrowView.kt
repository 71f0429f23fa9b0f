package it.prima.ui.bottomsheet

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import it.prima.R
import common.Dimensions
import common.DrawableLoader
import common.SlideCallbackAdapter

public class BottomSheetArrowView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

	/**
	 * Kept as one instance so the same callback can be removed when the view is rebound.
	 */
	private val slideCallback = SlideCallbackAdapter(::onSlide)

	private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

	/**
	 * Throws during construction if the drawable cannot be loaded.
	 */
	private val arrowUp: Drawable = checkNotNull(DrawableLoader.loadDrawable(context, R.drawable.arrow_up))
	private val arrowDown: Drawable = checkNotNull(DrawableLoader.loadDrawable(context, R.drawable.arrow_down))

	init {
		scaleType = ImageView.ScaleType.FIT_CENTER
		setBackgroundResource(R.drawable.background_bottom_sheet_arrow_view)
		setImageDrawable(arrowUp)
		Dimensions.dpToPx(resources, 4).let { padding ->
			setPadding(padding, padding, padding, padding)
		}
	}

	public fun bindBottomSheet(behavior: BottomSheetBehavior<*>, listener: View.OnClickListener) {
		// Detaches from the previous behavior. Otherwise an old sheet would keep flipping this
		// arrow.
		bottomSheetBehavior?.let { it.removeBottomSheetCallback(slideCallback) }
		behavior.addBottomSheetCallback(slideCallback)
		bottomSheetBehavior = behavior
		setOnClickListener(listener)
	}

	private fun onSlide(offset: Float) {
		// Negative offsets keep the current arrow
		if (offset < 0) return
		// Offsets run 0 when collapsed to 1 when expanded: 0.3 shows up, 0.7 shows down.
		setImageDrawable(if (offset < 0.5) arrowUp else arrowDown)
	}
}
