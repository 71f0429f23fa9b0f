/*
 * Draws a clickable container from ten arguments, using per-argument change flags and a defaults
 * mask. The caller's flags are merged into dirty, one 3-bit slot per argument. If every slot
 * reports no change and the composer allows it, the body is skipped. Otherwise defaulted arguments
 * are resolved, an interaction source is remembered, and values are derived from colorsValue and
 * elevationValue before everything goes to onEnd.extraCallbackWithResult. The content reaches
 * onEnd wrapped in ProvideContentLambda, which wraps RenderContentLambda and then
 * RenderPaddingLambda, and a restart callback re-invokes DependentContent with the resolved values
 * and the original defaults.
 */
package o

public fun DependentContent(
    onClick: () -> Unit,
    drawAfterScope: offsetPositionRecordsForMove,
    enabled: Boolean,
    onDismiss: setContentInsetsAbsolute?,
    modifier: getDescendantRect?,
    containerColor: setOnPageChangeListener,
    contentColor: AppCompatCheckBox?,
    tonalElevation: getDependencySortedChildren,
    maximumVisibleCount: size,
    content: (BackgroundElement, restoreChildFragmentState, Int) -> Unit,
    composer: restoreChildFragmentState,
    changed: Int,
    defaults: Int,
) {
    // Collects, per argument, whether it changed since the last composition.
    var dirty = changed
    // Local copies like enabledValue take the default substitutions below, and the restart
    // callback passes these copies rather than the original arguments.
    var enabledValue = enabled
    val restartComposer = composer.onActivityLayout(-2116133464)
    // Argument i owns bits 3i+1 to 3i+3 of dirty. A defaulted argument sets both low bits (6
    // here), and an unflagged one gets 4 when the composer comparison returns true or 2 when
    // false. A slot the caller already filled is left alone; for example, defaults = 1 gives dirty
    // = changed or 6.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (restartComposer.extraCallbackWithResult(onClick)) 4 else 2) or changed
    }
    val defaultModifier = defaults and 2
    if (defaultModifier != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.extraCallback(drawAfterScope)) 32 else 16)
    }
    val defaultEnabled = defaults and 4
    if (defaultEnabled != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.onActivityLayout(enabled)) 256 else 128)
    }
    val defaultInteraction = defaults and 8
    var interactionValue = onDismiss
    if (defaultInteraction != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.extraCallback(onDismiss)) 2048 else 1024)
    }
    var elevationValue = modifier
    // For modifier, containerColor and tonalElevation, the defaults bit does not force both bits.
    // A defaulted one records only the low bit (8192 for this slot), and the slot is cleared once
    // its default is read from the composer.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && restartComposer.extraCallback(modifier)) 16384 else 8192)
    }
    var shapeValue = containerColor
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && restartComposer.extraCallback(containerColor)) 131072 else 65536)
    }
    val defaultBorder = defaults and 0x40
    var borderValue = contentColor
    if (defaultBorder != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (restartComposer.extraCallback(contentColor)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && restartComposer.extraCallback(tonalElevation)) 8388608 else 4194304)
    }
    val defaultPadding = defaults and 0x100
    if (defaultPadding != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (restartComposer.extraCallback(maximumVisibleCount)) 67108864 else 33554432)
    }
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (restartComposer.extraCallbackWithResult(content)) 536870912 else 268435456)
    }
    val modifierValue: offsetPositionRecordsForMove
    val colorsValue: getDependencySortedChildren
    val paddingValue: size
    // The mask picks bit 0 and the low bit of each slot's pair, so equality with 0x12492492 needs
    // bit 0 clear and every slot at 2 or 6. A single argument compared as different (slot value 4)
    // breaks it. Only then, and if ICustomTabsCallbackStubProxy() is true, is readTypedObject()
    // called and onEnd not called at all.
    if ((0x12492493 and dirty) == 306783378 && restartComposer.ICustomTabsCallbackStubProxy()) {
        restartComposer.readTypedObject()
        modifierValue = drawAfterScope
        colorsValue = tonalElevation
        paddingValue = maximumVisibleCount
    } else {
        // access100() and the no-argument extraCallbackWithResult() enclose default resolution,
        // and both branches assign modifierValue, colorsValue and paddingValue in between.
        restartComposer.access100()
        var elevationState: findNextViewToFocus<setRecordingId>? = null
        // With bit 0 of changed set and onTransact() false, the caller's arguments are kept. The
        // slots of the three composer-read defaults are zeroed whole (for example 0xe000 for
        // modifier), just as when those defaults are computed below.
        if ((changed and 1) != 0 && !restartComposer.onTransact()) {
            restartComposer.readTypedObject()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            modifierValue = drawAfterScope
            dirty = if ((defaults and 0x80) != 0) dirty and 0x1c00000.inv() else dirty
            colorsValue = tonalElevation
            paddingValue = maximumVisibleCount
        } else {
            // Substitutes the defaults for every argument flagged in the defaults mask.
            modifierValue = if (defaultModifier != 0) offsetPositionRecordsForMove.extraCallback_4 else drawAfterScope
            if (defaultEnabled != 0) {
                enabledValue = true
            }
            if (defaultInteraction != 0) {
                interactionValue = null
            }
            if ((defaults and 0x10) != 0) {
                elevationValue = getDependencies.onActivityLayout(restartComposer)
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                shapeValue = shouldSkipDump.onActivityResized(restartComposer).onActivityLayout()
                dirty = dirty and 0x70000.inv()
            }
            if (defaultBorder != 0) {
                borderValue = null
            }
            if ((defaults and 0x80) != 0) {
                colorsValue = getDependencies.ICustomTabsCallback(restartComposer)
                dirty = dirty and 0x1c00000.inv()
            } else {
                colorsValue = tonalElevation
            }
            paddingValue = if (defaultPadding != 0) getDependencies.ICustomTabsCallback() else maximumVisibleCount
        }
        restartComposer.extraCallbackWithResult()
        val interactionSource: setContentInsetsAbsolute
        // A null interactionValue makes the code read the stored slot. Only when that slot equals
        // the sentinel from restoreChildFragmentState.ICustomTabsCallback is a new
        // setContentInsetEndWithActions created and stored; otherwise the stored object is reused.
        if (interactionValue == null) {
            restartComposer.ICustomTabsCallback(1050577827)
            var remembered = restartComposer.ICustomTabsService()
            if (remembered === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                remembered = setContentInsetEndWithActions()
                restartComposer.onActivityLayout(remembered)
            }
            interactionSource = remembered as setContentInsetsAbsolute
            restartComposer.onPostMessage()
        } else {
            // Each branch opens a group under its own key and closes it with onPostMessage before
            // the paths rejoin.
            restartComposer.ICustomTabsCallback(-243205708)
            restartComposer.onPostMessage()
            interactionSource = interactionValue
        }
        // Shifting by 6 moves the enabled slot (0x380) to 0xe, the elevationValue slot (0xe000) to
        // 0x380 and the containerColor slot (0x70000) to 0x1c00, matching parameter positions in
        // the calls below.
        val shiftedDirty = dirty shr 6
        val contentColorState = colorsValue.onActivityLayout(enabledValue, restartComposer)
        val semanticsModifier = setLogger.extraCallback(modifierValue, ValidatorLambda)
        val containerColorValue = colorsValue.extraCallback(enabledValue, restartComposer).ICustomTabsCallback().ICustomTabsCallback
        val contentColorValue = setTrimPathEnd.onActivityResized(contentColorState.ICustomTabsCallback().ICustomTabsCallback, 1.0f)
        // Without elevationValue no elevation state is created, and onEnd receives
        // setRecordingId.extraCallback(0.0f) in its place.
        if (elevationValue == null) {
            restartComposer.ICustomTabsCallback(1050984484)
        } else {
            restartComposer.ICustomTabsCallback(-243191939)
            elevationState = elevationValue.extraCallbackWithResult(enabledValue, interactionSource, restartComposer, shiftedDirty and 0x38e)
        }
        restartComposer.onPostMessage()
        // The flags keep onClick's slot 0 and enabled's slot 2, move containerColor's slot to 3
        // via shiftedDirty, and keep contentColor's slot 6. They also set both low bits of slot 9
        // (0x30000000) for the wrapped content lambda.
        onEnd.extraCallbackWithResult(
            onClick,
            semanticsModifier,
            enabledValue,
            shapeValue,
            containerColorValue,
            contentColorValue,
            borderValue,
            if (elevationState != null) elevationState.ICustomTabsCallback().extraCallback else setRecordingId.extraCallback(0.0f),
            interactionSource,
            ensureLeftGlow.ICustomTabsCallback(
                7524271,
                ProvideContentLambda(contentColorState, paddingValue, content),
                restartComposer
            ) as (restoreChildFragmentState, Int) -> Unit,
            restartComposer,
            (dirty and 0xe) or 0x30000000 or (dirty and 0x380) or (shiftedDirty and 0x1c00) or (0x380000 and dirty),
            0
        )
    }
    // Runs this function again when its scope is recomposed.
    restartComposer.onMinimized()?.extraCallback { nextComposer, _ ->
        val forced = changed or 1
        // The remap works slot by slot, with lowBits holding each pair's low bit and highBits its
        // high bit. A slot of 4 becomes 2, while 6, 2 and 0 stay as they are. Bit 0 is forced on,
        // and each slot's third bit survives through 0xc9249249.
        val lowBits = 0x12492492 and forced
        val highBits = 0x24924924 and forced
        DependentContent(
            onClick,
            modifierValue,
            enabledValue,
            interactionValue,
            elevationValue,
            shapeValue,
            borderValue,
            colorsValue,
            paddingValue,
            content,
            nextComposer,
            (forced and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits),
            defaults
        )
    }
}

/**
 * Unless skipped, passes a value read from contentColorState to
 * setReenterTransition.onActivityLayout, together with a RenderContentLambda grouped under the key
 * -1699085201.
 */
private class ProvideContentLambda(
    private val contentColorState: findNextViewToFocus<setTrimPathEnd>,
    private val contentPadding: size,
    private val content: (BackgroundElement, restoreChildFragmentState, Int) -> Unit,
) : (restoreChildFragmentState, Int) -> Unit {
    override fun invoke(composer: restoreChildFragmentState, changed: Int) {
        // This needs bit 0 clear and bit 1 set: changed values of 2 or 6 may skip, while 0, 1 and
        // 3 always run.
        if ((changed and 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject()
            return
        }
        setReenterTransition.onActivityLayout(
            getResolvedLayoutParams.extraCallback()
                .onActivityResized(setTrimPathEnd.extraCallback(contentColorState.ICustomTabsCallback().ICustomTabsCallback)),
            ensureLeftGlow.ICustomTabsCallback(
                -1699085201,
                RenderContentLambda(contentPadding, content),
                composer
            ) as (restoreChildFragmentState, Int) -> Unit,
            composer,
            56
        )
    }
}
