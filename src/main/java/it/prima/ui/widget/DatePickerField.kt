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
import common.DateSelectionDialog
import common.ViewStateUtils
import it.prima.ui.databinding.MergeDatePickerFieldBinding
import `j$`.time.LocalDate
import `j$`.time.format.DateTimeFormatter
import kotlinx.parcelize.Parcelize
import o.getNetworkEventProcessor

class DatePickerField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DateSelectionDialog.OnDateSelectedListener, DialogInterface.OnDismissListener {

    companion object {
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
            field.showError(ErrorState(null))
        }
    }

    private val binding = MergeDatePickerFieldBinding.inflate(LayoutInflater.from(context), this)

    var listeners = mutableListOf<OnDateChangedListener>()

    private var dialog: DateSelectionDialog? = null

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
            binding.label.text = field
            binding.label.isVisible = field != null
        }

    private var errorState: ErrorState? = null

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
        errorState = error

        if (error == null) {
            with(binding.dayInput) { state = state.copy(errorMessage = null) }
            with(binding.monthInput) { state = state.copy(errorMessage = null) }
            with(binding.yearInput) { state = state.copy(errorMessage = null) }
        } else {
            TextField.applyErrorState(binding.dayInput)
            TextField.applyErrorState(binding.monthInput)
            TextField.applyErrorState(binding.yearInput)
        }

        binding.error.text = error?.message
        binding.error.isVisible = error?.message != null
    }

    private fun configureReadOnly(textField: TextField) = with(textField.inputLayout.editText) {
        setGravity(Gravity.CENTER)

        inputType = InputType.TYPE_NULL
        isFocusable = false
        isFocusableInTouchMode = false
        isCursorVisible = false

        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                dialog = createDialog().also { it.show() }
            }
            true
        }
    }

    fun createDialog(): DateSelectionDialog = DateSelectionDialog(
        context,
        date = currentDate ?: preSelectedDialogDate,
        minDate = minDate,
        maxDate = maxDate,
        listener = this
    ).also { it.setOnDismissListener(this) }

    override fun onDateSelected(date: LocalDate) {
        currentDate = date

        listeners.forEach { it.onDateChanged(date) }
    }

    override fun onDismiss(dialogInterface: DialogInterface?) {
        dialog = null
    }

    override fun onSaveInstanceState(): Parcelable {
        val childrenState = SparseArray<Parcelable>().apply {
            (0 until childCount).forEach { getChildAt(it).saveHierarchyState(this) }
        }

        val viewState = Bundle().apply {
            putSparseParcelableArray("children-state", childrenState)
            putBundle("dialog_state", dialog?.onSaveInstanceState())
            putSerializable("current_date", currentDate)
            putParcelable("error", errorState)
        }

        return ViewStateUtils.wrap(super.onSaveInstanceState(), viewState)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(ViewStateUtils.getAndroidState(state))

        val viewState = ViewStateUtils.getViewState(state)

        currentDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewState.getSerializable("current_date", LocalDate::class.java)
        } else {
            @Suppress("DEPRECATION")
            viewState.getSerializable("current_date") as? LocalDate
        }

        viewState.getBundle("dialog_state")?.let {
            dialog = createDialog().also { dialog -> dialog.onRestoreInstanceState(it) }
        }

        viewState.classLoader = ErrorState::class.java.classLoader
        showError(getNetworkEventProcessor.EM_(viewState, "error", ErrorState::class.java))

        val children = viewState.getSparseParcelableArray<Parcelable>("children-state")

        (0 until childCount).forEach { getChildAt(it).restoreHierarchyState(children) }
    }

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
