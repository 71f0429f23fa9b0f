/*
 * Runs one restartable group that builds a drag observer and a handle position provider from the
 * manager and handle side, then passes them with a remembered suspend block and derived gravity to
 * shouldDelayChildPressedState.ICustomTabsCallback. Each remembered value lives in a slot read by
 * ICustomTabsService and is rebuilt only when its inputs are flagged changed or the slot holds the
 * empty sentinel. When all inputs are flagged same and the group allows skipping, the body is
 * skipped; a restart lambda re-runs the function later.
 */
package o

fun extraCallbackWithResult(
    isStartHandle: Boolean,
    direction: getViewBitmapHash,
    manager: setInsetOffsetY,
    state: restoreChildFragmentState,
    changedFlags: Int
) {
    val startRestartGroup = state.onActivityLayout(-1344558920)
    var changed = changedFlags
    // Each parameter owns a three-bit group; when the caller's pair is zero the group is asked,
    // storing 4 for changed or 2 for same for isStartHandle, 32 or 16 for direction and 256 or 128
    // for manager.
    if (changedFlags and 6 == 0) {
        changed = (if (startRestartGroup.onActivityLayout(isStartHandle)) 4 else 2) or changedFlags
    }
    if (changedFlags and 48 == 0) {
        changed = changed or (if (startRestartGroup.extraCallback(direction)) 32 else 16)
    }
    if (changedFlags and 384 == 0) {
        changed = changed or (if (startRestartGroup.extraCallbackWithResult(manager)) 256 else 128)
    }
    // 147 masks bit 0 plus the three pairs; with changedFlags 0 and nothing changed, changed is
    // 2|16|128 = 146, the only value that can reach the skip branch.
    if (changed and 147 != 146 || !startRestartGroup.ICustomTabsCallbackStubProxy()) {
        // (changed and 14) == 4 means isStartHandle was flagged changed, so a new handle side or
        // manager rebuilds the observer.
        val changed3 = ((changed and 14) == 4) or startRestartGroup.extraCallback(manager)
        var rememberedObserver = startRestartGroup.ICustomTabsService()
        if (changed3 || rememberedObserver === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            val observer: MotionLayout = setInsetOffsetY.ICustomTabsCallback(manager, isStartHandle)
            startRestartGroup.onActivityLayout(observer)
            rememberedObserver = observer
        }

        val dragObserver = rememberedObserver as MotionLayout
        val changed4 = startRestartGroup.extraCallbackWithResult(manager) or ((changed and 14) == 4)
        var rememberedProvider = startRestartGroup.ICustomTabsService()
        if (changed4 || rememberedProvider === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            val provider = object : setGuidelineBegin {
                override fun onActivityResized(): Long {
                    // Reads the manager on every call, so the provider reports current values
                    // without being rebuilt.
                    return manager.onActivityLayout(isStartHandle)
                }
            }
            startRestartGroup.onActivityLayout(provider)
            rememberedProvider = provider
        }

        val begin = rememberedProvider as setGuidelineBegin
        val gravity = ComposeInterface.onNavigationEvent(manager.onRelationshipValidationResult().onActivityLayout())
        val baseModifier = offsetPositionRecordsForMove.extraCallback_4
        val changed5 = startRestartGroup.extraCallbackWithResult(dragObserver)
        var rememberedBlock = startRestartGroup.ICustomTabsService()
        if (changed5 || rememberedBlock === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            val block: suspend setCCAOnScrollChangeListener.() -> Unit = {
                setInternationalCurrencySymbol.extraCallbackWithResult(setPaddingRight.extraCallbackWithResult(this, dragObserver, null))
            }
            startRestartGroup.onActivityLayout(block)
            rememberedBlock = block
        }

        // (changed shl 3) and 1008 shifts the isStartHandle and direction bit groups up three bits
        // to line up with their second and third argument positions in the callee.
        shouldDelayChildPressedState.ICustomTabsCallback(begin, isStartHandle, direction, gravity, 0L, mask.extraCallback(baseModifier, dragObserver, rememberedBlock as setOriginatingUid), startRestartGroup, (changed shl 3) and 1008, 16)
    } else {
        startRestartGroup.readTypedObject()
    }
    val endRestartGroup = startRestartGroup.onMinimized()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.extraCallback { state2: restoreChildFragmentState, _: Int ->
        // Restart with the caller's flags, moving each "changed" bit pair into its "same" position
        val numChangedBits = changedFlags or 1
        val lowBits = numChangedBits and 0x12492492
        val highBits = numChangedBits and 0x24924924
        extraCallbackWithResult(isStartHandle, direction, manager, state2, (numChangedBits and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits))
    }
}

fun setInsetOffsetY.onActivityResized(isStartHandle: Boolean): Boolean {
    // Returns false when there is no layout state, no layout, or onPostMessage reports false;
    // otherwise the result comes from performIntercept combining the attached layout with this
    // manager's onActivityLayout value for the handle side.
    val layoutState = this.onRelationshipValidationResult ?: return false
    val attachedLayout = layoutState.onActivityLayout_3?.takeIf { it.onPostMessage() }
    if (attachedLayout != null) {
        return performIntercept.extraCallbackWithResult(performIntercept.extraCallbackWithResult(attachedLayout), this.onActivityLayout(isStartHandle))
    }
    return false
}
