/*
 * An empty composable body that emits nothing and skips its group when changed's low two bits
 * equal 2 and the composer can skip.
 */
package o

import kotlin.jvm.internal.Lambda

internal object EmptyContentLambda : Lambda<Unit>(2), (GroupComposer, Int) -> Unit {
    override fun invoke(composer: GroupComposer, changed: Int) {
        if ((changed and 3) == 2 && composer.canSkip()) {
            composer.skipGroup()
        }
    }
}
