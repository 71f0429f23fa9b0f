/*
 * A rounded, elevated card that hosts a search field and a clear button from its inflated binding.
 * Setup styles the card, makes the clear button empty the field, and adds an internal watcher that
 * updates the button after every edit. It then applies the hint and input kind from XML. Callers
 * get text changes through a single replaceable listener, and focus requests on the card go to the
 * field.
 */
package it.prima.ui.widget

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import it.prima.R
import o.ViewPrimaSearchBinding
import kotlin.math.roundToInt

class PrimaSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {

    /**
     * Passing the card as the root attaches the layout's views straight into this CardView.
     */
    private val binding: ViewPrimaSearchBinding = ViewPrimaSearchBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the caller's current watcher so it can be removed when a new listener is registered.
     */
    private var searchTextWatcher: TextWatcher? = null

    var text: String?
        get() = binding.searchField.text?.toString()
        set(value) {
            // Leave the field untouched when the text is already the same
            if (binding.searchField.text?.toString() == value) return
            binding.searchField.setText(value)
        }

    var hint: String?
        get() = binding.searchField.hint?.toString()
        set(value) {
            binding.searchField.hint = value
        }

    /**
     * The setter converts the kind into keyboard flags and, from API 26, autofill settings before
     * it stores the new value.
     */
    internal var inputType: InputKind = InputKind.TEXT
        set(kind) {
            binding.searchField.inputType = when (kind) {
                InputKind.TEXT -> InputType.TYPE_CLASS_TEXT
                // The postal-address variation is OR'd with the text class so that it still counts
                // as a text input.
                InputKind.POSTAL_ADDRESS -> InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS or InputType.TYPE_CLASS_TEXT
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val autofillHint = when (kind) {
                    InputKind.TEXT -> null
                    InputKind.POSTAL_ADDRESS -> View.AUTOFILL_HINT_POSTAL_ADDRESS
                }
                // TEXT sets no autofill hint, and the field is then marked as not important for
                // autofill.
                if (autofillHint != null) binding.searchField.setAutofillHints(autofillHint)
                binding.searchField.importantForAutofill =
                    if (autofillHint != null) View.IMPORTANT_FOR_AUTOFILL_YES else View.IMPORTANT_FOR_AUTOFILL_NO
            }
            field = kind
        }

    init {
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.background))
        // Dips become pixels rounded to whole values; for example, at density 2.75, 2dp gives 5.5,
        // which rounds to 6px.
        cardElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).roundToInt().toFloat()
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).roundToInt().toFloat()

        // Clearing goes through setText, so both watchers run: the button hides and the caller's
        // listener receives an empty string.
        binding.clearButton.setOnClickListener { binding.searchField.setText(null) }

        binding.searchField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    onTextChanged(s)
                }
            }
        )

        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.PrimaSearchView, defStyleAttr, 0)
            hint = ta.getString(R.styleable.PrimaSearchView_android_hint)
            // The stored attribute is used as an enum ordinal, and the current kind's ordinal is
            // the default.
            inputType = InputKind.values()[ta.getInt(R.styleable.PrimaSearchView_inputKind, inputType.ordinal)]
            ta.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The internal watcher fires only on edits, so the button is synced once here with the
        // text the field starts with.
        onTextChanged(binding.searchField.text)
    }

    /**
     * Focus is handed to the field so that focusing the card opens text entry.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        binding.searchField.requestFocus(direction, previouslyFocusedRect)

    override fun clearFocus() {
        super.clearFocus()
        binding.searchField.clearFocus()
    }

    /**
     * Only one caller listener is active at a time; registering another detaches the previous one
     * first.
     */
    fun onTextChanged(listener: (String) -> Unit) {
        searchTextWatcher?.let { binding.searchField.removeTextChangedListener(it) }

        val textWatcher = PrimaSearchViewTextWatcher(listener)
        binding.searchField.addTextChangedListener(textWatcher)

        searchTextWatcher = textWatcher
    }

    // The clear button is only shown while there is text to clear
    private fun onTextChanged(s: Editable?) {
        binding.clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    enum class InputKind {
        TEXT,
        POSTAL_ADDRESS
    }
}
