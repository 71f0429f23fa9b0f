/*
 * Wraps a FrameLayout around an inflated layout and offers one toggle that shows or hides it,
 * filling its Compose view with ContactCounterPartContent.content() each time it is shown.
 */
package it.prima.feature.claims.form.ui.steps.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import it.prima.feature.claims.impl.databinding.ViewFormClaimContactCounterpartBinding
import o.ContactCounterPartContent

class ContactCounterPart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view at construction, so the Compose view exists before setContentVisible
     * is called.
     */
    private val binding = ViewFormClaimContactCounterpartBinding.inflate(LayoutInflater.from(context), this)

    // Shows or hides the view; the compose content is only set when it becomes visible.
    fun setContentVisible(isVisible: Boolean) {
        visibility = if (isVisible) VISIBLE else GONE
        if (isVisible) {
            // Each call with true sets the content again, replacing the previous composition.
            binding.composeView.setContent(ContactCounterPartContent.content())
        }
    }

}
