@file:JvmName("NodesConcNodeOfPrimitive")

package o

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValuesElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.TestTagElement
import it.prima.R
import it.prima.feature.payment.UiPaymentMethod
import it.prima.feature.payment.methodscarousel.PaymentMethodsView
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Locale

/**
 * Screen entry point. The body branches on
 * paymentMethodsListLoadingData.extraCallbackWithResult_4: extraCallbackWithResult_2 draws the
 * plain layout, a value of type extraCallback draws the sheet layout, and anything else throws.
 * changed and changed1 carry per-argument change bits from the caller. defaultMask marks the
 * arguments that take defaults, and bit 0x400 covers paymentMethodsViewState.
 */
fun extraCallback(
    paymentMethodsListLoadingData: NodesInternalNodeSpliteratorOfLong,
    onBackClick: getStagedSessionErrorCode<in CollectorVivifiedWrapper, getGlEsVersion>,
    onPaymentFormLinkClick: getStagedSessionErrorCode<in UiPaymentMethod, getGlEsVersion>,
    onDeleteMethodClicked: getCreatedMillis<getGlEsVersion>,
    onDismissUserPaymentsDialogClicked: getCreatedMillis<getGlEsVersion>,
    onShowUnlockBottomSheetClick: getStagedSessionErrorCode<in UiPaymentMethod, getGlEsVersion>,
    onShowRightForgetBottomSheetClick: getCreatedMillis<getGlEsVersion>,
    onCheckboxClick: getCreatedMillis<getGlEsVersion>,
    onLinkClick: getCreatedMillis<getGlEsVersion>,
    onDeleteMethodConfirmed: getCreatedMillis<getGlEsVersion>,
    paymentMethodsViewState: offsetPositionRecordsForMove?,
    composer: restoreChildFragmentState,
    changed: Int,
    changed1: Int,
    defaultMask: Int,
) {
    // restartable is the object returned by onActivityLayout. Every later call in this function
    // goes through it, including the final onMinimized().
    val restartable = composer.onActivityLayout(-465798066)
    // flags holds one three-bit slot per argument above bit 0, with masks 6, 0x30, 0x180 and so
    // on, each three bits higher. A defaulted argument gets the slot's two lower bits (6 here). A
    // slot the caller already filled in changed is kept. Otherwise the comparison call picks the
    // higher bit (4, 32, 256, ...) when it returns true and the lower bit (2, 16, 128, ...) when
    // it returns false.
    var flags = if ((defaultMask and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (restartable.extraCallbackWithResult(paymentMethodsListLoadingData)) 4 else 2) or changed
    } else {
        changed
    }
    // Slots 1 to 9 repeat the same three-way choice, each mask and value pair three bits higher
    // than the last: 0x30 with 32/16, 0x180 with 256/128, up to 0x30000000 with
    // 536870912/268435456.
    if ((defaultMask and 2) != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or (if (restartable.extraCallbackWithResult(onBackClick)) 32 else 16)
    }
    if ((defaultMask and 4) != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (restartable.extraCallbackWithResult(onPaymentFormLinkClick)) 256 else 128)
    }
    if ((defaultMask and 8) != 0) {
        flags = flags or 0xc00
    } else if ((changed and 0xc00) == 0) {
        flags = flags or (if (restartable.extraCallbackWithResult(onDeleteMethodClicked)) 2048 else 1024)
    }
    if ((defaultMask and 0x10) != 0) {
        flags = flags or 0x6000
    } else if ((changed and 0x6000) == 0) {
        flags = flags or (if (restartable.extraCallbackWithResult(onDismissUserPaymentsDialogClicked)) 16384 else 8192)
    }
    if ((defaultMask and 0x20) != 0) {
        flags = flags or 0x30000
    } else if ((changed and 0x30000) == 0) {
        flags = flags or (if (restartable.extraCallbackWithResult(onShowUnlockBottomSheetClick)) 131072 else 65536)
    }
    if ((defaultMask and 0x40) != 0) {
        flags = flags or 0x180000
    } else if ((changed and 0x180000) == 0) {
        flags = flags or (if (restartable.extraCallbackWithResult(onShowRightForgetBottomSheetClick)) 1048576 else 524288)
    }
    if ((defaultMask and 0x80) != 0) {
        flags = flags or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        flags = flags or (if (restartable.extraCallbackWithResult(onCheckboxClick)) 8388608 else 4194304)
    }
    if ((defaultMask and 0x100) != 0) {
        flags = flags or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        flags = flags or (if (restartable.extraCallbackWithResult(onLinkClick)) 67108864 else 33554432)
    }
    if ((defaultMask and 0x200) != 0) {
        flags = flags or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        // onDeleteMethodConfirmed fills slot 9, bits 28 to 30. Another three-bit slot would need
        // bit 31 and beyond, so the eleventh argument gets its own word, flags2.
        flags = flags or (if (restartable.extraCallbackWithResult(onDeleteMethodConfirmed)) 536870912 else 268435456)
    }

    // Bit 0x400 of defaultMask defaults paymentMethodsViewState. Its slot starts again at mask 6
    // inside flags2, which is built from changed1 instead of changed.
    val modifierDefault = defaultMask and 0x400
    var modifier = paymentMethodsViewState
    val flags2 = if (modifierDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (restartable.extraCallback(paymentMethodsViewState)) 4 else 2)
    } else {
        changed1
    }

    // 306783378 is 0x12492492, which has bits 1, 4, 7, ..., 28 set: the lower bit of all ten
    // slots, with bit 0 clear. When all arguments are unchanged, the values 2 + 16 + 128 + ... add
    // up to exactly this number. A computed change sets the slot's higher bit instead, so the test
    // fails. flags2 must read 2 in its two lowest bits, and ICustomTabsCallbackStubProxy() must
    // also return true, before readTypedObject() skips the body.
    if ((flags and 0x12492493) == 306783378 && (flags2 and 3) == 2 && restartable.ICustomTabsCallbackStubProxy()) {
        restartable.readTypedObject()
    } else {
        // Defaults are resolved only when the body runs. In the skip path, modifier still holds
        // the raw paymentMethodsViewState, and that is what reaches the holder at the end.
        if (modifierDefault != 0) {
            modifier = offsetPositionRecordsForMove.extraCallback_4
        }

        // Only CREDIT_CARD and PAYPAL are listed, in that order, spread as varargs into
        // startAppDetailsActivity.onRelationshipValidationResult.
        val methods = arrayOf(CollectorVivifiedWrapper.CREDIT_CARD, CollectorVivifiedWrapper.PAYPAL)
        // Content takes extraCallback_4, onNavigationEvent and onMessageChannelReady from the
        // loading data, plus five of the callbacks. Its remaining arguments are literals. It is
        // rebuilt on every pass through the body and handed to whichever layout is drawn.
        val content = PaymentMethodsView.Content(
            startAppDetailsActivity.onRelationshipValidationResult(*methods),
            paymentMethodsListLoadingData.extraCallback_4,
            paymentMethodsListLoadingData.onNavigationEvent,
            paymentMethodsListLoadingData.onMessageChannelReady,
            false,
            onBackClick,
            onPaymentFormLinkClick,
            onDeleteMethodClicked,
            onDismissUserPaymentsDialogClicked,
            null,
            onShowUnlockBottomSheetClick,
            512,
            null,
        )

        restartable.ICustomTabsCallback(1637007983)
        // ICustomTabsService() returns the value stored at this position. The sentinel from
        // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback() means nothing is
        // stored yet, and only then is a new isInBackStack created and written back with
        // onActivityLayout. Later passes therefore get the same instance. The group opened just
        // before is closed by onPostMessage() right after the cast.
        var rememberedStack = restartable.ICustomTabsService()
        if (rememberedStack === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            rememberedStack = isInBackStack()
            restartable.onActivityLayout(rememberedStack)
        }
        // This one stack goes to both layouts and to the message function, so the snackbar call in
        // MessageEffect uses the same object the drawn layout receives.
        val stack = rememberedStack as isInBackStack
        restartable.onPostMessage()

        // The state is read once here for the equality test. The other branch reads it again for
        // the type test and the cast.
        val loadingState = paymentMethodsListLoadingData.extraCallbackWithResult_4
        if (loadingState == NodesInternalNodeSpliteratorOfLong.extraCallbackWithResult.extraCallbackWithResult_2) {
            restartable.ICustomTabsCallback(-792223150)
            // The change word moves slots into the callee's positions. flags shr 15 and 0x70 moves
            // onShowRightForgetBottomSheetClick from bits 19-21 to slot 1. flags shl 6 and 0x380
            // moves the loading data from bits 1-3 to slot 2. flags shr 12 and 0x1c00 moves
            // onCheckboxClick from bits 22-24 to slot 3. flags2 shl 15 and 0x70000 moves the
            // modifier to slot 5. The stack gets 6, and content's slot is left 0.
            extraCallbackWithResult(
                stack,
                onShowRightForgetBottomSheetClick,
                paymentMethodsListLoadingData,
                onCheckboxClick,
                content,
                modifier,
                restartable,
                (flags shr 15 and 0x70) or 6 or (flags shl 6 and 0x380) or (flags shr 12 and 0x1c00) or (flags2 shl 15 and 0x70000),
                0,
            )
            restartable.onPostMessage()
        } else {
            // A state that is neither extraCallbackWithResult_2 nor of type extraCallback ends
            // here with the exception from getKnownActivityEmbeddingCerts(). The group opened for
            // this branch is closed before the throw.
            if (loadingState !is NodesInternalNodeSpliteratorOfLong.extraCallbackWithResult.extraCallback) {
                restartable.ICustomTabsCallback(1637009892)
                restartable.onPostMessage()
                throw getKnownActivityEmbeddingCerts()
            }
            restartable.ICustomTabsCallback(-791891636)
            // The property is read a second time and cast. The type check just above is what lets
            // this cast succeed.
            val delegateData = paymentMethodsListLoadingData.extraCallbackWithResult_4 as NodesInternalNodeSpliteratorOfLong.extraCallbackWithResult.extraCallback
            // unlockPrePaidCardsEnabled is true exactly when onMessageChannelReady of the loading
            // data is non-null. In the change word, flags shr 12 and 0x380 moves
            // onShowRightForgetBottomSheetClick into slot 2. flags shr 15 and 0xe000 moves
            // onDeleteMethodConfirmed from bits 28-30 into slot 4. flags2 shl 18 and 0x380000
            // moves the modifier into slot 6. Slots 1, 3 and 5 are left for the callee to fill.
            onActivityResized(
                stack,
                paymentMethodsListLoadingData.onMessageChannelReady != null,
                onShowRightForgetBottomSheetClick,
                delegateData,
                onDeleteMethodConfirmed,
                content,
                modifier,
                restartable,
                (flags shr 12 and 0x380) or 6 or (flags shr 15 and 0xe000) or (flags2 shl 18 and 0x380000),
                0,
            )
            restartable.onPostMessage()
        }

        // Runs after either layout with onActivityLayout_3 as the message. onLinkClick becomes the
        // callee's third argument: flags shr 18 and 0x380 moves its slot from bits 25-27 to slot
        // 2, and 0x30 marks the stack in slot 1.
        onActivityResized(
            paymentMethodsListLoadingData.onActivityLayout_3,
            stack,
            onLinkClick,
            restartable,
            (flags shr 18 and 0x380) or 0x30,
        )
    }

    // When onMinimized() returns non-null, it receives a NodesDoubleSpinedNodeBuilder holding
    // every argument. It gets the caller's original changed, changed1 and defaultMask, not the
    // computed flags, and the modifier as it stands at this point.
    restartable.onMinimized()?.extraCallback(
        NodesDoubleSpinedNodeBuilder(
            paymentMethodsListLoadingData,
            onBackClick,
            onPaymentFormLinkClick,
            onDeleteMethodClicked,
            onDismissUserPaymentsDialogClicked,
            onShowUnlockBottomSheetClick,
            onShowRightForgetBottomSheetClick,
            onCheckboxClick,
            onLinkClick,
            onDeleteMethodConfirmed,
            modifier,
            changed,
            changed1,
            defaultMask,
        )
    )
}

