/*
 * Lets the user pick a time on a quarter-hour grid, with one NumberPicker for hours and one whose
 * values are indexes into minutesList. The bounds are normalised at construction: the minimum is
 * rounded and kept at or after 01:00, and the maximum is floored to a quarter. onCreate must run
 * before anything else, because it sets selectedTime, which every picker listener and the confirm
 * button read. It builds the hour picker, then the minute picker, whose range depends on the
 * selected hour. Confirm passes selectedTime to the listener and dismisses; cancel only cancels.
 */
package o

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import it.prima.R
import java.time.LocalTime
import java.time.ZoneId

class TimePickerDialog(
    context: Context,
    themeResId: Int = 0,
    initialTime: LocalTime? = null,
    minTime: LocalTime? = null,
    maxTime: LocalTime? = null,
    private var listener: OnTimeSetListener? = null,
) : Dialog(context, themeResId), TimeRounding {
    
    /**
     * Seconds are cleared before rounding, and coerceAtLeast lifts any earlier minTime, such as
     * 00:30, to 01:00.
     */
    private val minimumTime = (minTime ?: defaultMinimum)
        .withSecond(0)
        .withNano(0)
        .let { TimeRounding.Default.round(it) }
        .coerceAtLeast(defaultMinimum)
    private val maximumTime = maxTime ?: defaultMaximum
    
    // The upper bound is floored to the quarter hour the minute picker can show
    private val roundedMaximumMinutes = when {
        // For example, 18:40 fails the first two tests, passes t < 30 false and t < 45 true, and
        // becomes 18:30, while 18:50 becomes 18:45.
        this.maximumTime.minute.let { t -> t < 15 } -> 0
        this.maximumTime.minute.let { t -> t < 30 } -> 15
        this.maximumTime.minute.let { t -> t < 45 } -> 30
        else -> 45
    }.let { this.maximumTime.withMinute(it) }
    
    private val roundedMaximumTime = this.roundedMaximumMinutes
        .withSecond(0)
        .withNano(0)
        .coerceAtMost(defaultMaximum)
    
    /**
     * A null argument stays null, so onCreate falls back to the current time; coerceIn throws
     * IllegalArgumentException if the rounded minimum lies after the floored maximum.
     */
    private val initialTime = initialTime
        ?.withSecond(0)
        ?.withNano(0)
        ?.let { TimeRounding.Default.round(it) }
        ?.coerceIn(minimumTime, roundedMaximumTime)
    
    /**
     * Null until onCreate, which is why the handlers use !! and requireNotNull.
     */
    private var selectedTime: LocalTime? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val binding = inflateBinding()
        setContentView(binding.root)
        
        // Precedence is the saved "time" entry, then initialTime, then the rounded and clamped
        // current time; a restored value is not clamped again.
        this.selectedTime = (savedInstanceState
            ?.let {
                // API 33 and later use the typed lookup; older versions use a safe cast, so a
                // wrong type yields null and falls through to the next source.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("time", LocalTime::class.java)
                } else {
                    it.getSerializable("time") as? LocalTime
                }
            }
            ?: this.initialTime
            ?: currentTime()
                .withSecond(0)
                .withNano(0)
                .let { TimeRounding.Default.round(it) }
                .coerceIn(this.minimumTime, this.roundedMaximumTime))
            .withSecond(0)
            .withNano(0)
        
        // Both pickers read selectedTime, so it must be set before these calls.
        binding.initHoursPicker()
        binding.initMinutesPicker()
        
        binding.cancelButton.setOnClickListener { onCancelClicked() }
        binding.confirmButton.setOnClickListener { onConfirmClicked() }
    }
    
    // Looks up each child view and fails with its resource name when one is missing
    private fun inflateBinding(): TimePickerBinding {
        val view = layoutInflater.inflate(R.layout.dialog_time_picker, null, false)
        // Returning Nothing lets the call sit on the right of each elvis operator.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        
        val cancelButton = ViewBindings.findChildViewById<android.view.View>(view, R.id.cancelButton) as Button?
            ?: missing(R.id.cancelButton)
        val confirmButton = ViewBindings.findChildViewById<android.view.View>(view, R.id.confirmButton) as Button?
            ?: missing(R.id.confirmButton)
        val hourPicker = ViewBindings.findChildViewById<android.view.View>(view, R.id.hourPickerView) as NumberPicker?
            ?: missing(R.id.hourPickerView)
        val minutePicker = ViewBindings.findChildViewById<android.view.View>(view, R.id.minutePickerView) as NumberPicker?
            ?: missing(R.id.minutePickerView)
        
        // The layout root must be a ConstraintLayout, or this cast throws.
        return TimePickerBinding(view as ConstraintLayout, cancelButton, confirmButton, hourPicker, minutePicker)
    }
    
    /**
     * With the default bounds the hours run from 1 to 23 and are labelled "01" to "23".
     */
    private fun TimePickerBinding.initHoursPicker() =
        apply {
            hourPicker.minValue = minimumTime.hour
            hourPicker.maxValue = roundedMaximumTime.hour
            hourPicker.displayedValues = (hourPicker.minValue..hourPicker.maxValue)
                .map { String.format("%02d", it) }
                .toTypedArray()
            
            hourPicker.wrapSelectorWheel = false
            hourPicker.value = selectedTime!!.hour
            hourPicker.setOnValueChangedListener { _, _, newHour ->
                selectedTime = requireNotNull(selectedTime).withHour(newHour).withSecond(0).withNano(0)
                
                // The old labels are dropped first, since they were sized for the previous minute
                // range.
                minutePicker.displayedValues = null
                updateMinutesPicker()
            }
        }
    
    private fun TimePickerBinding.updateMinutesPicker() {
        val time = requireNotNull(selectedTime)
        // Picks the first and last quarter indexes allowed in the selected hour; with a minimum of
        // 09:30, hour 9 gives minValue 2 and hour 10 gives 0.
        minutePicker.minValue = minutesList.indexOfFirst { LocalTime.of(time.hour, it).let { t -> t >= minimumTime } }
        minutePicker.maxValue = minutesList.indexOfLast { LocalTime.of(time.hour, it).let { t -> t <= roundedMaximumTime } }
        
        // Picker values are indexes into minutesList, so the sublist index is shifted by minValue
        minutePicker.value = minutesList.subList(minutePicker.minValue, minutePicker.maxValue + 1)
            .indexOfFirst { it == time.minute }
            .let { if (it < 0) minutePicker.minValue else it + minutePicker.minValue }
        // If the old minute is out of range, the picker snaps to minValue and selectedTime
        // follows, so 09:00 with a 09:30 minimum becomes 09:30.
        selectedTime = time.withMinute(minutesList[minutePicker.value])
        
        // Labels cover only the sublist, because NumberPicker shows the label at value minus
        // minValue.
        minutePicker.displayedValues = minutesList
            .subList(minutePicker.minValue, minutePicker.maxValue + 1)
            .map { String.format("%02d", it) }
            .toTypedArray()
    }
    
    private fun TimePickerBinding.initMinutesPicker() {
        minutePicker.wrapSelectorWheel = false
        // The listener gets an index, which minutesList maps back to a minute.
        minutePicker.setOnValueChangedListener { _, _, index ->
            selectedTime = requireNotNull(selectedTime)
                .withMinute(minutesList[index])
                .withSecond(0)
                .withNano(0)
        }
        
        updateMinutesPicker()
    }
    
    /**
     * Stored under the same "time" key that onCreate reads back.
     */
    override fun onSaveInstanceState(): Bundle =
        super.onSaveInstanceState().apply {
            putSerializable("time", selectedTime)
        }
    
    /**
     * The listener is optional; dismiss runs after it returns, whether or not a listener is set.
     */
    private fun onConfirmClicked() =
        (selectedTime ?: throw IllegalStateException("When the confirm button is clicked, a time should be available."))
            .let { listener?.onTimeSet(it) }
            .also {
                dismiss()
            }
    
    private fun onCancelClicked() =
        cancel()
    
    interface OnTimeSetListener {
        
        fun onTimeSet(time: LocalTime)
    }
    
    companion object {
        
        /**
         * Minute picker values are indexes into this list, not minutes.
         */
        private val minutesList = listOf(0, 15, 30, 45)
        
        private val defaultMinimum: LocalTime = LocalTime.of(1, 0)
        private val defaultMaximum: LocalTime = LocalTime.of(23, 45)
        
        /**
         * Uses the Europe/Rome zone whatever the device zone is.
         */
        private fun currentTime(): LocalTime =
            LocalTime.now(ZoneId.of("Europe/Rome"))
    }
}
