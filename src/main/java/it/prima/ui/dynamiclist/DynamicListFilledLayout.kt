/*
 * Shows a filled list card: init gives it a bordered background and fixed padding. bind() sets the
 * title and adds one DynamicListItem per model item to the container. It then shows the action
 * button, and attaches its callback, only when showAction is true. The subtitle is shown only when
 * it is non-null.
 */
package it.prima.ui.dynamiclist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import it.prima.R
import it.prima.ui.databinding.MergeDynamicListFilledLayoutBinding
import o.dpToPx
import o.getDrawableCompat

class DynamicListFilledLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = MergeDynamicListFilledLayoutBinding.inflate(LayoutInflater.from(context), this)
    val filledRoot: View = binding.root

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        background = getDrawableCompat(R.drawable.background_selectable_linear_border_rounded_corners_1dp)

        with(context.resources) {
            // The values passed to dpToPx are 20 for top, left and right and 15 for bottom, so the
            // bottom padding is tighter.
            val top = dpToPx(20)
            val left = dpToPx(20)
            val right = dpToPx(20)
            val bottom = dpToPx(15)
            setPadding(left, top, right, bottom)
        }
    }

    fun bind(model: Model) {
        binding.apply {
            title.text = model.title
            // Each call appends views to whatever the container already holds. An empty items list
            // adds nothing.
            model.items.forEach {
                itemsContainer.addView(DynamicListItem(context).apply { bind(it) })
            }
            // INVISIBLE keeps the button's space in the layout, so nearby constrained views do not
            // move when there is no action.
            actionButton.visibility = if (model.showAction) VISIBLE else INVISIBLE
            model.takeIf { it.showAction }?.let {
                actionButton.setOnClickListener { model.onActionClick() }
            } ?: actionButton.setOnClickListener(null)
            subtitle.text = model.subtitle
            // Only null hides the subtitle. Unlike the empty layout, an empty or blank string
            // stays visible.
            subtitle.isVisible = model.subtitle != null
        }
    }

    data class Model(
        val title: String,
        val subtitle: String? = null,
        val showAction: Boolean,
        val items: List<DynamicListItem.Content>,
        val onActionClick: () -> Unit
    )
}
