/*
 * Declares two overloads of `layout` that share one flag scheme: each parameter owns a three-bit
 * slot in `changed` (value bits 1–3, label 4–6, modifier 7–9, size 10–12), and each bit of
 * `default` marks a parameter to fill in. The first overload resolves defaults, converts its
 * `value` with `setFieldHint.ICustomTabsCallback` and hands everything to the second. The second
 * caches an offset holder from `size`, builds an optional label modifier, chooses a sizing
 * modifier and emits the result. Both register a callback that runs them again with the same
 * arguments.
 */
package o

object ComposableLayout {
    /**
     * Built once in `init` and used by the second overload when the value's size test calls for
     * it.
     */
    private val modifierDefault: offsetPositionRecordsForMove

    init {
        modifierDefault = CombinedClickableElement.onActivityLayout(offsetPositionRecordsForMove.extraCallback_4, performCreateView.extraCallback())
    }

    @JvmStatic
    fun layout(value: setExpirationError, label: String?, modifier: offsetPositionRecordsForMove, size: Long, composer: restoreChildFragmentState, changed: Int, default: Int) {
        var size: Long = size
        var modifier = modifier
        val s_layout = composer.onActivityLayout(-126890956)
        var moveSelf = changed
        // A defaulted parameter gets both slot bits (6); otherwise an empty slot is filled from
        // the comparison, 4 when it reports true and 2 when false.
        if (default and 1 != 0) {
            moveSelf = changed or 6
        } else if (changed and 6 == 0) {
            moveSelf = changed or if (s_layout.extraCallback(value)) 4 else 2
        }
        if (default and 2 != 0) {
            moveSelf = moveSelf or 48
        } else if (changed and 48 == 0) {
            moveSelf = moveSelf or if (s_layout.extraCallback(label)) 32 else 16
        }
        if (default and 4 != 0) {
            moveSelf = moveSelf or 384
        } else if (changed and 384 == 0) {
            moveSelf = moveSelf or if (s_layout.extraCallback(modifier)) 256 else 128
        }
        // The size slot has no static case: a defaulted size always gets 1024, because its real
        // value is only looked up later.
        if (changed and 3072 == 0) {
            moveSelf = moveSelf or if (default and 8 == 0) {
                if (s_layout.onActivityResized(size)) 2048 else 1024
            } else 1024
        }
        // 1171 masks bit 0 plus the low bit of each slot, so the body is skipped only when bit 0
        // is clear and every slot holds 2 or 6; for example, all four comparisons false gives
        // 2|16|128|1024 = 1170, and `ICustomTabsCallbackStubProxy()` then decides.
        if (moveSelf and 1171 != 1170 || !s_layout.ICustomTabsCallbackStubProxy()) {
            s_layout.access100()
            // Defaults are resolved only when bit 0 of `changed` is clear or `onTransact()` is
            // true; otherwise only the size slot is reset.
            if (changed and 1 == 0 || s_layout.onTransact()) {
                if (default and 4 != 0) {
                    modifier = offsetPositionRecordsForMove.extraCallback_4
                }
                if (default and 8 != 0) {
                    size = (s_layout.onActivityLayout(getEnterTransition.extraCallback() as setExitSharedElementCallback) as setTrimPathEnd).ICustomTabsCallback
                    // Clears the size slot, since the looked-up size was never compared against
                    // anything.
                    moveSelf = moveSelf and 7168.inv()
                }
            } else {
                s_layout.readTypedObject()
                if (default and 8 != 0) {
                    moveSelf = moveSelf and 7168.inv()
                }
            }
            s_layout.extraCallbackWithResult()
            val converted = setFieldHint.ICustomTabsCallback(value, s_layout) as setCvvError
            // Keeps the label, modifier and size slots, replaces the value slot with 8 because the
            // value was converted, drops bit 0, and passes `default` as 0 since modifier and size
            // are already filled in.
            layout(converted, label, modifier, size, s_layout, (moveSelf and 112) or 8 or (moveSelf and 896) or (moveSelf and 7168), 0)
        } else {
            s_layout.readTypedObject()
        }
        val endRestartGroup = s_layout.onMinimized()
        if (endRestartGroup != null) {
            // Re-runs this call with the same arguments when the group is recomposed
            endRestartGroup.extraCallback(object : getPermissionGroupInfo(2), setOriginatingUid {
                override fun invoke(p1: Any?, p2: Any?): Any? {
                    // Setting bit 0 sends the rerun down the `onTransact()` path at the
                    // default-resolution step.
                    val flags = changed or 1
                    // `low` and `high` pick the two lower bits of each slot; the slot's low bit is
                    // set when either was set, and its high bit only when both were. A changed
                    // slot 4 becomes 2, while 6 and 2 stay as they are.
                    val low = 0x12492492 and flags
                    val high = 0x24924924 and flags
                    ComposableLayout.layout(value, label, modifier, size, p1 as restoreChildFragmentState,
                            (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high), default)
                    return getGlEsVersion.INSTANCE
                }
            })
        }
    }

