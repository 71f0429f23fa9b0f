/*
 * Stateless function object that calls setEngagementSignalsCallback on the given aj node.
 */
package o

import kotlin.jvm.internal.Lambda
import o.aj

internal object EngagementSignalsReset : Lambda<Unit>(1), Function1<aj, Unit> {
    override fun invoke(node: aj) {
        node.setEngagementSignalsCallback()
    }
}
