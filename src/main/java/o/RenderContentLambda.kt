/*
 * Middle content layer. Unless skipped, it passes a value read through shouldSkipDump and a
 * RenderPaddingLambda grouped under key -630330208 to consumeSystemWindowInsets.onActivityLayout,
 * with flags 48.
 */
package o

internal class RenderContentLambda internal constructor(
    private val tonalElevation: size,
    private val onCancelledLambda: (BackgroundElement, restoreChildFragmentState, Int) -> Unit,
) : (restoreChildFragmentState, Int) -> Unit {
    override fun invoke(
        composer: restoreChildFragmentState,
        changed: Int
    ) {
        // The skip test requires bit 0 of changed clear and bit 1 set, and it also requires
        // ICustomTabsCallbackStubProxy() to be true.
        if ((changed and 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject()
            return
        }
        consumeSystemWindowInsets.onActivityLayout(
            shouldSkipDump.ICustomTabsCallback(composer).onActivityLayout(),
            ensureLeftGlow.ICustomTabsCallback(
                -630330208,
                RenderPaddingLambda(tonalElevation, onCancelledLambda),
                composer,
            ) as (restoreChildFragmentState, Int) -> Unit,
            composer,
            48,
        )
    }
}
