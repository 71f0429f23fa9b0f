/*
 * A card item that inflates its own layout and shows one line of text, set from the XML text
 * attribute when inflated or through the text property later. It passes its inner error-aware
 * layout and its root view to the ErrorAwareCardView superclass through the two overridden
 * properties.
 */
package it.prima.feature.claims.form.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import it.prima.R
import it.prima.feature.claims.impl.databinding.ItemTextErrorAwareBinding
import it.prima.ui.layout.ErrorAwareConstraintLayout
import shared.ViewBindingInflater

class TextErrorAwareItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ErrorAwareCardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent; it is declared before init because property initializers
     * and init blocks run in order, and init reads binding.textView.
     */
    private val binding: ItemTextErrorAwareBinding = run {
        val bindingInflater: ViewBindingInflater<ItemTextErrorAwareBinding> = ViewBindingInflater(ItemTextErrorAwareBinding::inflate)
        bindingInflater.inflate(LayoutInflater.from(this.context), this)
    }

    init {
        // Views built in code have no attrs, so they start with no text until the property is set.
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                    attrs, R.styleable.TextErrorAwareItem, defStyleAttr, 0)

            binding.textView.text = typedArray.getString(R.styleable.TextErrorAwareItem_text)
            typedArray.recycle()
        }
    }

    override val errorAwareConstraintLayout: ErrorAwareConstraintLayout
        get() = binding.errorAwareLayout

    override val clickableView: View
        get() = binding.root

    var text: String?
        get() = binding.textView.text.toString()
        set(value) {
            binding.textView.text = value
        }

}
