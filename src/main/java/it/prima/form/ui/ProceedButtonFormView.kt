/*
 * A frame that holds one inflated button and forwards its text and click listener to it, so
 * callers can use the wrapper as if it were the button.
 */
package it.prima.form.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import common.FormViewProceedButtonBinding
import o.BindingInflater

private object ButtonInflater : BindingInflater<FormViewProceedButtonBinding> {
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
        FormViewProceedButtonBinding.inflate(inflater, parent)
}

class ProceedButtonFormView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ButtonInflater.inflate(LayoutInflater.from(context), this)

    var text: CharSequence
        get() = binding.button.text
        set(value) {
            binding.button.text = value
        }

    /**
     * The listener goes on the inner button instead of the frame, and passing null clears it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
    }
}
