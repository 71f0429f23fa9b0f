/*
 * Holds one shared composable lambda, built once with a fixed key and no tracking, whose content
 * emits nothing.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    /**
     * The cast to a plain function type is unchecked, so the suppression is needed.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1131826196,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        // Empty content: only skips the group when nothing changed
        if ((changed and 0b0011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}