    @JvmStatic
    fun layout(value: setCvvError, label: String?, modifier: offsetPositionRecordsForMove, size: Long, composer: restoreChildFragmentState, changed: Int, default: Int) {
        var size: Long = size
        var modifier = modifier
        val s_layout = composer.onActivityLayout(-2142239481)
        var moveSelf = changed
        if (default and 1 != 0) {
            moveSelf = changed or 6
        } else if (changed and 6 == 0) {
            moveSelf = changed or if (s_layout.extraCallbackWithResult(value)) 4 else 2
        }
        if (default and 2 != 0) {
            moveSelf = moveSelf or 48
        } else if (changed and 48 == 0) {
            moveSelf = moveSelf or if (s_layout.extraCallback(label)) 32 else 16
        }
        if (default and 4 != 0) {
            moveSelf = moveSelf or 384
        } else if (changed and 384 == 0) {
            moveSelf = moveSelf or if (s_layout.extraCallback(modifier)) 256 else 128
        }
        if (changed and 3072 == 0) {
            moveSelf = moveSelf or if (default and 8 == 0) {
                if (s_layout.onActivityResized(size)) 2048 else 1024
            } else 1024
        }
        // Same skip test as the first overload.
        val flag = if (moveSelf and 1171 != 1170) true else false
        if (flag || !s_layout.ICustomTabsCallbackStubProxy()) {
            s_layout.access100()
            if (changed and 1 == 0 || s_layout.onTransact()) {
                if (default and 4 != 0) {
                    modifier = offsetPositionRecordsForMove.extraCallback_4
                }
                if (default and 8 != 0) {
                    size = (s_layout.onActivityLayout(getEnterTransition.extraCallback() as setExitSharedElementCallback) as setTrimPathEnd).ICustomTabsCallback
                    moveSelf = moveSelf and 7168.inv()
                }
            } else {
                s_layout.readTypedObject()
                if (default and 8 != 0) {
                    moveSelf = moveSelf and 7168.inv()
                }
            }
            s_layout.extraCallbackWithResult()
            // The cached holder is rebuilt when the size slot is 2048 or when it is 0 and
            // `onActivityResized(size)` is true. Slot 1024 gives 1024 xor 3072 = 2048, which is
            // not above 2048, so no comparison is made.
            val invalid = ((moveSelf and 7168) xor 3072) > 2048 && s_layout.onActivityResized(size) || (moveSelf and 3072) == 2048
            val rememberedValue = s_layout.ICustomTabsService()
            var rememberedValue2: Any? = rememberedValue
            // A value equal to the sentinel from
            // `restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()` means nothing
            // is stored yet, so the holder is built and written back with `onActivityLayout`.
            if (invalid || rememberedValue === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                // When the size test against `setTrimPathEnd.onActivityLayout.onMinimized()` is
                // true, null is stored, and the holder reaching the build step stays null.
                rememberedValue2 = if (setTrimPathEnd.onActivityResized(size, setTrimPathEnd.onActivityLayout.onMinimized())) null else setTrimPathOffset.ICustomTabsCallback.extraCallbackWithResult(size)
                s_layout.onActivityLayout(rememberedValue2)
            }
            val offsetHolder = rememberedValue2 as setTrimPathOffset?
            s_layout.ICustomTabsCallback(-2144891392)
            // Without a label no semantics block is attached and the plain `extraCallback_4`
            // modifier is used. `ICustomTabsCallback(-2144891392)` and `onPostMessage()` bracket
            // both branches.
            val semantics = if (label != null) {
                val modifier2 = offsetPositionRecordsForMove.extraCallback_4
                // A label slot of 32 means the label was reported changed, so the lambda is
                // rebuilt so that it captures the new label.
                val i = if (moveSelf and 112 == 32) 1 else 0
                var rememberedValue3 = s_layout.ICustomTabsService()
                if (i != 0 || rememberedValue3 === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    // Writes the label and a fixed second value onto the `DynamicVarValidator` it
                    // receives.
                    val r1 = object : getPermissionGroupInfo(1), getStagedSessionErrorCode {
                        override fun invoke(p1: Any?): Any? {
                            val validator = p1 as DynamicVarValidator
                            CustomVarValidatorCompanionvalueValidation1.extraCallback(validator, label)
                            CustomVarValidatorCompanionvalueValidation1.onActivityResized(validator, validateName.extraCallbackWithResult.extraCallback())
                            return getGlEsVersion.INSTANCE
                        }
                    }
                    s_layout.onActivityLayout(r1 as Any?)
                    rememberedValue3 = r1
                }
                setLogger.extraCallback(modifier2, rememberedValue3 as getStagedSessionErrorCode)
            } else {
                offsetPositionRecordsForMove.extraCallback_4
            }
            s_layout.onPostMessage()
            onFlutterSrEvent.ICustomTabsCallback()
            val intrinsicSize = value.onActivityLayout()
            // `modifierDefault` is chosen when the size test is true or when both components of
            // the intrinsic size are infinite; a single finite component is enough to give
            // `extraCallback_4`.
            val modifier3: offsetPositionRecordsForMove = if (!setColorScheme.extraCallbackWithResult(intrinsicSize, setColorScheme.extraCallback.onActivityLayout())) {
                val intrinsicSize2 = value.onActivityLayout()
                if (!java.lang.Float.isInfinite(setColorScheme.ICustomTabsCallback(intrinsicSize2)) || !java.lang.Float.isInfinite(setColorScheme.onActivityLayout(intrinsicSize2))) offsetPositionRecordsForMove.extraCallback_4 else this.modifierDefault
            } else {
                this.modifierDefault
            }
            val build = setItemAnimator.ICustomTabsCallback(modifier.onActivityResized(modifier3), value, false, null, SolrarenExternalSyntheticLambda18.onActivityResized.extraCallback(), 0.0f, offsetHolder, 22)
            // The label modifier goes last in the chain, and the whole chain is emitted through
            // the same composer.
            setTitleMarginTop.extraCallbackWithResult(build.onActivityResized(semantics), s_layout, 0)
        } else {
            s_layout.readTypedObject()
        }
        // The callback is registered only when `onMinimized()` returns a non-null scope.
        val endRestartGroup = s_layout.onMinimized()
        if (endRestartGroup != null) {
            // Re-runs this call with the same arguments when the group is recomposed
            endRestartGroup.extraCallback(object : getPermissionGroupInfo(2), setOriginatingUid {
                override fun invoke(p1: Any?, p2: Any?): Any? {
                    val flags = changed or 1
                    val low = 0x12492492 and flags
                    val high = 0x24924924 and flags
                    ComposableLayout.layout(value, label, modifier, size, p1 as restoreChildFragmentState,
                            (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high), default)
                    return getGlEsVersion.INSTANCE
                }
            })
        }
    }
}
