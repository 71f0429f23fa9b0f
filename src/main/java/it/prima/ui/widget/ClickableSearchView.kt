/*
 * A search field that is tapped rather than typed into: taps on the field go to the search
 * listener, and the clear button empties the text and then calls the clear listener, both only
 * while the view is enabled. The label and description rows hide when blank, and the spacer shows
 * while either one is visible. Setting error changes nothing on screen until refreshState runs,
 * which setEnabled also calls.
 */
package it.prima.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import common.setChildrenEnabled
import it.prima.R
import androidx.core.content.ContextCompat
import o.ClickableSearchBinding as ViewClickableSearchBinding

class ClickableSearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewClickableSearchBinding = ViewClickableSearchBinding.bind(LayoutInflater.from(context), this)

    var text: String?
        get() = binding.textView.text?.toString()
        set(value) {
            // Skipping an unchanged value avoids rewriting the field and re-running its text
            // watcher.
            if (text == value) return
            binding.textView.setText(value)
        }

    var label: String?
        get() = binding.labelTextView.text?.toString()
        set(value) {
            // A blank value such as "  " hides the row but is still written to it.
            binding.labelTextView.visibility = if (!value.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.labelTextView.setText(value)
            updateSpaceVisibility()
        }

    var description: String?
        get() = binding.descriptionTextView.text?.toString()
        set(value) {
            binding.descriptionTextView.visibility = if (!value.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.descriptionTextView.setText(value)
            updateSpaceVisibility()
        }

    /**
     * Stored only; the border and message update on the next refreshState.
     */
    var error: Error? = null

    var hint: String?
        get() = binding.textView.hint?.toString()
        set(value) {
            binding.textView.setHint(value)
        }

    var searchClickListener: OnSearchClickListener? = null

    var clearListener: OnClearListener? = null

    init {
        if (attrs != null) {
            // Only the hint attribute is read, and the typed array is recycled right after.
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.ClickableSearchView, defStyleAttr, 0)
            hint = ta.getString(R.styleable.ClickableSearchView_hint)
            ta.recycle()
        }

        orientation = VERTICAL
        // Matches the clear button to the starting text, since the watcher only runs on later
        // edits.
        updateClearIcon()

        binding.textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateClearIcon()
            }
        })

        binding.clearButton.setOnClickListener {
            if (isEnabled) {
                // Clearing fires the watcher, which hides the clear button before the listener
                // runs.
                text = null
                clearListener?.onClear()
            }
        }

        binding.searchViewLayout.setOnClickListener {
            if (isEnabled) searchClickListener?.onSearchClick()
        }
    }

    private fun updateSpaceVisibility() {
        binding.space.visibility = if (binding.labelTextView.visibility == View.VISIBLE || binding.descriptionTextView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    private fun updateClearIcon() {
        binding.clearButton.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun refreshState() {
        // The error is only shown while the view is enabled
        val error = if (isEnabled) error else null

        // A disabled view always gets the normal border, even while error is set.
        binding.searchViewLayout.background =
                if (error == null)
                    ContextCompat.getDrawable(context, R.drawable.background_input_field_dark_border_clickable)
                else
                    ContextCompat.getDrawable(context, R.drawable.background_input_field_error_border_clickable)

        binding.errorTextView.run {
            setText(error?.text ?: "")
            // An error whose text is null or blank still gives the error border but shows no
            // message.
            visibility = if (!error?.text.isNullOrBlank()) View.VISIBLE else View.GONE
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setChildrenEnabled(enabled)
        // Refreshing here makes the error appear or disappear along with the enabled state.
        refreshState()
    }

    fun interface OnClearListener {
        fun onClear()
    }

    fun interface OnSearchClickListener {
        fun onSearchClick()
    }

    data class Error(val text: String?)
}
