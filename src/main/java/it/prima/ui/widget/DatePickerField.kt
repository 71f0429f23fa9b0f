/*
 * Shows a date as three read-only day, month and year inputs under an optional label and over an
 * error line. Touching any input opens a DateSelectionDialog, and a picked date comes back through
 * onDateSelected into currentDate, whose setter rewrites the three inputs before the listeners are
 * told. The open dialog is held in `dialog` and dropped on dismiss or detach. Saving packs the
 * child states, the dialog state, the date and the error into one Bundle wrapped with the
 * superclass state, and the dispatch overrides keep the children from saving themselves on their
 * own.
 */
package it.prima.ui.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.os.BundleCompat
import app.MergeDatePickerFieldBinding
import app.StateBundles as ViewStateUtils
import common.DateSelectionDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.parcelize.Parcelize

class DatePickerField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DateSelectionDialog.OnDateSelectedListener, DialogInterface.OnDismissListener {

    companion object {
        /**
         * Zero-padded fields, so 2024-03-07 fills the inputs with "07", "03" and "2024".
         */
        private val DAY_FORMAT = DateTimeFormatter.ofPattern("dd")
        private val MONTH_FORMAT = DateTimeFormatter.ofPattern("MM")
        private val YEAR_FORMAT = DateTimeFormatter.ofPattern("yyyy")

        /**
         * Marks the inputs as invalid without showing an error message.
         *
         * @param field the [DatePickerField]
         */
        @JvmStatic
        fun clearError(field: DatePickerField) {
            // An ErrorState with a null message takes the non-null branch of showError, so the
            // inputs show their error look while errorView stays hidden; passing null instead
            // would clear the look.
            field.showError(ErrorState(null))
        }
    }

    /**
     * Inflated with this view as parent, so the layout's children become direct children of this
     * view and count toward childCount when state is saved.
     */
    private val binding = MergeDatePickerFieldBinding.inflate(LayoutInflater.from(context), this)

    var listeners = mutableListOf<OnDateChangedListener>()

    var dialog: DateSelectionDialog? = null

    /**
     * Listeners are not notified here, only in onDateSelected; null empties all three inputs.
     */
    var currentDate: LocalDate? = null
        set(value) {
            field = value

            with(binding) {
                if (value == null) {
                    dayInput.setText("")
                    monthInput.setText("")
                    yearInput.setText("")
                } else {
                    dayInput.setText(value.format(DAY_FORMAT))
                    monthInput.setText(value.format(MONTH_FORMAT))
                    yearInput.setText(value.format(YEAR_FORMAT))
                }
            }
        }

    var label: CharSequence? = null
        set(value) {
            field = value
            binding.labelView.text = field
            // The label row is hidden whenever the label is null.
            binding.labelView.isVisible = field != null
        }

    private var errorState: ErrorState? = null

    /**
     * Start date for the dialog, used only while currentDate is null.
     */
    var preSelectedDialogDate: LocalDate? = null

    var minDate: LocalDate? = null
    var maxDate: LocalDate? = null

    init {
        configureReadOnly(binding.dayInput)
        configureReadOnly(binding.monthInput)
        configureReadOnly(binding.yearInput)
    }

    /**
     * Shows the validation error.
     *
     * @param error error state or null to clear
     */
    fun showError(error: ErrorState?) {
        // Kept so onSaveInstanceState can store it and a restore can reapply it.
        errorState = error

        if (error == null) {
            with(binding.dayInput) { fieldState = fieldState.copy(error = null) }
            with(binding.monthInput) { fieldState = fieldState.copy(error = null) }
            with(binding.yearInput) { fieldState = fieldState.copy(error = null) }
        } else {
            binding.dayInput.showError()
            binding.monthInput.showError()
            binding.yearInput.showError()
        }

        binding.errorView.text = error?.message
        // A non-null error whose message is null still hides the message line.
        binding.errorView.isVisible = error?.message != null
    }

    private fun configureReadOnly(textField: TextField) = with(textField.binding.input) {
        setGravity(Gravity.CENTER)

        // With no input type and no focus, the keyboard and cursor never appear, so the dialog is
        // the only way to enter a date.
        inputType = InputType.TYPE_NULL
        isFocusable = false
        isFocusableInTouchMode = false
        isCursorVisible = false

        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // A new dialog is built and shown on each ACTION_UP; returning true consumes every
                // touch event on the input.
                dialog = createDialog().also { it.show() }
            }
            true
        }
    }

    /**
     * currentDate wins over preSelectedDialogDate as the dialog's start date; the dismiss listener
     * lets onDismiss drop the reference.
     */
    fun createDialog(): DateSelectionDialog = DateSelectionDialog(
        context,
        date = currentDate ?: preSelectedDialogDate,
        minDate = minDate,
        maxDate = maxDate,
        listener = this
    ).also { it.setOnDismissListener(this) }

    override fun onDateSelected(date: LocalDate) {
        // The setter writes the inputs first, so listeners that read them see the new date.
        currentDate = date

        listeners.forEach { it.onDateChanged(date) }
    }

    override fun onDismiss(dialogInterface: DialogInterface?) {
        dialog = null
    }

    override fun onDetachedFromWindow() {
        // Dismissed here so the dialog window does not outlive the detached view.
        dialog?.dismiss()
        dialog = null
        super.onDetachedFromWindow()
    }

    override fun onSaveInstanceState(): Parcelable {
        // Each child writes its state into this array under its view id.
        val childrenState = SparseArray<Parcelable>().apply {
            (0 until childCount).forEach { getChildAt(it).saveHierarchyState(this) }
        }

        val viewState = Bundle().apply {
            putSparseParcelableArray("children-state", childrenState)
            // With no dialog open this stores null, and restore then builds no dialog.
            putBundle("dialog_state", dialog?.onSaveInstanceState())
            putSerializable("current_date", currentDate)
            putParcelable("error", errorState)
        }

        return ViewStateUtils.wrap(super.onSaveInstanceState(), viewState)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The superclass is handed back only its own part of the wrapped state.
        super.onRestoreInstanceState(ViewStateUtils.getAndroidState(state))

        val viewState = ViewStateUtils.getViewState(state)

        // API 33 and later use the typed getSerializable; older versions cast the result, giving
        // null for a missing or mismatched value.
        currentDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewState.getSerializable("current_date", LocalDate::class.java)
        } else {
            @Suppress("DEPRECATION")
            viewState.getSerializable("current_date") as? LocalDate
        }

        viewState.getBundle("dialog_state")?.let {
            // A dialog is rebuilt only when one was open at save time, then given its saved
            // Bundle.
            dialog = createDialog().also { dialog -> dialog.onRestoreInstanceState(it) }
        }

        // The class loader must be set before reading so the parcelized ErrorState can be
        // unparceled.
        viewState.classLoader = ErrorState::class.java.classLoader
        // A null result clears the error look; a saved error is shown again.
        showError(BundleCompat.getParcelable(viewState, "error", ErrorState::class.java))

        val children = viewState.getSparseParcelableArray<Parcelable>("children-state")

        (0 until childCount).forEach { getChildAt(it).restoreHierarchyState(children) }
    }

    /**
     * Children are restored only from the "children-state" array in onRestoreInstanceState, so ids
     * repeated across several of these fields on one screen do not collide in the shared
     * container.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    @Parcelize
    data class ErrorState(val message: String?) : Parcelable

    fun interface OnDateChangedListener {
        fun onDateChanged(date: LocalDate)
    }
}
