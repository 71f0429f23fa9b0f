/*
 * Holds a failure cause plus a handled flag that can be flipped atomically through a shared field
 * updater.
 */
package o

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

public open class FailureState @JvmOverloads constructor(
    @JvmField public val cause: Throwable,
    handled: Boolean = false
) {
    /**
     * The updater finds this field by its exact name, so renaming it breaks class initialization.
     */
    @Volatile
    private var `_handled$volatile`: Int = if (handled) 1 else 0

    public override fun toString(): String = "${this::class.simpleName}[$cause]"

    internal companion object {
        @JvmStatic
        val handledUpdater: AtomicIntegerFieldUpdater<FailureState> =
            AtomicIntegerFieldUpdater.newUpdater(FailureState::class.java, "_handled\$volatile")
    }
}
