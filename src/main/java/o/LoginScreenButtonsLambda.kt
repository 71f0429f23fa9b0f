/*
 * Lays out the content slot of the login scaffold. It takes the scaffold padding and emits one
 * column node whose modifier combines that padding with the value from
 * setSelector.ICustomTabsCallback(composer). Inside the column it places the white text logo, then
 * the buttons column built by ICustomTabsCallback(onLoginClick, onSignupClick, onExplanationClick,
 * ...). The three click callbacks are only stored here and passed through unchanged.
 */
package o

import it.prima.R

// Scrollable scaffold content: logo on top, then the login buttons column.
internal class LoginScreenButtonsLambda : setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Int, getGlEsVersion> {
    private var onLoginClick: getCreatedMillis<getGlEsVersion>
    private var onSignupClick: getCreatedMillis<getGlEsVersion>
    private var onExplanationClick: getCreatedMillis<getGlEsVersion>

    constructor(onLoginClick: getCreatedMillis<getGlEsVersion>, onSignupClick: getCreatedMillis<getGlEsVersion>, onExplanationClick: getCreatedMillis<getGlEsVersion>) {
        this.onLoginClick = onLoginClick
        this.onSignupClick = onSignupClick
        this.onExplanationClick = onExplanationClick
    }

    override fun invoke(padding: size, composer: restoreChildFragmentState, changed: Int): getGlEsVersion {
        var dirty = changed
        // The composer is asked about padding only when the caller left its slot empty; 4 marks
        // padding changed, 2 marks it unchanged.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.extraCallback(padding)) 4 else 2)
        }
        // Skipping needs padding reported unchanged and bit 0x10 set by the caller. With changed =
        // 0 and equal padding, dirty is 2, 2 and 0x13 is 2, not 18, so the body still runs.
        if ((dirty and 0x13) == 18 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject()
        } else {
            // Column modifier: the padding goes into a PaddingValuesElement, then
            // setSelector.onActivityResized adds the value from setSelector with the flags false,
            // null, true, true.
            val modifier = setSelector.onActivityResized(CombinedClickableElement.onActivityResized(offsetPositionRecordsForMove).onActivityResized(androidx.compose.foundation.layout.PaddingValuesElement(padding, `sizeOf$1`(padding))), setSelector.ICustomTabsCallback(composer), false, null, true, true)
            val arrangement = setNavigationContentDescription.extraCallback() as setNavigationContentDescription.ICustomTabsCallbackStub
            val measurePolicy = setInflatedId.extraCallbackWithResult(arrangement, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer, 6)
            val compositeKeyHash = composer.onUnminimized()
            val localMap = composer.ICustomTabsCallback_Parcel()
            composer.ICustomTabsCallback(439770924)
            val materialized = markKnownViewsInvalid.extraCallbackWithResult(composer, modifier)
            composer.onPostMessage()
            val factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
            // The node can only be emitted when the composer's onWarmupCompleted() is a
            // requireContext; anything else throws "Invalid applier".
            if (composer.onWarmupCompleted() !is requireContext<*>) {
                throw IllegalStateException("Invalid applier")
            }
            composer.access000()
            // When asInterface() is true the node is created from factory; otherwise
            // newSessionWithExtras is called instead of building a new one.
            if (composer.asInterface()) {
                composer.onActivityResized(factory)
            } else {
                composer.newSessionWithExtras()
            }
            // The measure policy, local map and modifier are each written through Updater.set with
            // their own setter from onBackStackChangeCommitted.onActivityResized.
            Updater.set(composer, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
            Updater.set(composer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized())
            val setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
            // The composite key hash is written only when asInterface() is true or the stored
            // value differs, so an unchanged hash is not rewritten on every pass.
            if (composer.asInterface() || composer.ICustomTabsService() != compositeKeyHash) {
                composer.onActivityLayout(compositeKeyHash as Any)
                composer.ICustomTabsCallback(compositeKeyHash as Any, setCompositeKeyHash)
            }
            Updater.set(composer, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())
            val logoTopPadding = setRecordingId.extraCallback(90.0f)
            // Logo modifier: sizeOf.extraCallback with 0 and 90 on offsetPositionRecordsForMove,
            // then a 50 value, applied to the logo_text_white drawable.
            val logoModifier = CombinedClickableElement.extraCallbackWithResult(CombinedClickableElement.ICustomTabsCallback(sizeOf.extraCallback(offsetPositionRecordsForMove, setRecordingId.extraCallback(0.0f), logoTopPadding)), setRecordingId.extraCallback(50.0f))
            setDropDownWidth.ICustomTabsCallback(XpfInterfaceExternalSyntheticLambda0.onActivityResized(R.drawable.logo_text_white, composer, 0), null, logoModifier, null, null, 0.0f, null, composer, 432, 120)
            // Calls the buttons column with changed = 0, so that function compares its three
            // callbacks itself.
            ICustomTabsCallback(onLoginClick, onSignupClick, onExplanationClick, composer, 0)
            composer.ICustomTabsCallback()
        }
        return getGlEsVersion.INSTANCE
    }
}
