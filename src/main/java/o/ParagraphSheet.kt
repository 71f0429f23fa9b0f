/*
 * Shows a sheet of paragraphs whose links call back to the caller, and opens or closes it on
 * request. ParagraphSheet packs the change status of its ten parameters into dirtyFlags. It then
 * either calls readTypedObject instead of its body or passes sheetState, parts of content and the
 * list from buildParagraphs to setStrict.onActivityLayout. Two remembered suspend lambdas then
 * carry out the show and hide requests, and each reports back through its handled callback.
 */
package o

fun ParagraphSheet(
    content: getLocale.ICustomTabsCallback.onActivityResized,
    showRequested: Boolean,
    hideRequested: Boolean,
    sheetState: openAssetFile,
    onDismissRequest: getCreatedMillis<getGlEsVersion>,
    onLinkClick: getCreatedMillis<getGlEsVersion>,
    onTextLinkClick: getStagedSessionErrorCode<in String, getGlEsVersion>,
    onSecretLinkClick: getStagedSessionErrorCode<in it.prima.secret.SecretString, getGlEsVersion>,
    onShowHandled: getCreatedMillis<getGlEsVersion>,
    onHideHandled: getCreatedMillis<getGlEsVersion>,
    state: restoreChildFragmentState,
    changed: Int
) {
    // Each parameter gets a 3-bit slot in the order listed, at bits 3i+1 and 3i+2. The slot is 4
    // shifted by 3i when the composer check on it returns true and 2 shifted by 3i otherwise. A
    // slot already set in changed is kept as is; for example, showRequested uses mask 48 and sets
    // 32 or 16.
    var dirty: Int
    val composer = state.onActivityLayout(-699410430)
    // Record for every parameter whether it changed since the last composition
    if (changed and 6 == 0) {
        val contentFlag: Int = if (composer.extraCallback(content)) {
            4
        } else {
            2
        }
        dirty = contentFlag or changed
    } else {
        dirty = changed
    }
    if (changed and 48 == 0) {
        dirty = dirty or if (composer.onActivityLayout(showRequested)) {
            32
        } else {
            16
        }
    }
    if (changed and 384 == 0) {
        dirty = dirty or if (composer.onActivityLayout(hideRequested)) {
            256
        } else {
            128
        }
    }
    if (changed and 3072 == 0) {
        dirty = dirty or if (composer.extraCallback(sheetState)) {
            2048
        } else {
            1024
        }
    }
    if (changed and 24576 == 0) {
        dirty = dirty or if (composer.extraCallbackWithResult(onDismissRequest)) {
            16384
        } else {
            8192
        }
    }
    if (changed and 196608 == 0) {
        dirty = dirty or if (composer.extraCallbackWithResult(onLinkClick)) {
            131072
        } else {
            65536
        }
    }
    if (changed and 1572864 == 0) {
        dirty = dirty or if (composer.extraCallbackWithResult(onTextLinkClick)) {
            1048576
        } else {
            524288
        }
    }
    if (changed and 12582912 == 0) {
        dirty = dirty or if (composer.extraCallbackWithResult(onSecretLinkClick)) {
            8388608
        } else {
            4194304
        }
    }
    if (changed and 100663296 == 0) {
        dirty = dirty or if (composer.extraCallbackWithResult(onShowHandled)) {
            67108864
        } else {
            33554432
        }
    }
    val dirtyFlags = if (changed and 805306368 == 0) {
        dirty or if (composer.extraCallbackWithResult(onHideHandled)) {
            536870912
        } else {
            268435456
        }
    } else {
        dirty
    }
    // 306783378 holds the value-2 bit of all ten slots, and 306783379 adds bit 0. The test passes
    // only when bit 0 is clear and every slot holds its value-2 bit. Only then, and only if
    // ICustomTabsCallbackStubProxy returns true, does readTypedObject replace the body.
    if ((306783379 and dirtyFlags xor 306783378) == 0 && composer.ICustomTabsCallbackStubProxy()) {
        composer.readTypedObject()
    } else {
        // The last-but-one argument moves sheetState's slot (bits 10-11) down by 9 to bits 1-2,
        // and onDismissRequest's slot (bits 13-14) up by 3 to bits 16-17. These are the slots of
        // the callee's first and sixth arguments.
        setStrict.onActivityLayout(
            sheetState,
            content.onActivityLayout,
            buildParagraphs(
                content.onActivityResized as List<appendLiteral>,
                isUiContext.extraCallbackWithResult(composer),
                onLinkClick,
                onTextLinkClick,
                onSecretLinkClick
            ),
            null,
            content.extraCallback,
            onDismissRequest,
            composer,
            (14 and (dirtyFlags shr 9)) or (458752 and (dirtyFlags shl 3)),
            8
        )
        composer.ICustomTabsCallback(319066953)
        // The show lambda is rebuilt only when showRequested (masked 112 equals 32), sheetState
        // (masked 7168 equals 2048) or onShowHandled (masked 234881024 equals 67108864) is marked
        // changed. It is also rebuilt when the stored value is still the sentinel from
        // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback(); otherwise the
        // stored lambda is reused.
        val showInputsChanged = ((dirtyFlags and 112) == 32) or (dirtyFlags and 7168 == 2048) or (234881024 and dirtyFlags == 67108864)
        var textFieldParameters = composer.ICustomTabsService()
        if (showInputsChanged || textFieldParameters == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            val showEffect: suspend getCurrencySymbol.() -> getGlEsVersion = {
                if (showRequested) {
                    // Because of finally, onShowHandled runs even when
                    // sheetState.extraCallbackWithResult throws or the suspending call is
                    // cancelled; when showRequested is false, neither call runs.
                    try {
                        sheetState.extraCallbackWithResult()
                    } finally {
                        onShowHandled.invoke()
                    }
                }
                getGlEsVersion
            }
            textFieldParameters = showEffect
            composer.onActivityLayout(textFieldParameters as Any)
        }
        composer.onPostMessage()
        getSupportFragmentManager.extraCallback(showRequested, textFieldParameters as setOriginatingUid, composer)
        composer.ICustomTabsCallback(319072970)
        // Hiding uses the same scheme: masked 896 equals 256 for hideRequested, masked 7168 equals
        // 2048 for sheetState, and masked 1879048192 equals 536870912 for onHideHandled.
        val hideInputsChanged = (dirtyFlags and 896 == 256) or (dirtyFlags and 7168 == 2048) or (1879048192 and dirtyFlags == 536870912)
        var textFieldParameters2 = composer.ICustomTabsService()
        if (hideInputsChanged || textFieldParameters2 == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            val hideEffect: suspend getCurrencySymbol.() -> getGlEsVersion = {
                if (hideRequested) {
                    try {
                        // As on the show side, onHideHandled runs in finally after
                        // sheetState.extraCallback returns, throws or is cancelled.
                        sheetState.extraCallback()
                    } finally {
                        onHideHandled.invoke()
                    }
                }
                getGlEsVersion
            }
            textFieldParameters2 = hideEffect
            composer.onActivityLayout(textFieldParameters2 as Any)
        }
        composer.onPostMessage()
        getSupportFragmentManager.extraCallback(hideRequested, textFieldParameters2 as setOriginatingUid, composer)
    }
    // When onMinimized returns null, nothing is registered. Otherwise it receives an object built
    // from all eleven arguments, carrying the caller's changed value rather than dirtyFlags.
    val scopeUpdateScope = composer.onMinimized()
    scopeUpdateScope?.extraCallback(DateTimeFormatterBuilderOffsetIdPrinterParser(content, showRequested, hideRequested, sheetState, onDismissRequest, onLinkClick, onTextLinkClick, onSecretLinkClick, onShowHandled, onHideHandled, changed))
}

