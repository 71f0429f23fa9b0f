/*
 * Shows a footer text whose highlighted part is tinted and clickable, with an arrow drawable at
 * its end. The binding is inflated into this layout when the view is constructed. onFinishInflate
 * then builds the spanned text. A click on the highlight runs FooterLinkAction, which calls
 * onLinkClickListener as it stands at click time.
 */
package it.prima.feature.dashboard.motor.mgm

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import it.prima.R
import kotlin.jvm.internal.Lambda
import o.ActionSpan
import o.ViewMgmInfoFooterBinding as MgmInfoFooterBinding
import o.getDrawableCompat
import o.setSpanOn

class MgmInfoFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Read on each click, so it can be set after inflation; while it is null, a click does
     * nothing.
     */
    var onLinkClickListener: (() -> Unit)? = null
    private val viewBinding: MgmInfoFooterBinding =
        MgmInfoFooterBindingInflater(LayoutInflater.from(context), this) as MgmInfoFooterBinding

    /**
     * Android calls this after inflating the view from XML; a view built directly in code does not
     * get this call, so its text stays unset.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val mgmInfoFooter = SpannableString(context.getString(R.string.mgm_info_footer))
        val mgmInfoFooterHighlight = context.getString(R.string.mgm_info_footer_highlight)

        val action = ActionSpan(onClick = FooterLinkAction(this))
        mgmInfoFooter.setSpanOn(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.brandAlt)),
            mgmInfoFooterHighlight
        )
        mgmInfoFooter.setSpanOn(
            action,
            mgmInfoFooterHighlight
        )

        with(viewBinding.mgmInfoFooterText) {
            // Clickable spans in a TextView get no touch events without LinkMovementMethod.
            movementMethod = LinkMovementMethod.getInstance()

            text = mgmInfoFooter
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                this,
                null, null, this@MgmInfoFooterView.getDrawableCompat(R.drawable.arrow_right_small), null
            )
        }
    }

    private class FooterLinkAction(private val view: MgmInfoFooterView) : Lambda<Unit>(0),
        () -> Unit {
        private fun notifyLinkClicked() {
            view.onLinkClickListener?.invoke()
        }

        override fun invoke() {
            notifyLinkClicked()
        }
    }
}
