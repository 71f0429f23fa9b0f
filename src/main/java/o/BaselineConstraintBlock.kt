/*
 * When invoked on a ConstraintState, fetches guideline isActive with 0, sets its end to the stored
 * float in pixels, start to -1 and percent to 0.
 */
package o

class BaselineConstraintBlock(
    private val isActive: Int,
    private val receiverDisableDelegate: Float
) : (ConstraintState) -> Unit {

    override operator fun invoke(scope: ConstraintState) {
        val id = scope.guideline(isActive, 0)
        val f = receiverDisableDelegate
        id.start = -1
        id.end = id.owner.toPixels(Dimension.of(f))
        id.percent = 0.0f
    }
}
