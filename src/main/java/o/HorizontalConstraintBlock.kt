package o

class HorizontalConstraintBlock(
    private val isActive: Int,
    private val layoutSetPrimarySize: Float
) : (ConstraintState) -> Unit {

    override operator fun invoke(scope: ConstraintState) {
        // Each branch sets -1 on the unused edge and zeroes percent, so only the pixel offset
        // places the guideline.
        val id = scope.guideline(isActive, 1)
        val f = layoutSetPrimarySize
        // The offset goes to the start edge for left-to-right layouts and to the end edge otherwise.
        if (scope.layoutDirection == Direction.Ltr) {
            id.start = id.owner.toPixels(Dimension.of(f))
            id.end = -1
            id.percent = 0.0f
        } else {
            id.start = -1
            id.end = id.owner.toPixels(Dimension.of(f))
            id.percent = 0.0f
        }
    }
}
