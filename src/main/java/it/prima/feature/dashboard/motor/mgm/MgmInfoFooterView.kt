package it.prima.feature.dashboard.motor.mgm

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import it.prima.R
import o.`ComponentActivity$2` as SpanHelper
import o.`DoublePipeline$4$1` as MgmInfoFooterBinding
import o.createTextClassificationSession
import o.getChronology
import o.getLayoutDirectionFromLocale
import o.networkPortionToCalledPartyBCDWithLength
import o.removeViewAt
import o.resolveSystem
import o.setId

class MgmInfoFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Runs when the highlighted part of the footer is clicked. While null, clicks do nothing.
     */
    var onLinkClickListener: createTextClassificationSession<resolveSystem>? = null
    /**
     * Inflated at construction with this view as parent, so the binding exists before
     * onFinishInflate.
     */
    private val viewBinding: MgmInfoFooterBinding =
        MgmInfoFooterBindingInflater.cancel(LayoutInflater.from(context), this) as MgmInfoFooterBinding

    /**
     * Android calls this only after XML inflation, so a view built in code gets no footer text or
     * spans.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val mgmInfoFooter = SpannableString(context.getString(R.string.mgm_info_footer))
        val mgmInfoFooterHighlight = context.getString(R.string.mgm_info_footer_highlight)

        // The action looks up onLinkClickListener on each click, so a listener assigned after
        // inflation still fires.
        val action = setId(onClick = FooterLinkAction(this))
        // The colour span and the click span both target the same highlight substring of the
        // footer text.
        SpanHelper.cancel(
            mgmInfoFooter,
            removeViewAt(context, color = R.color.brandAlt),
            mgmInfoFooterHighlight
        )
        SpanHelper.cancel(
            mgmInfoFooter,
            action,
            mgmInfoFooterHighlight
        )

        with(viewBinding.GooglePayLifecycleObserver) {
            // Without LinkMovementMethod, the clickable span in the text never receives touch
            // events.
            movementMethod = LinkMovementMethod.getInstance()

            text = mgmInfoFooter
            networkPortionToCalledPartyBCDWithLength.dispatchDisplayHint(
                this,
                getLayoutDirectionFromLocale.dispatchDisplayHint(this@MgmInfoFooterView, R.drawable.arrow_right_small)
            )
        }
    }

    /**
     * Holds the owning view rather than a copied listener, so listener changes are seen.
     */
    private class FooterLinkAction(private val view: MgmInfoFooterView) : getChronology<resolveSystem>(0),
        createTextClassificationSession<resolveSystem> {
        private fun notifyLinkClicked() {
            view.onLinkClickListener?.invoke()
        }

        override fun invoke(): resolveSystem {
            notifyLinkClicked()
            return resolveSystem.INSTANCE
        }
    }
}
