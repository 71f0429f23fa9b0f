package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

internal object EmptySlotLambda : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // It skips only when the low two bits of changed equal 2 and the composer is skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
