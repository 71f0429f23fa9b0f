/*
 * Maps drag input onto a DragState along one DragAxis, flipping the sign when permissionAction is
 * set, and hands start offsets and end velocities to suspend callbacks in coroutines launched on
 * the inherited scope.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActionHandler(
    private var context: DragState,
    action: (PointerChange) -> Boolean,
    private var pointer: DragAxis,
    key: Boolean,
    touch: InteractionTracker,
    private var isEnabled: Boolean,
    private var targetChecker: suspend CoroutineScope.(DragOffset) -> Unit,
    private var targetValidator: suspend CoroutineScope.(Float) -> Unit,
    private var permissionAction: Boolean,
) : BaseHandler(action, key, touch, pointer) {

    override fun isEnabled(): Boolean = isEnabled

    override suspend fun drag(forEachDelta: suspend ((DragInput.Move) -> Unit) -> Unit) {
        context.drag(DragPriority.UserInput) {
            forEachDelta { move ->
                // Deltas are negated when the direction is reversed
                dragBy((move.delta * if (permissionAction) -1F else 1F).distanceAlong(pointer))
            }
        }
    }

    override fun onEvent(positionGenerator: DragOffset) {
        // Launches only while isActive and only when the callback is not emptyStartCallback.
        if (isActive && targetChecker != emptyStartCallback) {
            scope.launch {
                targetChecker(this, positionGenerator)
            }
        }
    }

    override fun onResize(positionGenerator: PointerVelocity) {
        if (isActive && targetValidator != emptyStopCallback) {
            scope.launch {
                // Applies the same sign flip as drag deltas, then reduces the velocity to one
                // Float along pointer: a component of 5 along the axis becomes -5 when
                // permissionAction is set.
                val f = (positionGenerator * if (permissionAction) -1F else 1F).speedAlong(pointer)
                targetValidator(this, f)
            }
        }
    }

}