/**
 * Returns one renderer per paragraph in input order, wrapped by simple.onActivityResized; an empty
 * list gives an empty result. Each paragraph's text is built once here and captured by its
 * renderer.
 */
private fun buildParagraphs(paragraphs: List<appendLiteral>, styles: onKey, onLinkClick: getCreatedMillis<getGlEsVersion>, onTextLinkClick: getStagedSessionErrorCode<in String, getGlEsVersion>, onSecretLinkClick: getStagedSessionErrorCode<in it.prima.secret.SecretString, getGlEsVersion>): symbols<DateTimePrintContext1> {
    val iterable: Iterable<appendLiteral> = paragraphs
    // paragraphs is a List, so the capacity is its size; the 10 applies only to other Iterables.
    val destination = ArrayList<DateTimePrintContext1>(if (iterable is Collection<*>) iterable.size else 10)
    for (paragraph in iterable) {
        val annotatedString = DynamicVarLongValidatorCompanion.extraCallbackWithResult()
        // The paragraph's own text goes in first, so every segment appended by appendSegments
        // follows it.
        annotatedString.extraCallbackWithResult.append(paragraph.extraCallbackWithResult)
        appendSegments(annotatedString, styles, paragraph, onLinkClick, onTextLinkClick, onSecretLinkClick)
        val paragraphText = annotatedString.onActivityResized()
        destination.add(
            DateTimePrintContext1.Companion.onActivityResized(
                ensureLeftGlow.onActivityLayout(397248587, true, object : setOriginatingUid {
                    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
                        val composer = composerArg as restoreChildFragmentState
                        // The renderer calls readTypedObject when the low two bits of its changed
                        // argument equal 2 and ICustomTabsCallbackStubProxy returns true.
                        // Otherwise it draws paragraphText with the style from
                        // isUiContext.extraCallbackWithResult(composer).onMinimized() and null or
                        // zero for the other options.
                        if (((changedArg as Number).toInt() and 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
                            composer.readTypedObject()
                        } else {
                            noteStateNotSaved.extraCallbackWithResult(paragraphText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, isUiContext.extraCallbackWithResult(composer).onMinimized(), composer, 0, 0, 131070)
                        }
                        return getGlEsVersion
                    }
                }) as setOriginatingUid
            )
        )
    }
    return simple.onActivityResized(destination)
}

