/*
 * Shows one removable row: the view puts its inflated layout inside itself, and bind sets the
 * title and makes the remove button run the given callback.
 */
package it.prima.ui.dynamiclist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import shared.DimensionUtils
import it.prima.ui.databinding.MergeDynamicListItemBinding

class DynamicListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as parent, so its views become children of this
     * ConstraintLayout.
     */
    private val binding = MergeDynamicListItemBinding.inflate(LayoutInflater.from(context), this)
    @JvmField
    var root = binding.root

    init {
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Keeps the existing left and right padding and sets top and bottom to 5dp each, converted
        // to pixels.
        setPadding(paddingLeft, DimensionUtils.dpToPx(context, 5), paddingRight, DimensionUtils.dpToPx(context, 5))
    }

    data class Content(
        val title: String,
        val removeItemCallback: () -> Unit
    )

    /**
     * Each call replaces the earlier click listener, so a rebound row runs only the latest
     * callback.
     */
    fun bind(content: Content) {
        binding.title.text = content.title
        binding.removeButton.setOnClickListener { content.removeItemCallback.invoke() }
    }
}
