/*
 * Four drag states answer two checks: Active and Captured count as active-or-captured, while every
 * state except Inactive counts as attached.
 */
package o

internal enum class DragState : DragStateChecks {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    override fun isActiveOrCaptured(): Boolean {
        return when (this) {
            Active, Captured -> true
            ActiveParent, Inactive -> false
        }
    }

    override fun isAttached(): Boolean {
        return when (this) {
            Active, ActiveParent, Captured -> true
            Inactive -> false
        }
    }
}
