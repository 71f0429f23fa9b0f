/*
 * Renders a small rounded text label whose text and background colors come from a variant, set
 * either by an XML attribute or later from a model. The constructor applies fixed styling and
 * reads the XML variant. setBadge replaces the text, the colors and the optional leading dot. Both
 * paths use applyBackground for the rounded fill.
 */
package it.prima.ui.badge

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import it.prima.R
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import common.BadgeColors
import common.BadgeModel
import common.BadgeVariant
import common.setLeftDrawable
import o.dpToPx

public class BadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	AppCompatTextView(context, attrs, defStyleAttr) {

	init {
		setUpBadge(context, attrs)
	}

	private fun setUpBadge(context: Context, attrs: AttributeSet?) {
		TextViewCompat.setTextAppearance(this, R.style.AppTheme_TextAppearance_XS_Medium)
		// With a multiplier of 0, line height comes only from the line_height_xs dimension and not
		// from the font.
		setLineSpacing(resources.getDimensionPixelSize(R.dimen.line_height_xs).toFloat(), 0f)
		// Padding is 12dp left and right and 3dp top and bottom, and the leading drawable sits 6dp
		// from the text.
		setPadding(
			context.resources.dpToPx(12),
			context.resources.dpToPx(3),
			context.resources.dpToPx(12),
			context.resources.dpToPx(3)
		)
		setCompoundDrawablePadding(context.resources.dpToPx(6))

		val typedArray: TypedArray = context.theme.obtainStyledAttributes(
			attrs,
			R.styleable.BadgeView,
			0, 0
		)
		// Attribute values 0 to 9 map to variants, so variant 3 gives ErrorOnLight. A missing
		// attribute reads as -1 and takes the else branch.
		val variant = when (typedArray.getInt(R.styleable.BadgeView_variant, -1)) {
			0 -> BadgeVariant.AlertOnDark
			1 -> BadgeVariant.AlertOnLight
			2 -> BadgeVariant.ErrorOnDark
			3 -> BadgeVariant.ErrorOnLight
			4 -> BadgeVariant.SuccessOnDark
			5 -> BadgeVariant.SuccessOnLight
			6 -> BadgeVariant.BrandOnDark
			7 -> BadgeVariant.BrandOnLight
			8 -> BadgeVariant.NeutralOnDark
			9 -> BadgeVariant.NeutralOnLight
			else -> {
				// No variant set in XML: keep the default look
				typedArray.recycle()
				// The array is recycled before this early return so it is released on every path.
				// The view then keeps the text appearance's color and gets no variant background.
				return
			}
		}
		val backgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, BadgeColors.background(variant)))
		applyBackground(backgroundColor)
		setTextColor(ContextCompat.getColor(context, BadgeColors.text(variant)))
		typedArray.recycle()
	}

	public fun setBadge(badge: BadgeModel) {
		text = badge.text
		val textColor = ContextCompat.getColor(context, BadgeColors.text(badge.variant))
		setTextColor(textColor)
		val backgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, BadgeColors.background(badge.variant)))
		applyBackground(backgroundColor)
		// The dot is a 5dp circle in the badge's text color. When showDot is false, null is passed
		// to setLeftDrawable.
		val dot = if (badge.showDot) {
			val diameter = resources.dpToPx(5)
			GradientDrawable().apply {
				shape = GradientDrawable.OVAL
				setSize(diameter, diameter)
				setColor(ColorStateList.valueOf(textColor))
			}
		} else null
		setLeftDrawable(dot)
	}

	private fun applyBackground(color: ColorStateList) {
		// Each call builds a new drawable, so badges never share a background instance.
		background = GradientDrawable().apply {
			shape = GradientDrawable.RECTANGLE
			cornerRadius = resources.getDimension(R.dimen.badge_view_corner_radius)
			setColor(color)
		}
	}
}
