/*
 * A LinearLayout that clips its own drawing to a rounded rectangle over the canvas clip bounds,
 * using the sticky_bottom_sheet_corner_radius dimension.
 */
package it.prima.ui.bottomsheet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import it.prima.R

public class StickyBottomSheetContentLayout @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	/**
	 * The path and rectangles are fields that each draw reuses, so drawing creates no new objects.
	 */
	private val path = Path()
	private val clipBounds = Rect()
	private val clipRect = RectF()
	private val cornerRadius = resources.getDimensionPixelSize(R.dimen.sticky_bottom_sheet_corner_radius).toFloat()

	override fun onDraw(canvas: Canvas) {
		canvas.getClipBounds(clipBounds)
		clipRect.set(clipBounds)
		path.rewind()
		path.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW)
		// The clip is set before super.onDraw so the layout's own content is drawn inside the
		// rounded corners.
		canvas.clipPath(path)
		super.onDraw(canvas)
	}
}
