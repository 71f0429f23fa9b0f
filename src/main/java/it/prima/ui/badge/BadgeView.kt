package it.prima.ui.badge

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import it.prima.R
import common.BadgeColors
import common.BadgeModel
import common.BadgeStyleable
import common.BadgeVariant
import common.ColorResolver
import common.Dimensions
import common.TextDrawables
import common.TextStyles
import common.ViewMarker

@ViewMarker
public class BadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	AppCompatTextView(context, attrs, defStyleAttr) {

	init {
		setUpBadge(context, attrs)
	}

	private fun setUpBadge(context: Context, attrs: AttributeSet?) {
		TextStyles.applyTextAppearance(this, R.style.AppTheme_TextAppearance_XS_Medium)
		// With a multiplier of 0, the line height equals the dimen exactly instead of adding to
		// the font height.
		setLineSpacing(resources.getDimensionPixelSize(R.dimen.line_height_xs).toFloat(), 0f)
		// 12dp on the sides and 3dp top and bottom, e.g. 24px and 6px at 2x density.
		setPadding(
			Dimensions.dpToPx(context.resources, 12),
			Dimensions.dpToPx(context.resources, 3),
			Dimensions.dpToPx(context.resources, 12),
			Dimensions.dpToPx(context.resources, 3)
		)
		// Gap between the optional dot from setBadge and the text.
		setCompoundDrawablePadding(Dimensions.dpToPx(context.resources, 6))

		val typedArray: TypedArray = context.theme.obtainStyledAttributes(
			attrs,
			BadgeStyleable.Attrs.attrs,
			0, 0
		)
		// A missing attribute reads as -1 and lands in else. The 0–9 mapping must stay in step
		// with the attribute's declared values.
		val variant = when (typedArray.getInt(BadgeStyleable.Attrs.variantIndex, -1)) {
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
				// Recycled just above, because this return skips the recycle at the end.
				return
			}
		}
		val backgroundColor = ColorStateList.valueOf(ColorResolver.resolveColor(context, BadgeColors.background(variant)))
		applyBackground(backgroundColor)
		setTextColor(ColorResolver.resolveColor(context, BadgeColors.text(variant)))
		typedArray.recycle()
	}

	/**
	 * Overrides any colors set from XML. The text color is resolved first because the dot reuses
	 * it.
	 */
	public fun setBadge(badge: BadgeModel) {
		text = badge.text
		val textColor = ColorResolver.resolveColor(context, BadgeColors.text(badge.variant))
		setTextColor(textColor)
		val backgroundColor = ColorStateList.valueOf(ColorResolver.resolveColor(context, BadgeColors.background(badge.variant)))
		applyBackground(backgroundColor)
		// A 5dp circle in the text color. Null clears a dot left from an earlier badge.
		val dot = if (badge.showDot) {
			val diameter = Dimensions.dpToPx(resources, 5)
			GradientDrawable().apply {
				shape = GradientDrawable.OVAL
				setSize(diameter, diameter)
				setColor(ColorStateList.valueOf(textColor))
			}
		} else null
		TextDrawables.setLeftDrawable(this, dot)
	}

	/**
	 * Builds a new drawable on each call, so no state is shared between calls or views.
	 */
	private fun applyBackground(color: ColorStateList) {
		background = GradientDrawable().apply {
			shape = GradientDrawable.RECTANGLE
			cornerRadius = resources.getDimension(R.dimen.badge_view_corner_radius)
			setColor(color)
		}
	}
}
