/*
 * Builds a phone number input from an inflated merge layout: a label, a secondary label, an inner
 * text field and an error line. Input length is limited by replacing the inner input's filters
 * with a length filter followed by a phone filter. The default limit is 10 unless a styled
 * attribute overrides it. The last error passed to showError is kept in errorState, saved into a
 * Bundle wrapped around the superclass state, and reapplied through showError on restore.
 */
package it.prima.ui.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import app.StateBundles as ViewStateUtils
import common.MergePhoneNumberFieldBinding
import common.PhoneNumberFilter
import it.prima.R

class PhoneNumberField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only message is written to and read back from the parcel, so a null message survives the
     * round trip as null.
     */
    data class ErrorState(val message: String?) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Because the companion is named CREATOR, it is exposed as the static CREATOR field that
         * Parcelable unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<ErrorState> {
            override fun createFromParcel(parcel: Parcel): ErrorState {
                return ErrorState(parcel.readString())
            }

            override fun newArray(size: Int): Array<ErrorState?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object {
        /**
         * Bundle key under which errorState is saved and restored.
         */
        private const val ERROR = "error"
    }

    /**
     * Underlying view binding.
     */
    val binding: MergePhoneNumberFieldBinding =
        MergePhoneNumberFieldBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stores the last [ErrorState] applied to [PhoneNumberField].
     */
    private var errorState: ErrorState? = null

    /**
     * Without attrs the limit falls back to 10 directly; with attrs a missing maxPhoneNumberLength
     * also yields 10.
     */
    init {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PhoneNumberField,
                0, 0
            ).run {
                setMaxPhoneNumberLength(
                    getInt(R.styleable.PhoneNumberField_maxPhoneNumberLength, 10)
                )

                recycle()
            }
        } else {
            applyMaxLength(10)
        }
    }

    /**
     * Phone number text.
     */
    var phoneNumber: String
        get() = binding.textField.binding.input.text.toString()
        set(number) {
            // Writing goes through the inner field's setText, while reading goes straight to its
            // input view.
            binding.textField.setText(number)
        }

    /**
     * Main label TextView property.
     */
    var label: String? = null
        set(value) {
            field = value
            // Null or blank values such as "  " clear the text and collapse the label with GONE
            // rather than leaving an empty row.
            binding.label.text = if (value != null && !value.isBlank()) value else null
            binding.label.visibility =
                if (value != null && !value.isBlank()) VISIBLE else GONE
        }

    /**
     * Input hint [String].
     */
    var hint: String?
        get() = binding.textField.binding.input.hint?.toString()
        set(hint) {
            binding.textField.setHint(hint)
        }

    /**
     * Secondary label TextView property.
     */
    var secondaryLabel: String? = null
        set(value) {
            field = value
            binding.secondaryLabel.text = if (value != null && !value.isBlank()) value else null
            binding.secondaryLabel.visibility =
                if (value != null && !value.isBlank()) VISIBLE else GONE
        }

    /**
     * Shows the error associated with the field, with an optional message.
     */
    fun showError(state: ErrorState?) {
        // Stored first, so a later save captures exactly the latest call, including a cleared null
        // state.
        errorState = state
        if (state != null) {
            binding.textField.showError()
        } else {
            val textField = binding.textField
            // Clearing copies the current fieldState with only error set to null, so its other
            // properties are kept.
            textField.fieldState = textField.fieldState.copy(error = null)
        }
        // ErrorState(null) still marks the text field as errored but keeps the message line
        // hidden.
        binding.error.text = if (state?.message != null && !state.message.isBlank()) {
            state.message
        } else {
            null
        }
        binding.error.visibility = if (
            state?.message != null && !state.message.isBlank()) VISIBLE else GONE
    }

    /**
     * Applies filters to the input, including one that limits the maximum length of the phone number.
     */
    private fun applyMaxLength(length: Int) {
        binding.textField.run {
            // This assignment replaces the whole filter array, so any earlier limit is dropped and
            // PhoneNumberFilter is added back. Filters run in array order, so length is checked
            // first.
            this.binding.input.filters = arrayOf(
                InputFilter.LengthFilter(length),
                PhoneNumberFilter
            )
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // A null errorState is stored as a null entry, which restores as no error.
        val bundle = bundleOf(ERROR to errorState)
        return ViewStateUtils.wrap(super.onSaveInstanceState(), bundle)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The superclass only receives the state unwrapped from the bundle produced by
        // onSaveInstanceState.
        super.onRestoreInstanceState(ViewStateUtils.getAndroidState(state))
        ViewStateUtils.getViewState(state).apply {
            // The class loader is set before reading, so the bundle can unmarshal ErrorState.
            classLoader = ErrorState::class.java.classLoader
        }.also {
            // Restoring goes through showError, so the visible error, its message and errorState
            // all match the saved value.
            showError(BundleCompat.getParcelable(it, ERROR, ErrorState::class.java))
        }
    }

    /**
     * Sets a custom maximum number of characters allowed by the phone number field.
     */
    fun setMaxPhoneNumberLength(length: Int) {
        applyMaxLength(length)
    }
}
