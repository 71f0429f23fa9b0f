package o

internal class ChangeTracker(
    private val source: ValueSource<*>,
    private val parent: ChangeTracker?
) {
    /**
     * Captured once at construction; hasChanged compares against it by identity.
     */
    @JvmField
    val initial = source.current()

    // True once the source no longer holds the very same instance, or a parent reports a change.
    fun hasChanged(): Boolean =
        source.current() !== initial || parent?.hasChanged() == true
}
