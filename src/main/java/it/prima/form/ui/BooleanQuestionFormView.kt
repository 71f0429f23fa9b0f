/*
 * Shows a yes/no question from an inflated binding and records an answer. selectYes and selectNo
 * both go through applySelection, which selects one button, clears the other, then passes the
 * chosen Boolean to the Content callback.
 */
package it.prima.form.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import it.prima.form.databinding.FormViewBooleanQuestionBinding

class BooleanQuestionFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    val binding: FormViewBooleanQuestionBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // The binding is inflated with this view as parent, so its views become children of this
        // layout.
        binding = FormViewBooleanQuestionBinding.inflate(layoutInflater, this)
    }

    data class Content(
        val question: CharSequence,
        val selectedAnswer: Boolean?,
        val onAnswerSelected: (Boolean) -> Unit
    )

    companion object {
        @JvmStatic
        fun selectNo(
            view: BooleanQuestionFormView,
            result: Content
        ) = view.applySelection(view, result, selected = false)

        @JvmStatic
        fun selectYes(
            view: BooleanQuestionFormView,
            result: Content
        ) = view.applySelection(view, result, selected = true)
    }

    /**
     * The two flags are always set as opposites, so exactly one button is selected by the time the
     * callback runs.
     */
    private fun applySelection(view: BooleanQuestionFormView, result: Content, selected: Boolean) {
        view.binding.yesButton.isSelected = selected
        view.binding.noButton.isSelected = !selected
        result.onAnswerSelected(selected)
    }
}