/**
 * Plain layout for the extraCallbackWithResult_2 state. It makes one
 * getSharedElementSourceNames.extraCallbackWithResult call with four slot lambdas: the title bar
 * with onRetryClicked, a box of height leadingIcon holding the lambda built from delegate and
 * onBackClick, createConfigurationContext for stack, and the content padded from the insets. The
 * entry point passes onShowRightForgetBottomSheetClick as onRetryClicked and onCheckboxClick as
 * onBackClick. Here changed1 is the default mask, and bit 0x20 defaults the modifier.
 */
internal fun extraCallbackWithResult(
    stack: isInBackStack,
    onRetryClicked: getCreatedMillis<getGlEsVersion>,
    delegate: NodesInternalNodeSpliteratorOfLong,
    onBackClick: getCreatedMillis<getGlEsVersion>,
    content: PaymentMethodsView.Content,
    paymentMethodsMetricsConfiguration: offsetPositionRecordsForMove?,
    composer: restoreChildFragmentState,
    changed: Int,
    changed1: Int,
) {
    val startRestartGroup = composer.onActivityLayout(-1927007371)

    // Same slot scheme over six arguments. stack and the modifier are compared with extraCallback,
    // the other four with extraCallbackWithResult.
    var flags = if ((changed1 and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (startRestartGroup.extraCallback(stack)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed1 and 2) != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or (if (startRestartGroup.extraCallbackWithResult(onRetryClicked)) 32 else 16)
    }
    if ((changed1 and 4) != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (startRestartGroup.extraCallbackWithResult(delegate)) 256 else 128)
    }
    if ((changed1 and 8) != 0) {
        flags = flags or 0xc00
    } else if ((changed and 0xc00) == 0) {
        flags = flags or (if (startRestartGroup.extraCallbackWithResult(onBackClick)) 2048 else 1024)
    }
    if ((changed1 and 0x10) != 0) {
        flags = flags or 0x6000
    } else if ((changed and 0x6000) == 0) {
        flags = flags or (if (startRestartGroup.extraCallbackWithResult(content)) 16384 else 8192)
    }
    val modifierDefault = changed1 and 0x20
    var modifier = paymentMethodsMetricsConfiguration
    if (modifierDefault != 0) {
        flags = flags or 0x30000
    } else if ((0x30000 and changed) == 0) {
        flags = flags or (if (startRestartGroup.extraCallback(paymentMethodsMetricsConfiguration)) 131072 else 65536)
    }

    // 74898 is 0x12492: the lower bits of slots 0 to 5 with bit 0 clear. All six arguments must
    // read unchanged to skip.
    if ((flags and 0x12493) == 74898 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
        startRestartGroup.readTypedObject()
    } else {
        if (modifierDefault != 0) {
            modifier = offsetPositionRecordsForMove.extraCallback_4
        }

        // leadingIcon is the Float from setRecordingId.extraCallback(14.0f). It is used twice, as
        // the sheetHeight of the box in the second slot and as the amount taken off the content's
        // last padding, so both uses stay equal.
        val leadingIcon = setRecordingId.extraCallback(14.0f)
        val paddedModifier = BoxChildDataElement.ICustomTabsCallback(modifier)
        // The color from isUiContext.extraCallback(...).ICustomTabsCallback_Parcel() goes in after
        // the three slot lambdas, a null and 0.
        val metricContainerColor = isUiContext.extraCallback(startRestartGroup).ICustomTabsCallback_Parcel()

        getSharedElementSourceNames.extraCallbackWithResult(
            paddedModifier,
            ensureLeftGlow.ICustomTabsCallback(748718129, object : setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> {
                override fun invoke(innerComposer: restoreChildFragmentState, innerChangedFlags: Int): getGlEsVersion {
                    // A lambda's own change word is checked on bits 0 and 1. (flags and 3) == 2
                    // means bit 0 is clear and bit 1 is set; that is the only case that can skip,
                    // and only if ICustomTabsCallbackStubProxy() agrees.
                    if ((innerChangedFlags and 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject()
                    } else {
                        // changed1 = 2 sets the callee's default bit for its second parameter, so
                        // the null is replaced there by
                        // offsetPositionRecordsForMove.extraCallback_4.
                        extraCallback(onRetryClicked, null, innerComposer, 0, 2)
                    }
                    return getGlEsVersion
                }
            }, startRestartGroup) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>,
            ensureLeftGlow.ICustomTabsCallback(984887952, object : setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> {
                override fun invoke(innerComposer: restoreChildFragmentState, innerChangedFlags: Int): getGlEsVersion {
                    if ((innerChangedFlags and 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject()
                    } else {
                        // Calls the sheetHeight overload with leadingIcon. 390 is 0x186: the
                        // pattern 6 in slot 0 for sheetHeight and 0x180 in slot 2 for the header
                        // lambda. changed1 = 2 defaults onClickCard.
                        extraCallback(
                            leadingIcon,
                            null,
                            ensureLeftGlow.ICustomTabsCallback(
                                -20391608,
                                `NodesConcNodeOfPrimitive$onActivityLayout$1`(delegate, onBackClick),
                                innerComposer,
                            ) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>,
                            innerComposer,
                            390,
                            2,
                        )
                    }
                    return getGlEsVersion
                }
            }, startRestartGroup) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>,
            ensureLeftGlow.ICustomTabsCallback(1221057775, object : setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> {
                override fun invoke(innerComposer: restoreChildFragmentState, innerChangedFlags: Int): getGlEsVersion {
                    if ((innerChangedFlags and 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject()
                    } else {
                        // This is the only place in the plain layout where the remembered stack is
                        // handed on.
                        createConfigurationContext.extraCallbackWithResult(stack, null, innerComposer, 0, 2)
                    }
                    return getGlEsVersion
                }
            }, startRestartGroup) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>,
            null,
            0,
            metricContainerColor,
            0L,
            null,
            ensureLeftGlow.ICustomTabsCallback(215653766, object : setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Int, getGlEsVersion> {
                override fun invoke(insets: size, innerColumnContent: restoreChildFragmentState, innerChangedFlags: Int): getGlEsVersion {
                    // The insets are this lambda's first parameter, so slot 0 belongs to them: 4
                    // when extraCallback reports a change, 2 otherwise. The 0x13 == 18 test also
                    // needs bit 4, which only innerChangedFlags can supply.
                    val flags = if ((innerChangedFlags and 6) == 0) {
                        innerChangedFlags or (if (innerColumnContent.extraCallback(insets)) 4 else 2)
                    } else {
                        innerChangedFlags
                    }
                    if ((flags and 0x13) == 18 && innerColumnContent.ICustomTabsCallbackStubProxy()) {
                        innerColumnContent.readTypedObject()
                    } else {
                        // Reads from the composer the value keyed by
                        // process.onRelationshipValidationResult(), casts it to setWidth, and
                        // compares it with setWidth.Ltr to order the start and end insets.
                        val insetsFromComposable = innerColumnContent.onActivityLayout(process.onRelationshipValidationResult() as setExitSharedElementCallback) as setWidth
                        // For Ltr, start comes from insets.onActivityResized and end from
                        // insets.ICustomTabsCallback. Any other direction swaps the two calls.
                        val startInsets = if (insetsFromComposable == setWidth.Ltr) {
                            insets.onActivityResized(insetsFromComposable)
                        } else {
                            insets.ICustomTabsCallback(insetsFromComposable)
                        }
                        val isBottomNavigationBarActive = insets.ICustomTabsCallback()
                        val endInsets = if (insetsFromComposable == setWidth.Ltr) {
                            insets.ICustomTabsCallback(insetsFromComposable)
                        } else {
                            insets.onActivityResized(insetsFromComposable)
                        }
                        // Bottom padding leaves out the space of the top bar offset.
                        val finalSpacing = setRecordingId.extraCallback(insets.extraCallbackWithResult() - leadingIcon)
                        // Content gets the insets through
                        // IntrinsicHeightElement.ICustomTabsCallback plus the four computed values
                        // in that order. Both change words are 0, so onActivityLayout compares its
                        // arguments itself.
                        onActivityLayout(
                            content,
                            sizeOf.extraCallbackWithResult(
                                IntrinsicHeightElement.ICustomTabsCallback(offsetPositionRecordsForMove.extraCallback_4, insets),
                                startInsets,
                                isBottomNavigationBarActive,
                                endInsets,
                                finalSpacing,
                            ),
                            innerColumnContent,
                            0,
                            0,
                        )
                    }
                    return getGlEsVersion
                }
            }, startRestartGroup) as setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Int, getGlEsVersion>,
            startRestartGroup,
            805309872,
            432,
        )
    }

    startRestartGroup.onMinimized()?.extraCallback(
        NodesIntSpinedNodeBuilder(stack, onRetryClicked, delegate, onBackClick, content, modifier, changed, changed1)
    )
}

/**
 * Bottom-sheet layout for the extraCallback loading state. It builds sheetState from stack and
 * remembers a coroutine scope. It then hands putNull.extraCallback the padded content, the
 * modifier, a color, snackbarHost, sheetState, the top bar, the header wrapped with window insets,
 * and the sheet body. The entry point passes onShowRightForgetBottomSheetClick as onRetryClicked
 * and onDeleteMethodConfirmed as onBackClick, which ends up as the header button's click.
 */
internal fun onActivityResized(
    stack: isInBackStack,
    unlockPrePaidCardsEnabled: Boolean,
    onRetryClicked: getCreatedMillis<getGlEsVersion>,
    delegateData: NodesInternalNodeSpliteratorOfLong.extraCallbackWithResult.extraCallback,
    onBackClick: getCreatedMillis<getGlEsVersion>,
    content: PaymentMethodsView.Content,
    paymentMethodsMetricsConfiguration: offsetPositionRecordsForMove?,
    composer: restoreChildFragmentState,
    changed: Int,
    defaultMask: Int,
) {
    val startRestartGroup = composer.onActivityLayout(1205968578)
    var flags = if ((defaultMask and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (startRestartGroup.extraCallback(stack)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaultMask and 2) != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        // Booleans use their own comparison overload, onActivityLayout(Boolean).
        flags = flags or (if (startRestartGroup.onActivityLayout(unlockPrePaidCardsEnabled)) 32 else 16)
    }
    if ((defaultMask and 4) != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (startRestartGroup.extraCallbackWithResult(onRetryClicked)) 256 else 128)
    }
    if ((defaultMask and 8) != 0) {
        flags = flags or 0xc00
    } else if ((changed and 0xc00) == 0) {
        flags = flags or (if (startRestartGroup.extraCallbackWithResult(delegateData)) 2048 else 1024)
    }
    if ((defaultMask and 0x10) != 0) {
        flags = flags or 0x6000
    } else if ((changed and 0x6000) == 0) {
        flags = flags or (if (startRestartGroup.extraCallbackWithResult(onBackClick)) 16384 else 8192)
    }
    if ((defaultMask and 0x20) != 0) {
        flags = flags or 0x30000
    } else if ((changed and 0x30000) == 0) {
        flags = flags or (if (startRestartGroup.extraCallbackWithResult(content)) 131072 else 65536)
    }
    val modifierDefault = defaultMask and 0x40
    var modifier = paymentMethodsMetricsConfiguration
    if (modifierDefault != 0) {
        flags = flags or 0x180000
    } else if ((0x180000 and changed) == 0) {
        flags = flags or (if (startRestartGroup.extraCallback(paymentMethodsMetricsConfiguration)) 1048576 else 524288)
    }

    // 599186 is 0x92492: the lower bits of slots 0 to 6 with bit 0 clear. All seven arguments must
    // read unchanged to skip.
    if ((0x92493 and flags) == 599186 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
        startRestartGroup.readTypedObject()
    } else {
        if (modifierDefault != 0) {
            modifier = offsetPositionRecordsForMove.extraCallback_4
        }

        // flags shl 3 and 0x70 moves stack's slot from bits 1-3 into slot 1, where stack sits in
        // this call.
        val sheetState = getMinimumMaxLifecycleState.extraCallback(null, stack, startRestartGroup, flags shl 3 and 0x70, 1)
        // A scope is built only when the slot holds the sentinel:
        // getSupportFragmentManager.extraCallbackWithResult creates it, setPopDirection wraps it,
        // and the wrapper is stored. Every later pass unwraps the same stored holder.
        var rememberedScope = startRestartGroup.ICustomTabsService()
        if (rememberedScope === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            val scope = getSupportFragmentManager.extraCallbackWithResult(
                isAppNotTopVisibleRequired.extraCallbackWithResult as setStagingProgress,
                startRestartGroup,
            )
            val scopeHolder = setPopDirection(scope)
            startRestartGroup.onActivityLayout(scopeHolder)
            rememberedScope = scopeHolder
        }
        val coroutineScope = (rememberedScope as setPopDirection).extraCallbackWithResult()
        val containerColor = isUiContext.extraCallback(startRestartGroup).ICustomTabsCallback_Parcel()
        // windowInsets is combined with the header lambda by getMainExecutor before it becomes the
        // header slot.
        val windowInsets = checkCallingPermission.ICustomTabsCallback(startRestartGroup)

        // Sheet header: total amount, unlock button and the expand/collapse toggle.
        val sheetContent = ensureLeftGlow.ICustomTabsCallback(1415432251, object : setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> {
            override fun invoke(innerComposer: restoreChildFragmentState, innerChangedFlags: Int): getGlEsVersion {
                if ((innerChangedFlags and 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                    innerComposer.readTypedObject()
                } else {
                    // The header's total comes from delegateData.onActivityLayout, the same field
                    // the sheet body shows.
                    val totalAmount = delegateData.onActivityLayout
                    // expanded is true only when the value read from sheetState through
                    // onActivityResized().ICustomTabsCallback.onMessageChannelReady() equals
                    // isAdded.Expanded. It drives the arrow's angle and the divider's alpha in the
                    // header.
                    val expanded = (sheetState.onActivityResized().ICustomTabsCallback.onMessageChannelReady() as isAdded) == isAdded.Expanded
                    innerComposer.ICustomTabsCallback(-265018473)
                    // The toggle is remembered with two keys, coroutineScope through
                    // extraCallbackWithResult and sheetState through extraCallback. Both
                    // comparisons run on every pass before the test. A change in either, or an
                    // empty slot, builds a new toggle that captures the current scope and state.
                    val scopeChanged = innerComposer.extraCallbackWithResult(coroutineScope)
                    val stateChanged = innerComposer.extraCallback(sheetState)
                    var onToggle = innerComposer.ICustomTabsService()
                    if (scopeChanged or stateChanged || onToggle === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                        onToggle = object : getCreatedMillis<getGlEsVersion> {
                            override fun invoke(): getGlEsVersion {
                                // Each click passes
                                // `NodesConcNodeOfPrimitive$onMessageChannelReady$ICustomTabsCallback`
                                // built from sheetState to
                                // setGroupingSeparator.extraCallbackWithResult on coroutineScope.
                                setGroupingSeparator.extraCallbackWithResult(
                                    coroutineScope,
                                    null,
                                    null,
                                    `NodesConcNodeOfPrimitive$onMessageChannelReady$ICustomTabsCallback`(sheetState, null),
                                    3,
                                )
                                return getGlEsVersion
                            }
                        }
                        innerComposer.onActivityLayout(onToggle)
                    }
                    val onToggleClick = onToggle as getCreatedMillis<getGlEsVersion>
                    innerComposer.onPostMessage()
                    // Arguments land by position: unlockPrePaidCardsEnabled as pagerState (the
                    // button's enabled flag), expanded as enabledPayments, the toggle as content
                    // (the arrow's action), and onBackClick as onCollapseClicked (the button's
                    // click). changed1 = 32 sets bit 0x20, which defaults the modifier.
                    extraCallback(unlockPrePaidCardsEnabled, totalAmount, expanded, onToggleClick, onBackClick, null, innerComposer, 0, 32)
                }
                return getGlEsVersion
            }
        }, startRestartGroup) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>

        val sheetContentWithInsets = getMainExecutor(windowInsets, sheetContent)
        // innerPadding is combined with `sizeOf$1`(innerPadding) into a PaddingValuesElement, and
        // content is drawn with it through onActivityLayout.
        val paddedContent = ensureLeftGlow.ICustomTabsCallback(-1245775825, object : setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Int, getGlEsVersion> {
            override fun invoke(innerPadding: size, innerComposer: restoreChildFragmentState, innerChangedFlags: Int): getGlEsVersion {
                // innerPadding fills slot 0. The skip needs bit 1 from it and bit 4 from
                // innerChangedFlags.
                val innerFlags = if ((innerChangedFlags and 6) == 0) {
                    innerChangedFlags or (if (innerComposer.extraCallback(innerPadding)) 4 else 2)
                } else {
                    innerChangedFlags
                }
                if ((innerFlags and 0x13) == 18 && innerComposer.ICustomTabsCallbackStubProxy()) {
                    innerComposer.readTypedObject()
                } else {
                    onActivityLayout(
                        content,
                        offsetPositionRecordsForMove.extraCallback_4.onActivityResized(
                            PaddingValuesElement(innerPadding, `sizeOf$1`(innerPadding))
                        ),
                        innerComposer,
                        0,
                        0,
                    )
                }
                return getGlEsVersion
            }
        }, startRestartGroup) as setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Int, getGlEsVersion>
        // snackbarHost here comes from NodeOfDoubleCC.onActivityResized(). stack reaches this
        // layout only through sheetState.
        val snackbarHost = NodeOfDoubleCC.onActivityResized()
        // Same title bar as the plain layout, with onRetryClicked as its action and its second
        // parameter defaulted.
        val topBar = ensureLeftGlow.ICustomTabsCallback(41603697, object : setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> {
            override fun invoke(innerComposer: restoreChildFragmentState, innerChangedFlags: Int): getGlEsVersion {
                if ((innerChangedFlags and 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                    innerComposer.readTypedObject()
                } else {
                    extraCallback(onRetryClicked, null, innerComposer, 0, 2)
                }
                return getGlEsVersion
            }
        }, startRestartGroup) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>
        // Sheet body: receives a scope and a modifier and draws the unlock text with
        // delegateData.onActivityLayout as totalAmount and delegateData.extraCallbackWithResult as
        // dueData.
        val sheetBody = ensureLeftGlow.ICustomTabsCallback(1277204524, object : setPermissionState<setLayoutInflater, offsetPositionRecordsForMove, restoreChildFragmentState, Int, getGlEsVersion> {
            override fun extraCallbackWithResult(
                scope: setLayoutInflater,
                innerModifier: offsetPositionRecordsForMove,
                innerComposer: restoreChildFragmentState,
                innerChangedFlags: Int,
            ): getGlEsVersion {
                var innerFlags = innerChangedFlags
                // Only innerModifier is classified, in slot 1 as 32 or 16. scope is never
                // compared.
                if ((innerFlags and 0x30) == 0) {
                    innerFlags = innerFlags or (if (innerComposer.extraCallback(innerModifier)) 32 else 16)
                }
                // 144 is 0x90: bits 4 and 7 with bit 0 clear. Bit 4 comes from innerModifier's
                // slot, and bit 7 must already be set in innerChangedFlags.
                if ((innerFlags and 0x91) == 144 && innerComposer.ICustomTabsCallbackStubProxy()) {
                    innerComposer.readTypedObject()
                } else {
                    // innerFlags shl 3 and 0x380 moves innerModifier's slot from bits 4-6 to slot
                    // 2, where the body function keeps its modifier.
                    ICustomTabsCallback(
                        delegateData.onActivityLayout,
                        delegateData.extraCallbackWithResult,
                        innerModifier,
                        innerComposer,
                        innerFlags shl 3 and 0x380,
                        0,
                    )
                }
                return getGlEsVersion
            }
        }, startRestartGroup) as setPermissionState<setLayoutInflater, offsetPositionRecordsForMove, restoreChildFragmentState, Int, getGlEsVersion>

        // flags shr 15 and 0x70 moves the modifier's slot from bits 19-21 to slot 1. 0xc30c06
        // gives the full patterns 6 to slot 0 (padded content), 0xc00 to slot 3 (snackbarHost),
        // 0x30000 to slot 5 (top bar) and 0xc00000 to slot 7 (sheet body).
        putNull.extraCallback(
            paddedContent,
            modifier,
            containerColor,
            snackbarHost,
            sheetState,
            topBar,
            sheetContentWithInsets,
            sheetBody,
            startRestartGroup,
            (flags shr 15 and 0x70) or 0xc30c06,
            0,
        )
    }

    // Holder step; changed and defaultMask are stored as received.
    startRestartGroup.onMinimized()?.extraCallback(
        NodesEmptyNodeOfRef(stack, unlockPrePaidCardsEnabled, onRetryClicked, delegateData, onBackClick, content, modifier, changed, defaultMask)
    )
}

/**
 * Title bar: a single addItem.extraCallbackWithResult call with the icon from
 * getDisplayCutout.onActivityResized(), the payment_user_payments_title string, and
 * onDeleteMethodConfirmed as its callback. message is passed on in the modifier position, and
 * changed1 bit value 2 replaces it with the default.
 */
internal fun extraCallback(
    onDeleteMethodConfirmed: getCreatedMillis<getGlEsVersion>,
    message: offsetPositionRecordsForMove?,
    composer: restoreChildFragmentState,
    changed: Int,
    changed1: Int,
) {
    val startRestartGroup = composer.onActivityLayout(1453126871)
    var flags = if ((changed1 and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (startRestartGroup.extraCallbackWithResult(onDeleteMethodConfirmed)) 4 else 2) or changed
    } else {
        changed
    }
    val messageDefault = changed1 and 2
    var modifier = message
    if (messageDefault != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or (if (startRestartGroup.extraCallback(message)) 32 else 16)
    }

    // 18 is 0x12: bit 1 for the callback and bit 4 for message, with bit 0 clear. Both must read
    // unchanged.
    if ((flags and 0x13) == 18 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
        startRestartGroup.readTypedObject()
    } else {
        if (messageDefault != 0) {
            modifier = offsetPositionRecordsForMove.extraCallback_4
        }
        // flags shl 3 and 0x380 moves message's slot to slot 2. flags shl 15 and 0x70000 moves the
        // callback's slot from bits 1-3 to slot 5. 0x30 marks the null in slot 1.
        addItem.extraCallbackWithResult(
            getDisplayCutout.onActivityResized(),
            null,
            modifier,
            0L,
            unregisterExternalBridgelambda1.ss_(startRestartGroup).getString(R.string.payment_user_payments_title),
            onDeleteMethodConfirmed,
            startRestartGroup,
            (flags shl 3 and 0x380) or 0x30 or (flags shl 15 and 0x70000),
            8,
        )
    }

    startRestartGroup.onMinimized()?.extraCallback(NodesEmptyNodeOfRefIA(onDeleteMethodConfirmed, modifier, changed, changed1))
}

/**
 * Content card. The outer node holds the carousel from ICustomTabsCallback, a row built from
 * dividerModifier between two 24.0f MagnifierElement calls, and an inner node with the warning
 * text, followed by another 24.0f call. Each node is emitted with the same fixed sequence of
 * composer calls and closed by a no-argument ICustomTabsCallback().
 */
internal fun onActivityLayout(
    content: PaymentMethodsView.Content,
    modifier: offsetPositionRecordsForMove?,
    composer: restoreChildFragmentState,
    changed: Int,
    changed1: Int,
) {
    val startRestartGroup = composer.onActivityLayout(388023964)
    var flags = if ((changed1 and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (startRestartGroup.extraCallbackWithResult(content)) 4 else 2) or changed
    } else {
        changed
    }
    // changed1 bit value 1 gives content the pattern 6, and bit value 2 defaults the modifier.
    val modifierDefault = changed1 and 2
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or (if (startRestartGroup.extraCallback(modifier)) 32 else 16)
    }

    // Worked: unchanged content gives 2 and a defaulted modifier gives 0x30, so flags is 0x32, and
    // 0x32 and 0x13 is 0x12 = 18, which can skip. If content changed, it gives 4 instead: 0x34 and
    // 0x13 is 0x10, so the body runs.
    if ((flags and 0x13) == 18 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
        startRestartGroup.readTypedObject()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = offsetPositionRecordsForMove.extraCallback_4
        }

        // The outer node's modifier is resolvedModifier run through
        // CombinedClickableElement.onActivityResized, then through setSelector.onActivityResized
        // with a value from setSelector.ICustomTabsCallback(composer).
        val surfaceBackground = setSelector.onActivityResized(
            CombinedClickableElement.onActivityResized(resolvedModifier),
            setSelector.ICustomTabsCallback(startRestartGroup),
            false,
            null,
            true,
            true,
        )
        val backgroundColor = setNavigationContentDescription.onNavigationEvent()
        val borderMetric = setInflatedId.extraCallbackWithResult(backgroundColor, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), startRestartGroup, 0)
        // Node emission, the same for every node here. onUnminimized() and
        // ICustomTabsCallback_Parcel() are read first, and the modifier becomes cardElement in its
        // own group. onWarmupCompleted() must be a requireContext or IllegalStateException is
        // thrown. After access000(), a true asInterface() creates the node through
        // onActivityResized(itemTop), and a false one reuses it through newSessionWithExtras().
        // Updater.set then writes borderMetric, the map value, the key and cardElement.
        val prevNotCarouselElement = startRestartGroup.onUnminimized()
        val isCarouselVisible = startRestartGroup.ICustomTabsCallback_Parcel()
        startRestartGroup.ICustomTabsCallback(439770924)
        val cardElement = markKnownViewsInvalid.extraCallbackWithResult(startRestartGroup, surfaceBackground)
        startRestartGroup.onPostMessage()
        val itemTop = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (startRestartGroup.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier".toString())
        }
        startRestartGroup.access000()
        if (startRestartGroup.asInterface()) {
            startRestartGroup.onActivityResized(itemTop)
        } else {
            startRestartGroup.newSessionWithExtras()
        }
        Updater.set(startRestartGroup, borderMetric, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(startRestartGroup, isCarouselVisible, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCompositeDisposable = onBackStackChangeCommitted.onActivityResized.extraCallback()
        // The key is written only when a node is being created, or when
        // getGroupOfPlatformPermission.onActivityResized reports that the stored value differs
        // from prevNotCarouselElement.
        if (startRestartGroup.asInterface() || !getGroupOfPlatformPermission.onActivityResized(startRestartGroup.ICustomTabsService(), prevNotCarouselElement)) {
            startRestartGroup.onActivityLayout(prevNotCarouselElement as Any)
            startRestartGroup.ICustomTabsCallback(prevNotCarouselElement as Any, setCompositeDisposable)
        }
        // cardElement is written last, after the key.
        Updater.set(startRestartGroup, cardElement, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())

        // flags and 0xe passes content's slot to position 0 as it is, and changed1 = 2 defaults
        // the carousel's modifier.
        ICustomTabsCallback(content, null, startRestartGroup, flags and 0xe, 2)
        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(24.0f)), startRestartGroup)
        // dividerModifier is CombinedClickableElement.ICustomTabsCallback on the default modifier,
        // then CombinedClickableElement.extraCallbackWithResult with 1.0f. Its color comes from
        // isUiContext.extraCallback(...).asInterface().
        val dividerModifier = CombinedClickableElement.extraCallbackWithResult(
            CombinedClickableElement.ICustomTabsCallback(offsetPositionRecordsForMove.extraCallback_4),
            setRecordingId.extraCallback(1.0f),
        )
        setTitleMarginTop.extraCallbackWithResult(
            setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
                dividerModifier,
                isUiContext.extraCallback(startRestartGroup).asInterface(),
                CustomVersionedParcelable.ICustomTabsCallback(),
            ),
            startRestartGroup,
            0,
        )
        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(24.0f)), startRestartGroup)

        // The inner node's modifier is sizeOf.extraCallback with 32.0f and 0.0f, then
        // setPivotX.extraCallbackWithResult with
        // getParentLayoutDirection.ICustomTabsCallback(10.0f) and true. The other arguments are
        // fixed literals.
        val warningShadow = setPivotX.extraCallbackWithResult(
            sizeOf.extraCallback(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(32.0f), setRecordingId.extraCallback(0.0f)),
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L,
            getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(10.0f)),
            true, 0L, 0L, 0, 124927,
        )
        val surfaceBackground2 = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
            warningShadow,
            isUiContext.extraCallback(startRestartGroup).getInterfaceDescriptor(),
            CustomVersionedParcelable.ICustomTabsCallback(),
        )
        // The inner node writes the setTitleMarginTop.extraCallbackWithResult result first, in the
        // place where the outer node writes the setInflatedId value.
        val borderMetric2 = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(), false)
        val prevNotCarouselElement2 = startRestartGroup.onUnminimized()
        val isCarouselVisible2 = startRestartGroup.ICustomTabsCallback_Parcel()
        startRestartGroup.ICustomTabsCallback(439770924)
        val cardElement2 = markKnownViewsInvalid.extraCallbackWithResult(startRestartGroup, surfaceBackground2)
        startRestartGroup.onPostMessage()
        val itemTop2 = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (startRestartGroup.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier".toString())
        }
        startRestartGroup.access000()
        if (startRestartGroup.asInterface()) {
            startRestartGroup.onActivityResized(itemTop2)
        } else {
            startRestartGroup.newSessionWithExtras()
        }
        Updater.set(startRestartGroup, borderMetric2, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(startRestartGroup, isCarouselVisible2, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCompositeDisposable2 = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (startRestartGroup.asInterface() || !getGroupOfPlatformPermission.onActivityResized(startRestartGroup.ICustomTabsService(), prevNotCarouselElement2)) {
            startRestartGroup.onActivityLayout(prevNotCarouselElement2 as Any)
            startRestartGroup.ICustomTabsCallback(prevNotCarouselElement2 as Any, setCompositeDisposable2)
        }
        Updater.set(startRestartGroup, cardElement2, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())

        // Warning text with its highlighted part.
        startRestartGroup.ICustomTabsCallback(-1455223324)
        // A new builder is made on every pass. The whole warning string is appended, then the
        // highlight is handed with highlightStyle to
        // InsuranceActionReactivate.ICustomTabsCallback.
        val string = DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null)
        string.extraCallbackWithResult.append(
            unregisterExternalBridgelambda1.ss_(startRestartGroup).getString(R.string.payment_user_payments_warning)
        )
        // Only the third argument varies, taken from getData.onActivityLayout.extraCallback(). All
        // other arguments are fixed literals.
        val highlightStyle = HeapInterfaceCompanion(
            0L, 0L, getData.onActivityLayout.extraCallback(), null, null, null, null, 0L,
            null, null, null, 0L, null, null, null, null, 65531, null,
        )
        // The highlight is read through a Context taken from the composer by the key
        // AndroidCompositionLocals_androidKt.extraCallbackWithResult(). The warning itself comes
        // through unregisterExternalBridgelambda1.ss_.
        val highlight = (startRestartGroup.onActivityLayout(AndroidCompositionLocals_androidKt.extraCallbackWithResult() as setExitSharedElementCallback) as Context)
            .getString(R.string.payment_user_payments_warning_highlight)
        InsuranceActionReactivate.ICustomTabsCallback(string, highlightStyle, highlight)
        // The text is taken from the builder only after the highlight step.
        val warning = string.onActivityResized()
        startRestartGroup.onPostMessage()
        noteStateNotSaved.extraCallbackWithResult(
            warning,
            sizeOf.extraCallback(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(20.0f), setRecordingId.extraCallback(10.0f)),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            isUiContext.extraCallbackWithResult(startRestartGroup).postMessage(),
            startRestartGroup, 48, 0, 131068,
        )
        // Closes the inner warning node. The 24.0f call and the final no-argument
        // ICustomTabsCallback() belong to the outer node and close it.
        startRestartGroup.ICustomTabsCallback()
        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(24.0f)), startRestartGroup)
        startRestartGroup.ICustomTabsCallback()
    }

    // The holder stores resolvedModifier, which after a skip is still the modifier as passed in.
    startRestartGroup.onMinimized()?.extraCallback(initStack(content, resolvedModifier, changed, changed1))
}

