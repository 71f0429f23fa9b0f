/*
 * Composer lambda that emits nothing: it ignores p1 and, if p3 masked with 17 equals 16 (16
 * matches, 17 doesn't) while the composer is skipping, skips to the group end.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object FlagCheckAction12 : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        p3 as Int
        if (p3 and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
