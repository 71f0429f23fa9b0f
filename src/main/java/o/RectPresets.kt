/*
 * Builds two getLastChildRect presets from constants converted through
 * setTrimPathEnd.onActivityLayout and from shared helper values, exposes the default one through
 * localPreset, and maps a Long to a paired value by testing it against a rect's accessors in turn.
 * currentPairedValueFor wraps that lookup in calls on a restoreChildFragmentState and falls back
 * to a value read from it, while copyValues transfers values from one rect into another.
 */
@file:JvmName("RectPresets")

package o

/**
 * Built from RectPresetsProvider, which returns defaultPreset().
 */
public val localPreset: LifecycleState<getLastChildRect> = findMinMaxChildLayoutPositions<getLastChildRect>(RectPresetsProvider);

/**
 * Five arguments come from converted constants and the rest from repeated helper calls; the final
 * flag is true, unlike in alternatePreset.
 */
public fun defaultPreset(): getLastChildRect {
    return getLastChildRect(setTrimPathEnd.onActivityLayout(dumpFront.extraCallback(-44472024118067200L)), setTrimPathEnd.onActivityLayout(dumpFront.extraCallback(-56575701519695872L)), setTrimPathEnd.onActivityLayout(dumpFront.extraCallback(-70972625169416192L)), setTrimPathEnd.onActivityLayout(dumpFront.extraCallback(-71627109465849856L)), setTrimPathEnd.onActivityLayout.onRelationshipValidationResult(), setTrimPathEnd.onActivityLayout.onRelationshipValidationResult(), setTrimPathEnd.onActivityLayout(dumpFront.extraCallback(-22517860697899008L)), setTrimPathEnd.onActivityLayout.onRelationshipValidationResult(), setTrimPathEnd.onActivityLayout.onActivityLayout(), setTrimPathEnd.onActivityLayout.onActivityLayout(), setTrimPathEnd.onActivityLayout.onActivityLayout(), setTrimPathEnd.onActivityLayout.onRelationshipValidationResult(), true);
}

public fun alternatePreset(): getLastChildRect {
    val first: Long = setTrimPathEnd.onActivityLayout(dumpFront.extraCallback(-19273356503154688L));
    val second: Long = setTrimPathEnd.onActivityLayout(dumpFront.extraCallback(-56575701519695872L));
    val third: Long = setTrimPathEnd.onActivityLayout(dumpFront.extraCallback(-70972625169416192L));
    // third fills both the third and fourth positions, and one constant is converted twice for the
    // fifth and sixth.
    return getLastChildRect(first, second, third, third, setTrimPathEnd.onActivityLayout(dumpFront.extraCallback(-66971175938424832L)), setTrimPathEnd.onActivityLayout(dumpFront.extraCallback(-66971175938424832L)), setTrimPathEnd.onActivityLayout(dumpFront.extraCallback(-13679603981746176L)), setTrimPathEnd.onActivityLayout.onActivityLayout(), setTrimPathEnd.onActivityLayout.onActivityLayout(), setTrimPathEnd.onActivityLayout.onRelationshipValidationResult(), setTrimPathEnd.onActivityLayout.onRelationshipValidationResult(), setTrimPathEnd.onActivityLayout.onActivityLayout(), false);
}

/**
 * Checks run in a fixed order, and the first one that onActivityResized accepts decides the
 * result, so a key matching both onNavigationEvent and extraCallback returns
 * extraCallbackWithResult. Some accessors share a result: onNavigationEvent and
 * onMessageChannelReady both give extraCallbackWithResult, and onRelationshipValidationResult and
 * onWarmupCompleted both give onPostMessage.
 */
public fun pairedValueFor(rect: getLastChildRect, startUnsigned: Long): Long {
    if (setTrimPathEnd.onActivityResized(startUnsigned, rect.onNavigationEvent())) {
        return rect.extraCallbackWithResult();
    } else if (setTrimPathEnd.onActivityResized(startUnsigned, rect.onMessageChannelReady())) {
        return rect.extraCallbackWithResult();
    } else if (setTrimPathEnd.onActivityResized(startUnsigned, rect.onRelationshipValidationResult())) {
        return rect.onPostMessage();
    } else if (setTrimPathEnd.onActivityResized(startUnsigned, rect.onWarmupCompleted())) {
        return rect.onPostMessage();
    } else if (setTrimPathEnd.onActivityResized(startUnsigned, rect.extraCallback())) {
        return rect.onActivityResized();
    } else if (setTrimPathEnd.onActivityResized(startUnsigned, rect.onUnminimized())) {
        return rect.onMinimized();
    } else if (setTrimPathEnd.onActivityResized(startUnsigned, rect.onActivityLayout())) {
        return rect.ICustomTabsCallback();
    } else {
        // No check matched, so a shared fallback from setTrimPathEnd is returned.
        return setTrimPathEnd.onActivityLayout.onMinimized();
    }
}

/**
 * The ICustomTabsCallback call here and onPostMessage below bracket the lookup; the single return
 * after them keeps the pair balanced.
 */
public fun currentPairedValueFor(startUnsigned: Long, input: restoreChildFragmentState): Long {
    input.ICustomTabsCallback(-702395103);
    var dumpBits: Long = pairedValueFor(shouldSkipDump.extraCallbackWithResult(input), startUnsigned);
    // 16 means no paired value was found; fall back to the value provided by the composer.
    if (dumpBits == 16L) {
        // Reached only on the 16 result, so input is queried only when the rect yields no paired
        // value.
        val offset: setTrimPathEnd = input.onActivityLayout(onDetachedFromWindow.extraCallback() as setExitSharedElementCallback) as setTrimPathEnd;
        dumpBits = offset.ICustomTabsCallback;
    }
    input.onPostMessage();

    return dumpBits;
}

/**
 * Getter and setter names differ, so keep each pair aligned when editing:
 * other.onNavigationEvent() goes into rect.onMinimized, and other.onWarmupCompleted() goes into
 * rect.ICustomTabsCallbackStub.
 */
public fun copyValues(rect: getLastChildRect, other: getLastChildRect) {
    rect.onMinimized(other.onNavigationEvent());
    rect.onRelationshipValidationResult(other.onMessageChannelReady());
    rect.onNavigationEvent(other.onRelationshipValidationResult());
    rect.ICustomTabsCallbackStub(other.onWarmupCompleted());
    rect.ICustomTabsCallback(other.extraCallback());
    rect.onUnminimized(other.onUnminimized());
    rect.extraCallback(other.onActivityLayout());
    rect.onActivityResized(other.extraCallbackWithResult());
    rect.onMessageChannelReady(other.onPostMessage());
    rect.onActivityLayout(other.onActivityResized());
    rect.onPostMessage(other.onMinimized());
    rect.extraCallbackWithResult(other.ICustomTabsCallback());
    rect.extraCallback(other.asBinder());
}
