/*
 * A checkbox with a label and an error line, whose label can turn chosen substrings into colored,
 * clickable highlights. setContent sets the whole visible state at once: label spans, checkbox
 * tint, error text visibility and the accessibility description. Instance state is kept per view:
 * the children's states go into a private container inside this view's own saved state, and the
 * dispatch overrides stop the framework from saving the children on its own.
 */
package it.prima.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import it.prima.R
import androidx.core.content.ContextCompat
import common.CheckboxFieldBinding as MergeCheckboxFieldBinding
import common.HighlightSpan as FontSpan
import common.SavedStateHelper
import common.set
import o.ActionSpan as ClickSpan

class CheckboxField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var isChecked: Boolean
        @JvmName("isChecked")
        get() = binding.checkbox.isChecked
        @JvmName("setChecked")
        set(value) {
            binding.checkbox.isChecked = value
        }

    /**
     * The two-argument inflate attaches the inflated views to this layout, so childCount and
     * getChildAt below reach them directly.
     */
    private val binding = MergeCheckboxFieldBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.theme
            .obtainStyledAttributes(attrs, R.styleable.CheckboxField, 0, 0)

        binding.checkboxText.text = typedArray
            .getString(R.styleable.CheckboxField_text)
        // The typed array must not be read after recycling, so the label is copied out first.
        typedArray.recycle()
    }

    fun setContent(content: Content) {
        setHighlightedText(content.text, content.highlights, content.onHighlightClick)

        // The tint depends only on whether an error exists: Error(null) turns the checkbox to the
        // error color but leaves the message hidden.
        when (val error = content.error) {
            null -> {
                binding.checkbox.buttonTintList = ContextCompat.getColor(context, R.color.actionBase)
                    .let { ColorStateList.valueOf(it) }

                binding.checkboxErrorText.visibility = GONE
            }
            else -> {
                binding.checkbox.buttonTintList = ContextCompat.getColor(context, R.color.errorBase)
                    .let { ColorStateList.valueOf(it) }

                binding.checkboxErrorText.visibility = when (error.text) {
                    null -> GONE
                    else -> VISIBLE
                }
                binding.checkboxErrorText.text = error.text
            }
        }

        // The description takes the plain text, without the highlight spans.
        binding.checkbox.contentDescription = content.text
    }

    private fun setHighlightedText(text: String, highlights: List<String>, onHighlightClick: (String) -> Unit) {
        val spannable = SpannableString.valueOf(text)

        for (highlight in highlights) {
            // Each highlight gets its own span objects, so every match keeps its own styling and
            // its own click callback.
            val textColor = FontSpan(context, weight = FontSpan.Weight.REGULAR, color = R.color.actionBase)
            spannable.set(textColor, highlight)

            val clickableSpan = ClickSpan(onClick = {
                // Drop the checkbox's pending input events before handling the highlight click
                binding.checkbox.cancelPendingInputEvents()
                onHighlightClick(highlight)
            })
            spannable.set(clickableSpan, highlight)
        }

        binding.checkboxText.text = spannable
        // Without a movement method the text view does not send taps to the click spans.
        binding.checkboxText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Passing null removes any earlier listener rather than wrapping it.
     */
    fun setOnCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        when (listener) {
            null -> binding.checkbox.setOnCheckedChangeListener(null)
            else -> binding.checkbox.setOnCheckedChangeListener { _, isChecked -> listener(isChecked) }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val container = SparseArray<Parcelable>()
        for (childIndex in 0 until childCount) {
            getChildAt(childIndex).saveHierarchyState(container)
        }
        // The "children-state" key must match the one read in onRestoreInstanceState.
        return Bundle().let { bundle ->
            bundle.putSparseParcelableArray("children-state", container)
            SavedStateHelper.saveState(super.onSaveInstanceState(), bundle)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(SavedStateHelper.superState(state))
        val viewState = SavedStateHelper.bundleOf(state)
        // If no child array is stored, an empty one is used, so the children keep their current
        // state.
        val container = viewState.getSparseParcelableArray<Parcelable>("children-state") ?: SparseArray()
        for (childIndex in 0 until childCount) {
            getChildAt(childIndex).restoreHierarchyState(container)
        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view is frozen, so children are saved solely through onSaveInstanceState, not
        // through the shared container.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * A null error means the normal look, and onHighlightClick receives the highlight string that
     * was tapped.
     */
    data class Content(
        internal val text: String,
        internal val highlights: List<String>,
        internal val error: Error?,
        internal val onHighlightClick: (String) -> Unit
    ) {

        data class Error(
            internal val text: String?
            )
    }

    companion object
}
