/*
 * Reuses the yes/no question binding as a generic two-option picker. Content holds both choices
 * and a callback that takes the chosen choice's data. The companion picks a card background from
 * the error state and exposes selection helpers that feed applySelection.
 */
package it.prima.form.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import it.prima.R
import it.prima.form.databinding.FormViewBooleanQuestionBinding

class DoubleChoiceFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    data class Choice<T>(
        val text: CharSequence,
        val isSelected: Boolean,
        val data: T
    )

    data class Error(
        val text: String?
    )

    data class Content<T>(
        val label: CharSequence,
        val error: Error?,
        val choice1: Choice<T>, val choice2: Choice<T>,
        val onChoiceSelected: (T) -> Unit
    )

    companion object {
        /**
         * Only a null error gives the normal background. Any Error, even one whose text is null,
         * gives the error background.
         */
        @JvmStatic
        fun <T> backgroundFor(content: Content<T>) =
            if (content.error == null) R.drawable.selectable_card_view_background_1dp_rad_5dp
            else R.drawable.selectable_card_view_error_background_1dp_rad_5dp

        @JvmStatic
        fun <T> selectChoice2(
            view: DoubleChoiceFormView,
            result: Content<T>,
        ) = view.applySelection(view, result, isChoice2Selected = true)

        @JvmStatic
        fun <T> selectChoice1(
            view: DoubleChoiceFormView,
            result: Content<T>
        ) = view.applySelection(view, result, isChoice2Selected = false)
    }

    /**
     * This is the same binding type as BooleanQuestionFormView, so yesButton stands for choice1
     * and noButton for choice2.
     */
    val binding: FormViewBooleanQuestionBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = FormViewBooleanQuestionBinding.inflate(layoutInflater, this)
    }

    /**
     * Example: isChoice2Selected true clears yesButton, selects noButton and sends choice2.data to
     * the callback. False does the reverse and sends choice1.data.
     */
    private fun <T> applySelection(view: DoubleChoiceFormView, result: Content<T>, isChoice2Selected: Boolean) {
        view.binding.yesButton.isSelected = !isChoice2Selected
        view.binding.noButton.isSelected = isChoice2Selected
        result.onChoiceSelected(if (isChoice2Selected) result.choice2.data else result.choice1.data)
    }
}