/**
 * Carousel: remembers two objects and passes them, with the modifier, to
 * openConnection.onActivityLayout. The NodesIntArrayNode is built once and kept.
 * NodesEmptyNodeOfLong(content) is rebuilt whenever content reports a change.
 */
internal fun ICustomTabsCallback(
    content: PaymentMethodsView.Content,
    modifier: offsetPositionRecordsForMove?,
    composer: restoreChildFragmentState,
    changed: Int,
    changed1: Int,
) {
    val startRestartGroup = composer.onActivityLayout(-1760996794)

    var flags = if ((changed1 and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (startRestartGroup.extraCallbackWithResult(content)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = changed1 and 2
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or (if (startRestartGroup.extraCallback(modifier)) 32 else 16)
    }

    if ((flags and 0x13) == 18 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
        startRestartGroup.readTypedObject()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = offsetPositionRecordsForMove.extraCallback_4
        }

        val surfaceBackground = CombinedClickableElement.ICustomTabsCallback(resolvedModifier)

        startRestartGroup.ICustomTabsCallback(915826173)
        // No key is involved: only the sentinel makes a new NodesIntArrayNode, so one instance
        // lasts across passes.
        var rememberedState = startRestartGroup.ICustomTabsService()
        if (rememberedState === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            rememberedState = NodesIntArrayNode()
            startRestartGroup.onActivityLayout(rememberedState)
        }
        val state = rememberedState as getStagedSessionErrorCode<*, *>
        startRestartGroup.onPostMessage()

        startRestartGroup.ICustomTabsCallback(915828305)
        // contentChanged is computed before the test, so the comparison runs on every pass and the
        // rebuilt object always wraps the current content.
        val contentChanged = startRestartGroup.extraCallbackWithResult(content)
        var rememberedInvalid = startRestartGroup.ICustomTabsService()
        if (contentChanged || rememberedInvalid === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            rememberedInvalid = NodesEmptyNodeOfLong(content)
            startRestartGroup.onActivityLayout(rememberedInvalid)
        }
        val invalid = rememberedInvalid as getStagedSessionErrorCode<*, *>
        startRestartGroup.onPostMessage()

        // 6 gives slot 0, the remembered state, the full pattern; changed1 is 0.
        openConnection.onActivityLayout(state, surfaceBackground, invalid, startRestartGroup, 6, 0)
    }

    startRestartGroup.onMinimized()?.extraCallback(NodesInternalNodeSpliterator(content, resolvedModifier, changed, changed1))
}

/**
 * Sheet header with three nested nodes. The outer node holds a 16.0f gap, the middle node, another
 * 16.0f gap and a divider. The middle node holds the innermost node (arrow, 12.0f gap, total)
 * followed by the unlock button. By position from the sheet layout, pagerState enables the button,
 * enabledPayments is the expanded state, content is the arrow's action and onCollapseClicked is
 * the button's click.
 */
internal fun extraCallback(
    pagerState: Boolean,
    totalAmount: BigDecimal,
    enabledPayments: Boolean,
    content: getCreatedMillis<getGlEsVersion>,
    onCollapseClicked: getCreatedMillis<getGlEsVersion>,
    onClickCard: offsetPositionRecordsForMove?,
    composer: restoreChildFragmentState,
    changed: Int,
    changed1: Int,
) {
    val startRestartGroup = composer.onActivityLayout(-1711726583)
    var flags = if ((changed1 and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (startRestartGroup.onActivityLayout(pagerState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed1 and 2) != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or (if (startRestartGroup.extraCallbackWithResult(totalAmount)) 32 else 16)
    }
    if ((changed1 and 4) != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (startRestartGroup.onActivityLayout(enabledPayments)) 256 else 128)
    }
    if ((changed1 and 8) != 0) {
        flags = flags or 0xc00
    } else if ((changed and 0xc00) == 0) {
        flags = flags or (if (startRestartGroup.extraCallbackWithResult(content)) 2048 else 1024)
    }
    if ((changed1 and 0x10) != 0) {
        flags = flags or 0x6000
    } else if ((changed and 0x6000) == 0) {
        flags = flags or (if (startRestartGroup.extraCallbackWithResult(onCollapseClicked)) 16384 else 8192)
    }
    val modifierDefault = changed1 and 0x20
    var modifier = onClickCard
    if (modifierDefault != 0) {
        flags = flags or 0x30000
    } else if ((0x30000 and changed) == 0) {
        flags = flags or (if (startRestartGroup.extraCallback(onClickCard)) 131072 else 65536)
    }

    // Six slots, with the same 0x12492 test as the plain layout.
    if ((0x12493 and flags) == 74898 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
        startRestartGroup.readTypedObject()
    } else {
        if (modifierDefault != 0) {
            modifier = offsetPositionRecordsForMove.extraCallback_4
        }

        val surfaceBackground = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
            modifier,
            isUiContext.extraCallback(startRestartGroup).ICustomTabsCallback_Parcel(),
            CustomVersionedParcelable.ICustomTabsCallback(),
        )
        val bgColor = setNavigationContentDescription.onNavigationEvent()
        val borderMetricForArrow = setInflatedId.extraCallbackWithResult(bgColor, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), startRestartGroup, 0)
        val prevNotCarouselElement = startRestartGroup.onUnminimized()
        val isCarouselVisible = startRestartGroup.ICustomTabsCallback_Parcel()
        startRestartGroup.ICustomTabsCallback(439770924)
        val cardElement = markKnownViewsInvalid.extraCallbackWithResult(startRestartGroup, surfaceBackground)
        startRestartGroup.onPostMessage()
        val itemTop = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (startRestartGroup.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier".toString())
        }
        startRestartGroup.access000()
        if (startRestartGroup.asInterface()) {
            startRestartGroup.onActivityResized(itemTop)
        } else {
            startRestartGroup.newSessionWithExtras()
        }
        Updater.set(startRestartGroup, borderMetricForArrow, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(startRestartGroup, isCarouselVisible, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCompositeDisposable = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (startRestartGroup.asInterface() || !getGroupOfPlatformPermission.onActivityResized(startRestartGroup.ICustomTabsService(), prevNotCarouselElement)) {
            startRestartGroup.onActivityLayout(prevNotCarouselElement as Any)
            startRestartGroup.ICustomTabsCallback(prevNotCarouselElement as Any, setCompositeDisposable)
        }
        Updater.set(startRestartGroup, cardElement, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())

        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(16.0f)), startRestartGroup)
        // The middle node's modifier is CombinedClickableElement.ICustomTabsCallback on the
        // default modifier, then sizeOf.extraCallback with 18.0f and 0.0f.
        val size = sizeOf.extraCallback(
            CombinedClickableElement.ICustomTabsCallback(offsetPositionRecordsForMove.extraCallback_4),
            setRecordingId.extraCallback(18.0f),
            setRecordingId.extraCallback(0.0f),
        )
        val backgroundForceEnabled = isAnimating.onActivityResized.onNavigationEvent()
        val borderMetricForArrow2 = ClickableElement.extraCallback(
            setNavigationContentDescription.extraCallback() as setNavigationContentDescription.ICustomTabsCallback,
            backgroundForceEnabled,
            startRestartGroup,
            54,
        )
        val prevNotCarouselElement2 = startRestartGroup.onUnminimized()
        val isCarouselVisible2 = startRestartGroup.ICustomTabsCallback_Parcel()
        startRestartGroup.ICustomTabsCallback(439770924)
        val cardElement2 = markKnownViewsInvalid.extraCallbackWithResult(startRestartGroup, size)
        startRestartGroup.onPostMessage()
        val itemTop2 = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (startRestartGroup.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier".toString())
        }
        startRestartGroup.access000()
        if (startRestartGroup.asInterface()) {
            startRestartGroup.onActivityResized(itemTop2)
        } else {
            startRestartGroup.newSessionWithExtras()
        }
        Updater.set(startRestartGroup, borderMetricForArrow2, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(startRestartGroup, isCarouselVisible2, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCompositeDisposable2 = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (startRestartGroup.asInterface() || !getGroupOfPlatformPermission.onActivityResized(startRestartGroup.ICustomTabsService(), prevNotCarouselElement2)) {
            startRestartGroup.onActivityLayout(prevNotCarouselElement2 as Any)
            startRestartGroup.ICustomTabsCallback(prevNotCarouselElement2 as Any, setCompositeDisposable2)
        }
        Updater.set(startRestartGroup, cardElement2, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())

        val contentColor = isAnimating.onActivityResized.onNavigationEvent()
        // The innermost node uses the default modifier unchanged.
        val rowModifier = offsetPositionRecordsForMove.extraCallback_4
        val borderMetricForArrow3 = ClickableElement.extraCallback(setNavigationContentDescription.extraCallbackWithResult(), contentColor, startRestartGroup, 48)
        val prevNotCarouselElement3 = startRestartGroup.onUnminimized()
        val isCarouselVisible3 = startRestartGroup.ICustomTabsCallback_Parcel()
        startRestartGroup.ICustomTabsCallback(439770924)
        val cardElement3 = markKnownViewsInvalid.extraCallbackWithResult(startRestartGroup, rowModifier)
        startRestartGroup.onPostMessage()
        val itemTop3 = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (startRestartGroup.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier".toString())
        }
        startRestartGroup.access000()
        if (startRestartGroup.asInterface()) {
            startRestartGroup.onActivityResized(itemTop3)
        } else {
            startRestartGroup.newSessionWithExtras()
        }
        Updater.set(startRestartGroup, borderMetricForArrow3, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(startRestartGroup, isCarouselVisible3, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCompositeDisposable3 = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (startRestartGroup.asInterface() || !getGroupOfPlatformPermission.onActivityResized(startRestartGroup.ICustomTabsService(), prevNotCarouselElement3)) {
            startRestartGroup.onActivityLayout(prevNotCarouselElement3 as Any)
            startRestartGroup.ICustomTabsCallback(prevNotCarouselElement3 as Any, setCompositeDisposable3)
        }
        Updater.set(startRestartGroup, cardElement3, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())

        // The arrow points down while the sheet is expanded.
        val rotationAndSizeTransition = setCheckable.ICustomTabsCallback(
            if (enabledPayments) 180.0f else 0.0f,
            ActivityChooserViewInnerLayout(0, 0, null, 7, null),
            0.0f,
            "Arrow icon rotation",
            startRestartGroup,
            3120,
            20,
        )
        val contentToLoad = XpfInterfaceExternalSyntheticLambda0.onActivityResized(R.drawable.arrow_up, startRestartGroup, 0)
        // start is CombinedClickableElement.onActivityLayout with 26.0f, then setPivotX with
        // getParentLayoutDirection.ICustomTabsCallback(5.0f) and true. The warning card uses the
        // same form of call with 10.0f.
        val start = setPivotX.extraCallbackWithResult(
            CombinedClickableElement.onActivityLayout(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(26.0f)),
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L,
            getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(5.0f)),
            true, 0L, 0L, 0, 124927,
        )
        // content is passed into setButtonDrawable.onActivityLayout. This is the only place the
        // toggle reaches the header's drawing.
        val arrowModifier = sizeOf.onActivityResized(
            setButtonDrawable.onActivityLayout(
                setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
                    start,
                    isUiContext.extraCallback(startRestartGroup).extraCallback(),
                    CustomVersionedParcelable.ICustomTabsCallback(),
                ),
                false,
                null,
                content,
                7,
            ),
            setRecordingId.extraCallback(5.0f),
        )
        // The animated angle is read as a Number and converted to Float. It moves toward 180.0f
        // while enabledPayments is true and toward 0.0f otherwise.
        val rotation = (rotationAndSizeTransition.ICustomTabsCallback() as Number).toFloat()
        // Rotation is added through setPivotX only for a non-zero angle, so at 0.0f arrowModifier
        // stays as it is. Both cases get the ARROW_OPEN_BOTTOM_SHEET_TEST_TAG tag. Worked: at
        // 90.0f mid-animation, 90.0f is the sixth setPivotX argument, counting the modifier.
        setDropDownWidth.ICustomTabsCallback(
            contentToLoad,
            null,
            (if (rotation != 0.0f) {
                setPivotX.extraCallbackWithResult(arrowModifier, 0.0f, 0.0f, 0.0f, 0.0f, rotation, 0.0f, 0L, null, false, 0L, 0L, 0, 130815)
            } else {
                arrowModifier
            }).onActivityResized(TestTagElement("ARROW_OPEN_BOTTOM_SHEET_TEST_TAG")),
            null,
            null,
            0.0f,
            null,
            startRestartGroup,
            48,
            120,
        )
        MagnifierElement.onActivityResized(CombinedClickableElement.onActivityResized(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(12.0f)), startRestartGroup)

        // The total goes through setEditChoicesBeforeSending.extraCallback, the same helper the
        // sheet body uses for message1.
        val totalAmountUiModel = setEditChoicesBeforeSending.extraCallback(totalAmount)
        noteStateNotSaved.extraCallback(
            totalAmountUiModel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            isUiContext.extraCallbackWithResult(startRestartGroup).onActivityResized(),
            startRestartGroup, 0, 0, 65534,
        )
        // Closes the innermost node with the arrow and the total.
        startRestartGroup.ICustomTabsCallback()

        // Uppercased with Locale.ROOT, so the label does not depend on the device locale's case
        // rules.
        val ctaButtonText = unregisterExternalBridgelambda1.ss_(startRestartGroup)
            .getString(R.string.payment_user_payments_unlock_button).uppercase(Locale.ROOT)
        val defaultPaymentMethod = setOrderedHint.Primary
        val gsfp = getSentFromPackage.M
        // shiftedFlags feeds two slots. Masking with 0x70000 keeps pagerState's slot, moved from
        // bits 1-3 to slot 5, where getPsm takes pagerState. Masking with 0x70000000 keeps
        // onCollapseClicked's slot, moved from bits 13-15 to slot 9, its click position.
        val shiftedFlags = flags shl 15
        getPsm.ICustomTabsCallback(
            ctaButtonText, null, defaultPaymentMethod, null, gsfp, pagerState, null, null, false, onCollapseClicked,
            startRestartGroup,
            (0x70000 and shiftedFlags) or 0x6180 or (shiftedFlags and 0x70000000),
            458,
        )
        // Closes the middle node after the button.
        startRestartGroup.ICustomTabsCallback()

        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(16.0f)), startRestartGroup)
        // Driven by the same enabledPayments: the alpha target is 1.0f when true and 0.0f when
        // false.
        val dividerAlpha = setCheckable.ICustomTabsCallback(
            if (enabledPayments) 1.0f else 0.0f,
            ActivityChooserViewInnerLayout(0, 0, null, 7, null),
            0.0f,
            "Sticky content horizontal divider alpha animation",
            startRestartGroup,
            3120,
            20,
        )
        val dividerColor = isUiContext.extraCallback(startRestartGroup).asInterface()
        val dividerModifier = offsetPositionRecordsForMove.extraCallback_4
        val barrierColor = (dividerAlpha.ICustomTabsCallback() as Number).toFloat()
        // Alpha is applied through setPivotX only while it differs from 1.0f; at full opacity
        // dividerModifier is used as it is. Worked: a value of 0.5f mid-collapse goes in as the
        // fourth setPivotX argument.
        getEnterAnim.extraCallback(
            if (barrierColor != 1.0f) {
                setPivotX.extraCallbackWithResult(dividerModifier, 0.0f, 0.0f, barrierColor, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 0, 126971)
            } else {
                dividerModifier
            },
            0.0f,
            dividerColor,
            startRestartGroup,
            0,
            2,
        )
        // Closes the outer header node.
        startRestartGroup.ICustomTabsCallback()
    }

    startRestartGroup.onMinimized()?.extraCallback(
        NodesInternalNodeSpliteratorOfInt(pagerState, totalAmount, enabledPayments, content, onCollapseClicked, modifier, changed, changed1)
    )
}