/**
 * Appends every segment's text in order through InsuranceActionReactivate.
 * appendOffset.extraCallbackWithResult segments use styles.onMessageChannelReady's style with no
 * click action. The three link kinds use styles.onNavigationEvent's style plus a click action.
 */
private fun appendSegments(annotatedString: DynamicVarLongValidatorCompanion.extraCallbackWithResult, styles: onKey, placeableGroup: appendLiteral, onLinkClick: getCreatedMillis<getGlEsVersion>, onTextLinkClick: getStagedSessionErrorCode<in String, getGlEsVersion>, onSecretLinkClick: getStagedSessionErrorCode<in it.prima.secret.SecretString, getGlEsVersion>) {
    val iterator = placeableGroup.extraCallback.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        val text = next.ICustomTabsCallback()
        if (next is appendOffset.extraCallbackWithResult) {
            InsuranceActionReactivate.ICustomTabsCallback(annotatedString, styles.onMessageChannelReady().onActivityLayout_3, text)
        } else if (next is appendOffset.ICustomTabsCallback.extraCallback) {
            // onLinkClick is wrapped without the segment, while the text and secret link kinds
            // also pass the segment to checkPattern and NestfgetsignStyle.
            val onClick = formatZeroPad(onLinkClick)
            InsuranceActionReactivate.onActivityLayout(annotatedString, styles.onNavigationEvent().onActivityLayout_3, text, onClick)
        } else if (next is appendOffset.ICustomTabsCallback.onActivityLayout) {
            val onClick = checkPattern(onTextLinkClick, next)
            InsuranceActionReactivate.onActivityLayout(annotatedString, styles.onNavigationEvent().onActivityLayout_3, text, onClick)
        } else {
            // Any segment type outside these four throws getKnownActivityEmbeddingCerts, so a new
            // kind needs its own branch.
            if (next !is appendOffset.ICustomTabsCallback.extraCallbackWithResult) {
                throw getKnownActivityEmbeddingCerts()
            }
            val onClick = NestfgetsignStyle(onSecretLinkClick, next)
            InsuranceActionReactivate.onActivityLayout(annotatedString, styles.onNavigationEvent().onActivityLayout_3, text, onClick)
        }
    }
}
