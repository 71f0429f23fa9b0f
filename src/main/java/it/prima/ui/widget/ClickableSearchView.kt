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
import it.prima.ui.databinding.ViewClickableSearchBinding
import o.ThreadExecutor

class ClickableSearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewClickableSearchBinding = ViewClickableSearchBinding.inflate(LayoutInflater.from(context), this)

    var text: String?
        get() = binding.searchText.text?.toString()
        set(value) {
            // Skips an unchanged value so setText does not fire the text watcher again.
            if (text == value) return
            binding.searchText.setText(value)
        }

    var label: String?
        get() = binding.labelText.text?.toString()
        set(value) {
            binding.labelText.visibility = if (!value.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.labelText.setText(value)
            // Runs after the visibility change above, because the spacer is derived from the label
            // and description visibility.
            updateSpaceVisibility()
        }

    var description: String?
        get() = binding.descriptionText.text?.toString()
        set(value) {
            binding.descriptionText.visibility = if (!value.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.descriptionText.setText(value)
            updateSpaceVisibility()
        }

    /**
     * Assigning this alone changes nothing on screen; refreshState applies it.
     */
    var error: Error? = null

    var hint: String?
        get() = binding.searchText.hint?.toString()
        set(value) {
            binding.searchText.setHint(value)
        }

    var searchClickListener: OnSearchClickListener? = null

    var clearListener: OnClearListener? = null

    init {
        // The hint attribute is read only when attributes are supplied, as when inflated from XML.
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.ClickableSearchView, defStyleAttr, 0)
            hint = ta.getString(R.styleable.ClickableSearchView_hint)
            ta.recycle()
        }

        orientation = VERTICAL
        // The watcher only reacts to later edits, so the icon is set once for the starting text.
        updateClearIcon()

        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateClearIcon()
            }
        })

        binding.clearIcon.setOnClickListener {
            if (isEnabled) {
                // Clearing runs the text watcher, which hides this icon before the listener is
                // told.
                text = null
                clearListener?.onClear()
            }
        }

        binding.searchField.setOnClickListener {
            if (isEnabled) searchClickListener?.onSearchClick()
        }
    }

    private fun updateSpaceVisibility() {
        binding.space.visibility = if (binding.labelText.visibility == View.VISIBLE || binding.descriptionText.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    private fun updateClearIcon() {
        binding.clearIcon.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun refreshState() {
        // The error is only shown while the view is enabled
        val error = if (isEnabled) error else null

        binding.searchField.background =
                if (error == null)
                    ThreadExecutor.AG_(context, R.drawable.background_input_field_dark_border_clickable)
                else
                    ThreadExecutor.AG_(context, R.drawable.background_input_field_error_border_clickable)

        binding.errorText.run {
            // A non-null error with blank text still gets the error border, but the message line
            // stays hidden.
            setText(error?.text ?: "")
            visibility = if (!error?.text.isNullOrBlank()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Children are toggled too, and refreshState hides any error while disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setChildrenEnabled(enabled)
        refreshState()
    }

    interface OnClearListener {
        fun onClear()
    }

    interface OnSearchClickListener {
        fun onSearchClick()
    }

    data class Error(val text: String?)
}
