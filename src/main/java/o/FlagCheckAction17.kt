/*
 * Composer lambda that emits nothing: if p2 masked with 3 equals 2 (2 matches, 3 doesn't) while
 * the composer is skipping, it skips to the group end.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object FlagCheckAction17 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Int
        if (p2 and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
