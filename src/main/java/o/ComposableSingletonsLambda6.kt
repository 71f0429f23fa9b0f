/*
 * Empty composable body that takes a composer and change flags and only decides whether to skip
 * its group.
 */
package o

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.Composer

object ComposableSingletonsLambda6 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        state: Composer,
        flags: Int,
    ): Unit {
        content(state, flags)
        return Unit
    }

    /**
     * With flags 2 and a skipping composer, the group is skipped; with flags 1, nothing happens at
     * all.
     */
    fun content(
        state: Composer,
        flags: Int,
    ) {
        // Nothing changed: skip the rest of this group.
        if (flags and 3 == 2 && state.skipping) {
            state.skipToGroupEnd()
        }
    }
}
