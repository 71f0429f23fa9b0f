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
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.StateBundles as ViewStateHelper
import common.FormComponent
import it.prima.ui.databinding.MergeTimePickerFieldBinding
import java.time.LocalTime
import o.TimePickerDialog as TimeSelectionDialog

class TimePickerField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TimeSelectionDialog.OnTimeSetListener, DialogInterface.OnDismissListener,
    FormComponent {
    private val binding = MergeTimePickerFieldBinding.inflate(LayoutInflater.from(context), this).apply {
        hourField.configureField()
        minuteField.configureField()
    }

    var label: CharSequence? = null
        set(value) {
            field = value
            binding.labelText.text = value
            binding.labelText.isVisible = !value.isNullOrBlank()
            updateSpaceVisibility()
        }

    var description: CharSequence? = null
        set(value) {
            field = value
            binding.descriptionText.text = value
            binding.descriptionText.isVisible = !value.isNullOrBlank()
            updateSpaceVisibility()
        }

    var currentTime: LocalTime? = null
        set(value) {
            field = value?.withSecond(0)?.withNano(0)?.coerceIn(minTime, maxTime)
            binding.hourField.setFieldValue(field?.hour)
            binding.minuteField.setFieldValue(field?.minute)
        }

    var preSelectedDialogTime: LocalTime? = null
        set(value) {
            field = value?.withSecond(0)?.withNano(0)?.coerceIn(minTime, maxTime)
        }

    var minTime: LocalTime? = null
        set(value) {
            field = value?.withSecond(0)?.withNano(0)
        }

    var maxTime: LocalTime? = null
        set(value) {
            field = value?.withSecond(0)?.withNano(0)
        }

    private var errorState: FieldError? = null
    private var dialog: TimeSelectionDialog? = null

    @JvmField
    val listeners = mutableListOf<OnTimeChangeListener>()

    fun setError(value: FieldError?) {
        errorState = value
        if (value != null) {
            binding.hourField.showError()
            binding.minuteField.showError()
        } else {
            binding.hourField.fieldState = binding.hourField.fieldState.copy(error = null)
            binding.minuteField.fieldState = binding.minuteField.fieldState.copy(error = null)
        }
        binding.errorText.text = value?.message
        binding.errorText.isGone = (value?.message == null)
    }

    // Makes the field read-only and opens the picker when it is tapped.
    private fun TextField.configureField() {
        this.binding.input.apply {
            gravity = Gravity.CENTER
            inputType = InputType.TYPE_NULL
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
            setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP)
                    this@TimePickerField.showDialog()
                true
            }
        }
    }

    private fun createDialog(): TimeSelectionDialog {
        val initTime = currentTime ?: preSelectedDialogTime
        return TimeSelectionDialog(
            context,
            initialTime = initTime,
            minTime = minTime,
            maxTime = maxTime,
            listener = this,
        ).apply {
            setOnDismissListener(this@TimePickerField)
        }
    }

    private fun showDialog() {
        createDialog().apply {
            show()
        }.also { dialog = it }
    }

    private fun updateSpaceVisibility() {
        binding.headerSpace.isVisible = binding.labelText.isVisible || binding.descriptionText.isVisible
    }

    override fun onTimeSet(time: LocalTime) {
        currentTime = time
        listeners.forEach { it.onTimeChanged(time) }
    }

    override fun onDismiss(dialogInterface: DialogInterface?) {
        dialog = null
    }

    override fun onDetachedFromWindow() {
        dialog?.dismiss()
        dialog = null
        super.onDetachedFromWindow()
    }

    override fun onSaveInstanceState(): Parcelable = ViewStateHelper.wrap(
        super.onSaveInstanceState(),
        bundleOf(
            "dialog_state" to dialog?.onSaveInstanceState(),
            "current_time" to currentTime,
            "error" to errorState,
        ),
    )

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(ViewStateHelper.getAndroidState(state))
        val viewState = ViewStateHelper.getViewState(state)
        currentTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewState.getSerializable("current_time", LocalTime::class.java)
        } else {
            viewState.getSerializable("current_time") as? LocalTime
        }
        viewState.getBundle("dialog_state")?.also { dialogState ->
            dialog = createDialog().apply { onRestoreInstanceState(dialogState) }
        }
        viewState.setClassLoader(FieldError::class.java.classLoader)
        setError(BundleCompat.getParcelable(viewState, "error", FieldError::class.java))
    }

    fun interface OnTimeChangeListener {
        fun onTimeChanged(time: LocalTime)
    }

    data class FieldError(
        val message: String?,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FieldError> {
                override fun createFromParcel(parcel: Parcel): FieldError {
                    return FieldError(parcel)
                }

                override fun newArray(size: Int): Array<FieldError?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        // Shows the value as two digits, or an empty field when there is none.
        private fun TextField.setFieldValue(value: Int?) {
            setText(value?.let { "%02d".format(it) } ?: "")
        }
    }
}
