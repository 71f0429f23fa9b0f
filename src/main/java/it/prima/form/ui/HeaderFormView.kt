/*
 * A ConstraintLayout that inflates its children from the FormViewHeaderBinding layout and shows
 * them over the tooltip background. Callers reach the children through the public binding.
 */
package it.prima.form.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import it.prima.R
import it.prima.form.databinding.FormViewHeaderBinding

class HeaderFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // region VIEWS
    val binding: FormViewHeaderBinding

    // endregion

    // region CONSTRUCTOR
    init {
        val layoutInflater = LayoutInflater.from(context)
        // Passing this as parent adds the inflated views straight under this layout.
        binding = FormViewHeaderBinding.inflate(layoutInflater, this)

        setBackgroundResource(R.drawable.background_message_tooltip)
    }
    // endregion

    data class Content(val code: Int, val message: String, val items: Set<String>) {
        /**
         * Formats code, message and items, in that order, under fixed labels.
         */
        override fun toString(): String =
            "extraCallbackWithResult(extraCallback=$code, ICustomTabsCallback=$message, onActivityResized=$items)"
    }
}
