/*
 * Wraps a receiver as a callable whose invoke runs that activity's setIconSize through
 * GooglePayLifecycleObserver and returns resolveSystem.INSTANCE. A receiver that is not a
 * CollisionIncludedActivity makes the cast throw.
 */
package it.prima.feature.claims.flow.ui.collision

import o.createTextClassificationSession
import o.resolveSystem
import o.setEdgeEffectFactory

internal class CollisionIncludedActivityStartPreview(receiver: Any?) : setEdgeEffectFactory(0, receiver, CollisionIncludedActivity::class.java, "setIconSize", "setIconSize()V", 0), createTextClassificationSession<resolveSystem> {
    public fun cancel(): Unit = CollisionIncludedActivity.GooglePayLifecycleObserver(this.receiver as CollisionIncludedActivity)

    public override fun invoke(): resolveSystem {
        cancel()
        return resolveSystem.INSTANCE
    }
}
