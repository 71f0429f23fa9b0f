package o

import android.widget.Button
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of layout/dialog_time_picker.xml. */
class TimePickerBinding(
    val root: ConstraintLayout,
    val cancelButton: Button,
    val confirmButton: Button,
    val hourPicker: NumberPicker,
    val minutePicker: NumberPicker,
)
