/*
 * A compound view that shows a year and a month as two read-only, zero-padded text fields and lets
 * the user change them only through a YearMonthPickerDialog. Touching either field builds a dialog
 * bounded by minYearMonth and maxYearMonth and seeded with currentYearMonth. A selection comes
 * back through onYearMonthSelected, which updates the fields and notifies the registered
 * listeners. The open dialog is tracked until it is dismissed, so its state can be saved with the
 * chosen value and the error in a bundle wrapped around the superclass state, then rebuilt on
 * restore.
 */
package it.prima.ui.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import common.SavedStateHelper
import common.YearMonthPickerDialog

import it.prima.ui.databinding.MergeYearMonthPickerFieldBinding

import java.time.YearMonth

class YearMonthPickerField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), YearMonthPickerDialog.DialogCallback, DialogInterface.OnDismissListener {

    private val binding = MergeYearMonthPickerFieldBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set when a dialog is shown or restored and cleared in onDismiss, so onSaveInstanceState
     * saves dialog state only while one is tracked.
     */
    private var dialog: YearMonthPickerDialog? = null

    var label: CharSequence? = null
        set(value) {
            field = value
            updateLabel()
        }

    /**
     * Setting this only redraws the fields and does not notify listeners. For example, month 3 and
     * year 987 show as "03" and "987", because the format pads only to two digits, and null clears
     * both fields.
     */
    var currentYearMonth: YearMonth? = null
        set(value) {
            field = value
            binding.monthTextField.setFormattedText(value?.monthValue)
            binding.yearTextField.setFormattedText(value?.year)
        }

    @JvmField
    var error: ErrorState? = null
    val listeners = mutableListOf<YearMonthListener>()

    /**
     * Both bounds are computed once at construction, 100 years either side of the current month.
     * Changes reach only dialogs created afterwards.
     */
    var minYearMonth: YearMonth = YearMonth.now().minusYears(100)
    var maxYearMonth: YearMonth = YearMonth.now().plusYears(100)

    init {
        setupField(binding.monthTextField)
        setupField(binding.yearTextField)
        updateLabel()
    }

    // The fields take no typed input; touching them opens the picker dialog instead.
    private fun setupField(field: TextField) {
        field.binding.editText.apply {
            gravity = Gravity.CENTER
            inputType = InputType.TYPE_NULL

            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false

            // Returning true consumes every event, so the edit text never handles touches itself.
            // The dialog opens once per tap, on ACTION_UP.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    showDialog()
                }
                true
            }
        }
    }

    private fun showDialog() {
        // A new dialog is built on every open, and the reference is stored after show().
        createDialog().apply { show() }
            .also { dialog = it }
    }

    private fun createDialog(): YearMonthPickerDialog {
        return YearMonthPickerDialog(
            context = context,
            minYearMonth = minYearMonth,
            maxYearMonth = maxYearMonth,
            currentYearMonth = currentYearMonth,
            dialogCallback = this
        ).apply { setOnDismissListener(this@YearMonthPickerField) }
    }

    private fun updateLabel() {
        with(binding.labelTextView) {
            isVisible = label != null
            text = label
        }
    }

    override fun onYearMonthSelected(yearMonth: YearMonth) {
        currentYearMonth = yearMonth
        // Listeners run after the fields are updated, in the order they were added.
        listeners.forEach { it.onYearMonthChanged(yearMonth) }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        this.dialog = null
    }

    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            "dialog_state" to dialog?.onSaveInstanceState(),
            "current_year_month" to currentYearMonth,
            "error" to error,
        )
            .let { savedStateBundle -> SavedStateHelper.wrap(super.onSaveInstanceState(), savedStateBundle) }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The superclass receives only the unwrapped Android state, not this view's bundle.
        super.onRestoreInstanceState(SavedStateHelper.getAndroidState(state))

        val savedState = SavedStateHelper.getViewState(state)
        currentYearMonth =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedState.getSerializable("current_year_month", YearMonth::class.java)
            } else {
                savedState.getSerializable("current_year_month") as? YearMonth
            }

        // currentYearMonth is restored first, so the recreated dialog starts from the restored
        // value. A dialog is rebuilt only when one was saved.
        savedState.getBundle("dialog_state")?.also { bundle ->
            createDialog()
                .also { dialog ->
                    dialog.onRestoreInstanceState(bundle)
                    this.dialog = dialog
                }
        }

        // The class loader lets the bundle unmarshal the app-defined ErrorState parcelable.
        savedState.setClassLoader(ErrorState::class.java.classLoader)
        error = BundleCompat.getParcelable(savedState, "error", ErrorState::class.java)
        setError(error)
    }

    /**
     * A non-null state marks both fields. Null removes only the error from each field's state
     * copy. The help text appears only when there is a message, so ErrorState(null) marks the
     * fields without showing any text.
     */
    fun setError(errorState: ErrorState?) {
        if (errorState != null) {
            TextField.showError(binding.monthTextField)
            TextField.showError(binding.yearTextField)
        } else {
            with(binding.monthTextField) { state = state.copy(error = null) }
            with(binding.yearTextField) { state = state.copy(error = null) }
        }

        val errorText = errorState?.message
        with(binding.helpTextView) {
            text = errorText
            isVisible = errorText != null
        }
    }

    data class ErrorState(
        val message: String?,
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            message = parcel.readString()
        )

        /**
         * Only the message is written, and the parcel constructor reads it back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.message)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ErrorState> {
            override fun createFromParcel(parcel: Parcel): ErrorState = ErrorState(parcel)
            override fun newArray(size: Int): Array<ErrorState?> = arrayOfNulls(size)
        }
    }

    companion object {
        private fun TextField.setFormattedText(value: Int?) {
            // A null value yields an empty string rather than "null".
            text = value?.let { "%02d".format(it) }.orEmpty()
        }
    }

    fun interface YearMonthListener {
        fun onYearMonthChanged(newYearMonth: YearMonth?)
    }
}