/**
 * Sheet body: one node whose modifier gets 24.0f in the second of four values from
 * sizeOf.extraCallbackWithResult. It holds the header string, a 20.0f gap, the body text with four
 * emphasized parts, an element sized from ScrollingLayoutElement, and a 30.0f gap.
 */
internal fun ICustomTabsCallback(
    totalAmount: BigDecimal,
    dueData: LocalDate,
    onClickCard: offsetPositionRecordsForMove?,
    composer: restoreChildFragmentState,
    changed: Int,
    changed1: Int,
) {
    val startRestartGroup = composer.onActivityLayout(-1900857942)
    var flags = if ((changed1 and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (startRestartGroup.extraCallbackWithResult(totalAmount)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed1 and 2) != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or (if (startRestartGroup.extraCallbackWithResult(dueData)) 32 else 16)
    }
    val modifierDefault = changed1 and 4
    var modifier = onClickCard
    if (modifierDefault != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (startRestartGroup.extraCallback(onClickCard)) 256 else 128)
    }

    // 146 is 0x92: bits 1, 4 and 7, the lower bits of the three slots, with bit 0 clear.
    if ((flags and 0x93) == 146 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
        startRestartGroup.readTypedObject()
    } else {
        if (modifierDefault != 0) {
            modifier = offsetPositionRecordsForMove.extraCallback_4
        }

        val updateBlock = sizeOf.extraCallbackWithResult(
            setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
                modifier,
                isUiContext.extraCallback(startRestartGroup).ICustomTabsCallback_Parcel(),
                CustomVersionedParcelable.ICustomTabsCallback(),
            ),
            0.0f,
            setRecordingId.extraCallback(24.0f),
            0.0f,
            0.0f,
            13,
        )
        val styleAsState = setNavigationContentDescription.onNavigationEvent()
        val borderMetric = setInflatedId.extraCallbackWithResult(styleAsState, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), startRestartGroup, 0)
        // paddingValues and borderMetricForArrow play the key and map roles of the node emission
        // steps.
        val paddingValues = startRestartGroup.onUnminimized()
        val borderMetricForArrow = startRestartGroup.ICustomTabsCallback_Parcel()
        startRestartGroup.ICustomTabsCallback(439770924)
        val cardElement = markKnownViewsInvalid.extraCallbackWithResult(startRestartGroup, updateBlock)
        startRestartGroup.onPostMessage()
        val itemTop = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (startRestartGroup.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier".toString())
        }
        startRestartGroup.access000()
        if (startRestartGroup.asInterface()) {
            startRestartGroup.onActivityResized(itemTop)
        } else {
            startRestartGroup.newSessionWithExtras()
        }
        Updater.set(startRestartGroup, borderMetric, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(startRestartGroup, borderMetricForArrow, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCompositeDisposable = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (startRestartGroup.asInterface() || !getGroupOfPlatformPermission.onActivityResized(startRestartGroup.ICustomTabsService(), paddingValues)) {
            startRestartGroup.onActivityLayout(paddingValues as Any)
            startRestartGroup.ICustomTabsCallback(paddingValues as Any, setCompositeDisposable)
        }
        Updater.set(startRestartGroup, cardElement, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())

        val headerModifier = sizeOf.extraCallback(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(20.0f), setRecordingId.extraCallback(0.0f))
        val header = unregisterExternalBridgelambda1.ss_(startRestartGroup)
            .getString(R.string.payment_user_payments_unlock_bottom_sheet_content_header)
        noteStateNotSaved.extraCallback(
            header, headerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            isUiContext.extraCallbackWithResult(startRestartGroup).onActivityLayout(),
            startRestartGroup, 48, 0, 65532,
        )
        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(20.0f)), startRestartGroup)

        // message1 is the formatted total. It serves both as a format argument of the body string
        // and as the first emphasized part.
        val message1 = setEditChoicesBeforeSending.extraCallback(totalAmount)
        // newDate comes from DateFormats.formatDate(dueData) and has the same two roles for the
        // date.
        val newDate = DateFormats.formatDate(dueData)
        // payment_user_payments_unlock_bottom_sheet_content_body receives message1 and then
        // newDate as its format arguments.
        val messageAgain = unregisterExternalBridgelambda1.ss_(startRestartGroup)
            .getString(R.string.payment_user_payments_unlock_bottom_sheet_content_body, message1, newDate)

        // Body text: amount, highlighted phrases and the date are emphasized.
        startRestartGroup.ICustomTabsCallback(518717666)
        val string = DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null)
        string.extraCallbackWithResult.append(messageAgain)
        // Four calls, each with a new HeapInterfaceCompanion built from the same literals,
        // emphasize in order the amount, the body highlight string, the hour highlight string and
        // the date.
        InsuranceActionReactivate.ICustomTabsCallback(
            string,
            HeapInterfaceCompanion(
                0L, 0L, getData.onActivityLayout.extraCallback(), null, null, null, null, 0L,
                null, null, null, 0L, null, null, null, null, 65531, null,
            ),
            message1,
        )
        InsuranceActionReactivate.ICustomTabsCallback(
            string,
            HeapInterfaceCompanion(
                0L, 0L, getData.onActivityLayout.extraCallback(), null, null, null, null, 0L,
                null, null, null, 0L, null, null, null, null, 65531, null,
            ),
            unregisterExternalBridgelambda1.ss_(startRestartGroup)
                .getString(R.string.payment_user_payments_unlock_bottom_sheet_content_body_highlight),
        )
        InsuranceActionReactivate.ICustomTabsCallback(
            string,
            HeapInterfaceCompanion(
                0L, 0L, getData.onActivityLayout.extraCallback(), null, null, null, null, 0L,
                null, null, null, 0L, null, null, null, null, 65531, null,
            ),
            unregisterExternalBridgelambda1.ss_(startRestartGroup)
                .getString(R.string.payment_user_payments_unlock_bottom_sheet_content_body_highlight_hour),
        )
        InsuranceActionReactivate.ICustomTabsCallback(
            string,
            HeapInterfaceCompanion(
                0L, 0L, getData.onActivityLayout.extraCallback(), null, null, null, null, 0L,
                null, null, null, 0L, null, null, null, null, 65531, null,
            ),
            newDate,
        )
        // The text is taken from the builder only after all four calls.
        val body = string.onActivityResized()
        startRestartGroup.onPostMessage()

        noteStateNotSaved.extraCallbackWithResult(
            body,
            sizeOf.extraCallback(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(20.0f), setRecordingId.extraCallback(0.0f)),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            isUiContext.extraCallbackWithResult(startRestartGroup).onMinimized(),
            startRestartGroup, 48, 0, 131068,
        )
        // A gap sized by IntrinsicWidthElement.onActivityLayout from the value read through
        // ScrollingLayoutElement.onActivityResized, cast to AlignmentLineOffsetDpElement.
        MagnifierElement.onActivityResized(
            IntrinsicWidthElement.onActivityLayout(
                offsetPositionRecordsForMove.extraCallback_4,
                ScrollingLayoutElement.onActivityResized.extraCallbackWithResult(startRestartGroup).extraCallbackWithResult() as AlignmentLineOffsetDpElement,
            ),
            startRestartGroup,
        )
        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(30.0f)), startRestartGroup)
        // Closes the body node.
        startRestartGroup.ICustomTabsCallback()
    }

    startRestartGroup.onMinimized()?.extraCallback(NodesEmptyNodeOfDouble(totalAmount, dueData, modifier, changed, changed1))
}

