/*
 * Acts as the placement step that Barrier returns. It walks the measured non-range children first,
 * then the range children. Each one goes to
 * DeveloperActivationActivityExternalSyntheticLambda1.ICustomTabsCallback with a position, 0.0f
 * and null.
 */
package o

/**
 * Places the measured children at their computed positions; a range child without a
 * position provider is placed at the zero offset.
 */
internal class BarrierDispatch(
    private val first: List<isResourceOverlay<DeveloperActivationActivityExternalSyntheticLambda1, setViewBitmapHash>>?,
    private val second: List<isResourceOverlay<DeveloperActivationActivityExternalSyntheticLambda1, (() -> setViewBitmapHash)?>>?,
) : (DeveloperActivationActivityExternalSyntheticLambda1.extraCallbackWithResult) -> Unit {

    override fun invoke(scope: DeveloperActivationActivityExternalSyntheticLambda1.extraCallbackWithResult) {
        // A null list is skipped, and positions in this list were fixed when the children were
        // measured.
        first?.forEach {
            val placeable = it.extraCallback
            val position = it.onActivityLayout.onActivityResized
            // A placeable that is a serializeJavascriptInterface receives scope.extraCallback
            // before it is placed. The same step is repeated for range children.
            if (placeable is serializeJavascriptInterface) {
                placeable.onActivityLayout(scope.extraCallback)
            }
            // The stored position is combined with the placeable's onActivityLayout_3 through
            // setViewBitmapHash.extraCallbackWithResult before placing.
            DeveloperActivationActivityExternalSyntheticLambda1.ICustomTabsCallback(
                placeable,
                setViewBitmapHash.extraCallbackWithResult(position, placeable.onActivityLayout_3),
                0.0f,
                null,
            )
        }
        second?.forEach {
            val placeable = it.extraCallback
            val positionProvider = it.onActivityLayout
            // Range positions are read from the provider at placement time rather than stored
            // during measuring.
            val position = if (positionProvider != null) {
                positionProvider().onActivityResized
            } else {
                setViewBitmapHash.extraCallback.extraCallbackWithResult()
            }
            if (placeable is serializeJavascriptInterface) {
                placeable.onActivityLayout(scope.extraCallback)
            }
            DeveloperActivationActivityExternalSyntheticLambda1.ICustomTabsCallback(
                placeable,
                setViewBitmapHash.extraCallbackWithResult(position, placeable.onActivityLayout_3),
                0.0f,
                null,
            )
        }
    }
}
