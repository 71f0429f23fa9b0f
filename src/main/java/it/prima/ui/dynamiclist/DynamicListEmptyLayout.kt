/*
 * Shows an empty-state card: bind() fills the title and subtitle from a Model and sends taps on
 * the root to the model's callback. It also shows or clears an optional error message. The error
 * both shows the error text and turns on the card's error styling.
 */
package it.prima.ui.dynamiclist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import it.prima.ui.databinding.MergeDynamicListEmptyLayoutBinding

class DynamicListEmptyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Uses the two-argument merge-binding inflate, so the inflated children are added straight
     * into this LinearLayout.
     */
    val binding = MergeDynamicListEmptyLayoutBinding.inflate(LayoutInflater.from(context), this)
    val emptyRoot: View = binding.root

    private var errorMessage: String? = null

    init {
        // Set in code so the view spans the full width and wraps its height even when it is built
        // without XML.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    fun bind(model: Model) {
        with(binding) {
            root.setOnClickListener { model.onClick() }
            title.text = model.title
            subtitle.text = model.subtitle
            // Hidden for null, empty or whitespace-only text, so a subtitle of "  " is not shown.
            subtitle.isVisible = !model.subtitle.isNullOrBlank()
        }
        showError(model.error)
    }

    private fun showError(error: String?) {
        errorMessage = error
        with(binding) {
            errorText.text = error
            // A blank or null error hides the text and clears the card's error state, so rebinding
            // without an error resets an earlier error.
            errorText.isVisible = !error.isNullOrBlank()
            card.isError = !error.isNullOrBlank()
        }
    }

    data class Model(
        val title: String,
        val subtitle: String?,
        val error: String? = null,
        val onClick: () -> Unit
    )
}