/**
 * Box of height sheetHeight: one node holding two children. The first is a
 * lambdaperformCreateView0androidxfragmentappFragment call that draws headerContent, with
 * sheetHeight in the second of four values on its modifier and cornerColor as its color. The
 * second is a setTitleMarginTop element built with sheetHeight and window insets. The plain layout
 * calls this with leadingIcon, 14.0f.
 */
internal fun extraCallback(
    sheetHeight: Float,
    onClickCard: offsetPositionRecordsForMove?,
    headerContent: setOriginatingUid<in restoreChildFragmentState, in Int, getGlEsVersion>,
    composer: restoreChildFragmentState,
    changed: Int,
    changed1: Int,
) {
    val startRestartGroup = composer.onActivityLayout(-1642297655)
    var flags = if ((changed1 and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (startRestartGroup.onActivityLayout(sheetHeight)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = changed1 and 2
    var resolvedOnClickCard = onClickCard
    if (modifierDefault != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or (if (startRestartGroup.extraCallback(onClickCard)) 32 else 16)
    }
    if ((changed1 and 4) != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (startRestartGroup.extraCallbackWithResult(headerContent)) 256 else 128)
    }

    // Three slots, with the same 146 test as the other three-argument functions.
    if ((flags and 0x93) == 146 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
        startRestartGroup.readTypedObject()
    } else {
        if (modifierDefault != 0) {
            resolvedOnClickCard = offsetPositionRecordsForMove.extraCallback_4
        }

        val surfaceBackground = CombinedClickableElement.ICustomTabsCallback(resolvedOnClickCard)
        val borderMetricForArrow = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(), false)
        val paddingValues = startRestartGroup.onUnminimized()
        val contentColor = startRestartGroup.ICustomTabsCallback_Parcel()
        startRestartGroup.ICustomTabsCallback(439770924)
        val cardElement = markKnownViewsInvalid.extraCallbackWithResult(startRestartGroup, surfaceBackground)
        startRestartGroup.onPostMessage()
        val itemTop = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (startRestartGroup.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier".toString())
        }
        startRestartGroup.access000()
        if (startRestartGroup.asInterface()) {
            startRestartGroup.onActivityResized(itemTop)
        } else {
            startRestartGroup.newSessionWithExtras()
        }
        Updater.set(startRestartGroup, borderMetricForArrow, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(startRestartGroup, contentColor, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCompositeDisposable = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (startRestartGroup.asInterface() || !getGroupOfPlatformPermission.onActivityResized(startRestartGroup.ICustomTabsService(), paddingValues)) {
            startRestartGroup.onActivityLayout(paddingValues as Any)
            startRestartGroup.ICustomTabsCallback(paddingValues as Any, setCompositeDisposable)
        }
        Updater.set(startRestartGroup, cardElement, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())

        val cornerColor = setTrimPathEnd.onActivityLayout.onActivityResized()
        lambdaperformCreateView0androidxfragmentappFragment.extraCallbackWithResult(
            sizeOf.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, 0.0f, sheetHeight, 0.0f, 0.0f, 13),
            null,
            cornerColor,
            0L,
            0.0f,
            0.0f,
            null,
            ensureLeftGlow.ICustomTabsCallback(-1492993174, object : setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> {
                override fun invoke(innerComposer: restoreChildFragmentState, innerChangedFlags: Int): getGlEsVersion {
                    if ((innerChangedFlags and 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject()
                    } else {
                        // headerContent is invoked with 0 as its change word, so it gets no
                        // unchanged bits from here to skip on.
                        headerContent.invoke(innerComposer, 0)
                    }
                    return getGlEsVersion
                }
            }, startRestartGroup) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>,
            startRestartGroup,
            12583296,
            122,
        )

        val nodesWrapped = offsetPositionRecordsForMove.extraCallback_4
        // The second child's modifier applies setTitleMarginBottom.extraCallbackWithResult with
        // isAnimating.onActivityResized.asBinder(), then CombinedClickableElement steps with
        // sheetHeight, then insets from checkCallingPermission.ICustomTabsCallback.
        setTitleMarginTop.extraCallbackWithResult(
            setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
                CombinedClickableElement.extraCallbackWithResult(
                    CombinedClickableElement.ICustomTabsCallback(
                        setTitleMarginBottom.extraCallbackWithResult(nodesWrapped, isAnimating.onActivityResized.asBinder())
                    ),
                    sheetHeight,
                ),
                checkCallingPermission.ICustomTabsCallback(startRestartGroup),
                null,
                0.0f,
                6,
            ),
            startRestartGroup,
            0,
        )
        // Closes the node.
        startRestartGroup.ICustomTabsCallback()
    }

    startRestartGroup.onMinimized()?.extraCallback(NodesIntFixedNodeBuilder(sheetHeight, resolvedOnClickCard, headerContent, changed, changed1))
}

/**
 * Set-default button: one node holding a single getPsm button labeled with
 * payment_user_payments_set_default in upper case. The button's modifier is built from 231.0f
 * through CombinedClickableElement.extraCallback and 0.0f/21.0f through sizeOf.extraCallback.
 * enabled is its enabled flag and onBackClick its click.
 */
fun extraCallbackWithResult(
    enabled: Boolean,
    modifier: offsetPositionRecordsForMove?,
    onBackClick: getCreatedMillis<getGlEsVersion>,
    composer: restoreChildFragmentState,
    changed: Int,
    changed1: Int,
) {
    val startRestartGroup = composer.onActivityLayout(-874778710)
    var flags = if ((changed1 and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (startRestartGroup.onActivityLayout(enabled)) 4 else 2) or changed
    } else {
        changed
    }
    // changed1 bit value 2 defaults the modifier, which is held in onClick.
    val modifierDefault = changed1 and 2
    var onClick = modifier
    if (modifierDefault != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or (if (startRestartGroup.extraCallback(modifier)) 32 else 16)
    }
    if ((changed1 and 4) != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (startRestartGroup.extraCallbackWithResult(onBackClick)) 256 else 128)
    }

    if ((flags and 0x93) == 146 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
        startRestartGroup.readTypedObject()
    } else {
        if (modifierDefault != 0) {
            onClick = offsetPositionRecordsForMove.extraCallback_4
        }

        val surfaceBackground = CombinedClickableElement.ICustomTabsCallback(
            setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
                onClick,
                isUiContext.extraCallback(startRestartGroup).ICustomTabsCallback_Parcel(),
                CustomVersionedParcelable.ICustomTabsCallback(),
            )
        )
        val borderMetric = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.extraCallback(), false)
        val prevNotCarouselElement = startRestartGroup.onUnminimized()
        val isCarouselVisible = startRestartGroup.ICustomTabsCallback_Parcel()
        startRestartGroup.ICustomTabsCallback(439770924)
        val cardElement = markKnownViewsInvalid.extraCallbackWithResult(startRestartGroup, surfaceBackground)
        startRestartGroup.onPostMessage()
        val itemTop = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (startRestartGroup.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier".toString())
        }
        startRestartGroup.access000()
        if (startRestartGroup.asInterface()) {
            startRestartGroup.onActivityResized(itemTop)
        } else {
            startRestartGroup.newSessionWithExtras()
        }
        Updater.set(startRestartGroup, borderMetric, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(startRestartGroup, isCarouselVisible, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCompositeDisposable = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (startRestartGroup.asInterface() || !getGroupOfPlatformPermission.onActivityResized(startRestartGroup.ICustomTabsService(), prevNotCarouselElement)) {
            startRestartGroup.onActivityLayout(prevNotCarouselElement as Any)
            startRestartGroup.ICustomTabsCallback(prevNotCarouselElement as Any, setCompositeDisposable)
        }
        Updater.set(startRestartGroup, cardElement, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())

        // Uppercased with Locale.ROOT, like the unlock label.
        val string = unregisterExternalBridgelambda1.ss_(startRestartGroup)
            .getString(R.string.payment_user_payments_set_default).uppercase(Locale.ROOT)
        val gsfp = getSentFromPackage.S
        val defaultPaymentMethod = setOrderedHint.Primary
        val buttonWidth = CombinedClickableElement.extraCallback(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(231.0f), 0.0f, 2)
        val verticalPadding = setRecordingId.extraCallback(21.0f)
        // Same getPsm argument layout as the header's unlock button, with getSentFromPackage.S
        // instead of .M and a built modifier instead of null. flags shl 15 and 0x70000 moves
        // enabled's slot to slot 5. flags shl 21 and 0x70000000 moves onBackClick's slot from bits
        // 7-9 to slot 9.
        getPsm.ICustomTabsCallback(
            string,
            sizeOf.extraCallback(buttonWidth, setRecordingId.extraCallback(0.0f), verticalPadding),
            defaultPaymentMethod,
            null,
            gsfp,
            enabled,
            null,
            null,
            false,
            onBackClick,
            startRestartGroup,
            (flags shl 15 and 0x70000) or 0x61b0 or (flags shl 21 and 0x70000000),
            456,
        )
        // Closes the node.
        startRestartGroup.ICustomTabsCallback()
    }

    startRestartGroup.onMinimized()?.extraCallback(NodesFixedNodeBuilder(enabled, onClick, onBackClick, changed, changed1))
}

/**
 * Message effect. For a non-null message, it remembers a MessageEffect built from the message, a
 * Context, stack and the callback, and passes the message and the effect to
 * getSupportFragmentManager.extraCallback. A null message skips the group and the effect, and only
 * the flag work and the holder step run.
 */
internal fun onActivityResized(
    paymentMethodsListLoadingData: NodesInternalNodeSpliteratorOfLong.onActivityLayout?,
    stack: isInBackStack,
    onShowRightForgetBottomSheetClick: getCreatedMillis<getGlEsVersion>,
    composer: restoreChildFragmentState,
    changed: Int,
) {
    val startRestartGroup = composer.onActivityLayout(-17610814)
    // There is no default mask here, so the three slots are filled only from changed and the
    // comparisons.
    var changedFlags = if ((changed and 6) == 0) {
        (if (startRestartGroup.extraCallback(paymentMethodsListLoadingData)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        changedFlags = changedFlags or (if (startRestartGroup.extraCallback(stack)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changedFlags = changedFlags or (if (startRestartGroup.extraCallbackWithResult(onShowRightForgetBottomSheetClick)) 256 else 128)
    }

    // 146 = 0x92 needs the lower bits of all three slots and a clear bit 0.
    if ((changedFlags and 0x93) == 146 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
        startRestartGroup.readTypedObject()
    } else {
        // The Context is read by the key
        // AndroidCompositionLocals_androidKt.extraCallbackWithResult() on every pass through the
        // body, even when the message is null.
        val appContext = startRestartGroup.onActivityLayout(AndroidCompositionLocals_androidKt.extraCallbackWithResult() as setExitSharedElementCallback) as Context
        if (paymentMethodsListLoadingData != null) {
            startRestartGroup.ICustomTabsCallback(-1024942872)
            // Conditions 1, 3 and 4 test for the exact changed values 4, 32 and 256, so a slot
            // holding the full pattern 6, 48 or 384 does not count as changed. Condition 2
            // compares the Context.
            val invokeCondition1 = (changedFlags and 0xe) == 4
            val invokeCondition2 = startRestartGroup.extraCallbackWithResult(appContext)
            val invokeCondition3 = (changedFlags and 0x70) == 32
            val invokeCondition4 = (changedFlags and 0x380) == 256
            var updatedRememberedValue = startRestartGroup.ICustomTabsService()
            // All four conditions are already computed. Any one of them, or an empty slot,
            // rebuilds the effect so it captures the current message, Context, stack and callback.
            // Worked: changedFlags of 4 + 16 + 128 = 148 makes invokeCondition1 alone true, which
            // is enough.
            if (invokeCondition1 or invokeCondition2 or invokeCondition3 or invokeCondition4 ||
                updatedRememberedValue === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()
            ) {
                updatedRememberedValue = MessageEffect(paymentMethodsListLoadingData, appContext, stack, onShowRightForgetBottomSheetClick, null)
                startRestartGroup.onActivityLayout(updatedRememberedValue)
            }
            val effect = updatedRememberedValue as setOriginatingUid<getCurrencySymbol, registerSessionCallback<getGlEsVersion>, Any?>
            startRestartGroup.onPostMessage()
            // getSupportFragmentManager.extraCallback receives the message first and the
            // remembered effect second.
            getSupportFragmentManager.extraCallback(paymentMethodsListLoadingData, effect, startRestartGroup)
        }
    }

    startRestartGroup.onMinimized()?.extraCallback(
        NodesEmptyNodeOfInt(paymentMethodsListLoadingData, stack, onShowRightForgetBottomSheetClick, changed)
    )
}

/** Shows the pending message as a snackbar or a toast, then reports it as shown. */
private class MessageEffect(
    private val message: NodesInternalNodeSpliteratorOfLong.onActivityLayout,
    private val context: Context,
    private val snackbarHost: isInBackStack,
    private val onMessageShown: getCreatedMillis<getGlEsVersion>,
    completion: registerSessionCallback<Any?>?,
) : addChildSessionId(2, completion), setOriginatingUid<getCurrencySymbol, registerSessionCallback<getGlEsVersion>, Any?> {

    /**
     * label records where to resume: 0 before the message is shown, 1 after the snackbar call. Any
     * other value throws.
     */
    private var label = 0

    /**
     * Case 0 turns the message into a text and a kind and shows it. If the snackbar call suspends,
     * the method returns the COROUTINE_SUSPENDED marker from isNotInCallRequired, and the resume
     * enters case 1. Both cases first rethrow a failure carried in
     * isProfileable.onActivityResized, and both end at onMessageShown.invoke().
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = isNotInCallRequired.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is isProfileable.onActivityResized) {
                    throw result.ICustomTabsCallback
                }
                // Mapping: the three fixed values ICustomTabsCallback, extraCallback and
                // extraCallbackWithResult become string resources shown as SNACKBAR.
                // onActivityLayout_2 and onActivityResized pair a fixed string with a kind carried
                // in the message. onPostMessage carries its own text for a SNACKBAR, and
                // onRelationshipValidationResult its own text for a TOAST. Any other message
                // throws.
                val messageDetails = if (message == NodesInternalNodeSpliteratorOfLong.onActivityLayout.ICustomTabsCallback) {
                    isResourceOverlay(context.getString(R.string.payment_user_payments_operation_failed_error), lambdacastingArray0.SNACKBAR)
                } else if (message == NodesInternalNodeSpliteratorOfLong.onActivityLayout.extraCallback) {
                    isResourceOverlay(context.getString(R.string.payment_user_payments_pre_paid_cards_rejected), lambdacastingArray0.SNACKBAR)
                } else if (message == NodesInternalNodeSpliteratorOfLong.onActivityLayout.extraCallbackWithResult) {
                    isResourceOverlay(context.getString(R.string.payment_user_payments_foreign_cards_rejected), lambdacastingArray0.SNACKBAR)
                } else if (message is NodesInternalNodeSpliteratorOfLong.onActivityLayout.onActivityLayout_2) {
                    isResourceOverlay(context.getString(R.string.payment_delete_method_success), message.onActivityResized)
                } else if (message is NodesInternalNodeSpliteratorOfLong.onActivityLayout.onActivityResized) {
                    isResourceOverlay(context.getString(R.string.payment_method_added_successfully), message.onActivityLayout)
                } else if (message is NodesInternalNodeSpliteratorOfLong.onActivityLayout.onPostMessage) {
                    isResourceOverlay(message.onActivityLayout, lambdacastingArray0.SNACKBAR)
                } else if (message is NodesInternalNodeSpliteratorOfLong.onActivityLayout.onRelationshipValidationResult) {
                    isResourceOverlay(message.onActivityResized, lambdacastingArray0.TOAST)
                } else {
                    throw getKnownActivityEmbeddingCerts()
                }

                // The pair from isResourceOverlay is read back as a text and a kind by casting its
                // two fields.
                val messageText = messageDetails.extraCallback as String
                val messageType = messageDetails.onActivityLayout as lambdacastingArray0
                // label is set before the possibly suspending call, so a resume lands in case 1
                // and does not show the message a second time.
                label = 1
                val shown: Any? = when (messageType) {
                    lambdacastingArray0.SNACKBAR -> {
                        // this is passed as the continuation, together with isInLayout.Long and 6.
                        val snackbarResult = isInBackStack.extraCallbackWithResult(snackbarHost, messageText, isInLayout.Long, this, 6)
                        // Any result other than the suspension marker becomes getGlEsVersion, so
                        // only a real suspension leaves the method early.
                        if (snackbarResult === isNotInCallRequired.COROUTINE_SUSPENDED) snackbarResult else getGlEsVersion
                    }
                    lambdacastingArray0.TOAST -> {
                        // The toast is shown immediately with LENGTH_LONG and never suspends, so
                        // control goes straight on to onMessageShown.
                        Toast.makeText(context, messageText, Toast.LENGTH_LONG).show()
                        getGlEsVersion
                    }
                }
                if (shown === suspended) {
                    return suspended
                }
            }
            // Resumed after the snackbar call: only a failure needs handling, and the result
            // itself is ignored.
            1 -> {
                if (result is isProfileable.onActivityResized) {
                    throw result.ICustomTabsCallback
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached once per run, after the toast or once the snackbar call completes. A rethrown
        // failure never gets here.
        onMessageShown.invoke()
        return getGlEsVersion
    }

    /**
     * Each invoke makes a new instance through create, so every run starts at label 0, then starts
     * it with getGlEsVersion as the first result.
     */
    override fun invoke(scope: getCurrencySymbol, completion: registerSessionCallback<getGlEsVersion>): Any? =
        (create(scope, completion) as MessageEffect).invokeSuspend(getGlEsVersion)

    /**
     * Copies the message, Context, snackbarHost and callback into a new instance bound to
     * completion; value is not used.
     */
    override fun create(value: Any?, completion: registerSessionCallback<*>): registerSessionCallback<getGlEsVersion> =
        MessageEffect(message, context, snackbarHost, onMessageShown, completion as registerSessionCallback<Any?>) as registerSessionCallback<getGlEsVersion>
}
