/*
 * Lays out items for Rdrawable: it asks the monitor for a result sized from the incoming
 * constraints. Inside its placement block, it places each item that
 * setLayoutDirection.ICustomTabsCallback returns for the list and predicate. If that call returns
 * null, nothing is placed.
 */
package o

internal class VerticalGap(
    private val predicate: getCreatedMillis<Boolean>
) : Rdrawable {
    override fun onActivityLayout(monitor: ClientModeManagerImplClientModeLifecycleMonitor, list: List<Rid>, constraints: Long): Rstyle {
        return monitor.onActivityLayout(setHeight.onRelationshipValidationResult(constraints), setHeight.onNavigationEvent(constraints), unregisterPackageInstallerSessionCallback.ICustomTabsCallback, { scope ->
            setLayoutDirection.ICustomTabsCallback(list, predicate)?.run {
                forEach {
                    val placeable = it.extraCallback
                    val offsetProvider = it.onActivityLayout
                    // Without an offset provider the item is placed at the zero offset.
                    val offset = if (offsetProvider != null) {
                        offsetProvider.invoke().onActivityResized
                    } else {
                        setViewBitmapHash.extraCallback.extraCallbackWithResult()
                    }
                    // A placeable of type serializeJavascriptInterface first receives the scope's
                    // extraCallback value, before it is placed.
                    if (placeable is serializeJavascriptInterface) {
                        placeable.onActivityLayout(scope.extraCallback)
                    }
                    // Each item goes at its offset combined with placeable.onActivityLayout_3,
                    // with 0.0f and null as the last two arguments.
                    DeveloperActivationActivityExternalSyntheticLambda1.ICustomTabsCallback(placeable, setViewBitmapHash.extraCallbackWithResult(offset, placeable.onActivityLayout_3), 0.0f, null)
                }
            }
        })
    }
}
