/*
 * Holds a dynamic local time value whose default comes from DefaultTimeSource.
 */
package o

object TimeSourceLocals {

    val timeSource: LocalValue<TimeValue> = DynamicLocalValue(
        DefaultValuePolicy as ValuePolicy<TimeValue>,
        DefaultTimeSource
    )
}
