/*
 * A vertical form section that inflates its own layout and hosts choice items as child views, each
 * identified by a Choice tag. When an unselected item is tapped, bind redraws every tagged child
 * so that only the tapped one looks selected, and then passes the chosen data to the content's
 * callback. bindChoice controls how a selected item looks, and backgroundFor picks the card border
 * depending on whether there is an error.
 */
package it.prima.form.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import common.ForegroundSpan
import common.FormViewMultipleChoiceBinding
import common.FormViewMultipleChoiceItemBinding
import common.ItemBindingFactory
import o.PricePair
import common.ViewBindingInflater
import common.setSpan
import it.prima.R

private object BindingInflater : ViewBindingInflater {
    override fun inflate(inflater: LayoutInflater, root: ViewGroup) =
        FormViewMultipleChoiceBinding.inflate(inflater, root)
}

/**
 * Passes false so the item view is not attached to the parent, so the caller has to add it.
 */
object ItemInflater : ItemBindingFactory {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?) =
        FormViewMultipleChoiceItemBinding.inflate(inflater, parent, false)
}

class MultipleChoiceFormView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * This is inflated in the field initializer with this view as root, so it runs before the init
     * block sets the orientation.
     */
    @JvmField
    val binding: FormViewMultipleChoiceBinding =
            BindingInflater.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bindChoice(
            itemBinding: FormViewMultipleChoiceItemBinding,
            choice: Choice<*>,
            isSelected: Boolean
    ) {
        itemBinding.card.isSelected = isSelected
        // A selected label gets the actionBase colour over its whole text, while an unselected
        // label gets the plain text back, which removes any earlier span.
        itemBinding.label.text = if (isSelected) {
            SpannableString(choice.text).setSpan(
                    ForegroundSpan(context, colorRes = R.color.actionBase),
                    choice.text.toString()
            )
        } else {
            choice.text
        }
    }

    companion object {
        @JvmStatic
        fun isChoice(child: View) =
                child.tag is Choice<*>

        @JvmStatic
        fun runAction(action: () -> Unit) {
            action()
        }

        // Selects the tapped item, refreshes every choice item and reports the chosen data.
        @JvmStatic
        fun <T> MultipleChoiceFormView.bind(
                itemBinding: FormViewMultipleChoiceItemBinding,
                choice: Choice<T>,
                content: Content<T>
        ) {
            val chosen = choice.data
            val onChoiceSelected = content.onChoiceSelected
            // Tapping a card that is already selected does nothing, so the callback does not fire
            // again.
            if (!itemBinding.card.isSelected) {
                children
                        .filter { isChoice(it) }
                        .forEach { child ->
                            val childBinding = FormViewMultipleChoiceItemBinding.bind(child)
                            // Selection comes from matching the tapped root view, not from
                            // Choice.isSelected.
                            bindChoice(childBinding, childBinding.container.tag as Choice<*>, child == itemBinding.root)
                        }
                // The callback runs only after all items have been redrawn.
                onChoiceSelected(chosen)
            }
        }

        @JvmStatic
        fun backgroundFor(content: Content<*>) =
                if (content.error == null) {
                    R.drawable.selectable_card_view_background_1dp_rad_5dp
                } else {
                    R.drawable.selectable_card_view_error_background_1dp_rad_5dp
                }
    }

    data class Choice<T>(val text: CharSequence, val isSelected: Boolean, val data: T)

    data class Content<T>(
            val label: CharSequence,
            val error: Error?,
            val choices: PricePair<Choice<T>>,
            val onChoiceSelected: (T) -> Unit
    )

    data class Error(val text: String?)
}
