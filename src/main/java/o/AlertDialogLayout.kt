/*
 * Abstract holder of an S value with read, update, observe and reset operations, plus an enabled
 * flag that starts false.
 */
package o

sealed class AlertDialogLayout<S> {
    private val enabledState: MutableValue<Boolean> = mutableValueOf(false, EqualValuesPolicy)

    var isEnabled: Boolean
        get() = enabledState.value
        set(value) {
            enabledState.value = value
        }

    abstract fun current(): S
    abstract fun update(value: S)
    abstract fun observe(sink: ValueSink<S>)
    abstract fun reset()
}
