/*
 * Builds a detail screen from composable functions. InsuranceDetailScreen passes title and
 * onBackClick to one slot lambda, buttonText and onButtonClick to a bottom bar lambda, and the
 * host state to a third. Its content lambda builds a padded scrolling list: an optional InfoNote
 * item, then one SectionCard per DetailSection through ActivityItemRenderer. BottomBar attaches a
 * position callback to ActionButton, and the value that callback stores in remembered state comes
 * back as BottomBar's bottomPadding. InsuranceDetailScreen and each private function fold
 * per-parameter change bits into $dirty and skip their body when every tracked slot reads
 * unchanged. They also open and close groups and nodes in matched pairs and register a restart
 * lambda that calls them again with restartFlags($force).
 */
package o

import java.util.Arrays
import java.util.Collections

// Sample sections, built once when this file's class is loaded.
private val initialCallbacks: usage = run {
    // Arrays.asList gives fixed-size lists, so entries cannot be added or removed later. The three
    // sections keep their order: policy, vehicle, owner.
    val policyEntries = Arrays.asList(
        DetailSection.Entry.of("Codice di polizza", "PRP123456789"),
        DetailSection.Entry.of(
            "Compagnia assicurativa",
            "Compagnia Esempio S.p.A. - Rappresentanza Generale per l\u2019Italia"
        )
    )
    val policySection = DetailSection("Assicurazione", policyEntries)
    // Collections.singletonList makes an immutable one-element list. For this section SectionCard
    // computes entryCount - 1 = 0 and draws no divider.
    val vehicleEntries = Collections.singletonList(DetailSection.Entry.of("Numero di targa", "AA123BC"))
    val vehicleSection = DetailSection("Veicolo", vehicleEntries)
    // Six owner entries give five dividers in SectionCard, one after each entry except the last.
    val ownerEntries = Arrays.asList(
        DetailSection.Entry.of("Nome e cognome", "Paolo Verdi"),
        DetailSection.Entry.of("Genere", "Maschio"),
        DetailSection.Entry.of("Data di nascita", "08/09/1960"),
        DetailSection.Entry.of("Comune di residenza", "Palermo (PA)"),
        DetailSection.Entry.of("Stato civile", "Convivente o sposato/a con figli a carico"),
        DetailSection.Entry.of("Professione", "Impiegato/a o dirigente")
    )
    val ownerSection = DetailSection("Proprietario", ownerEntries)
    // The cast to usage throws ClassCastException while the class loads if onActivityLayout()
    // returns another type. Only after that are the three sections written in through
    // onActivityResized.
    val sections = increment.ICustomTabsCallback.onActivityLayout() as usage
    sections.onActivityResized(Arrays.asList(policySection, vehicleSection, ownerSection))
    sections
}

// Forces the restarted call and keeps the stability bits of every parameter.
private fun restartFlags(flags: Int): Int {
    // The flags are laid out in three-bit slots from bit 1 upward (bits 1–3 for the first
    // parameter, 4–6 for the second, and so on), with bit 0 on its own.
    val forced = flags or 1
    // lowBits holds each slot's lowest bit (value 2 in the first slot). highBits holds each slot's
    // middle bit (value 4 in the first slot). The 0xc9249249 mask below keeps bit 0, each slot's
    // top bit and bits 30–31.
    val lowBits = 0x12492492 and forced
    val highBits = 0x24924924 and forced
    // A slot with only its middle bit set becomes its low bit, a slot with both bits set stays as
    // it is, and top bits pass through. For the first slot, 4 becomes 2, 2 stays 2 and 6 stays 6,
    // so flags 4 give 3, flags 6 give 7 and flags 0 give 1.
    return (forced and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
}

/**
 * Public entry that leaves modifier unset. $default 2 sets the modifier's bit, and the private
 * InfoNote then puts offsetPositionRecordsForMove.extraCallback_4 in its place.
 */
fun InfoNote(text: String, `$composer`: restoreChildFragmentState) {
    InfoNote(text, null, `$composer`, 0, 2)
}

/**
 * Like InfoNote's entry: passes a null modifier with $default 2, so the private SectionCard uses
 * offsetPositionRecordsForMove.extraCallback_4.
 */
fun SectionCard(section: DetailSection, `$composer`: restoreChildFragmentState) {
    SectionCard(section, null, `$composer`, 0, 2)
}

fun BottomBar(
    text: String?,
    onClick: getCreatedMillis<getGlEsVersion>,
    bottomPadding: Float,
    onPositioned: getStagedSessionErrorCode<in SolrarenExternalSyntheticLambda6, getGlEsVersion>,
    `$composer`: restoreChildFragmentState
) {
    // $force 0 leaves every slot empty, so the private BottomBar computes each parameter's slot by
    // comparison.
    BottomBar(text, onClick, bottomPadding, onPositioned, `$composer`, 0)
}

/**
 * $force carries per-parameter slot bits from the caller. $default has one bit per parameter, from
 * 1 for title up to 0x80 for snackbarHostState. Only modifier and snackbarHostState get
 * replacement values when their default bit is set; the other default bits only mark their slot.
 */
fun InsuranceDetailScreen(
    title: String,
    note: String?,
    sections: symbols<DetailSection>,
    buttonText: String?,
    onButtonClick: getCreatedMillis<getGlEsVersion>,
    onBackClick: getCreatedMillis<getGlEsVersion>,
    modifier: offsetPositionRecordsForMove?,
    snackbarHostState: isInBackStack?,
    `$composer`: restoreChildFragmentState,
    `$force`: Int,
    `$default`: Int
) {
    // Everything below, including the restart lambda, works on the composer returned here rather
    // than on $composer.
    val composer = `$composer`.onActivityLayout(915741189)
    // title owns slot mask 6. A defaulted parameter gets both bits (6), and a slot already set in
    // $force is kept. Otherwise the slot gets 4 when composer.extraCallback(title) returns true
    // and 2 when it returns false.
    var `$dirty` = if (`$default` and 1 != 0) {
        `$force` or 6
    } else if (`$force` and 6 == 0) {
        (if (composer.extraCallback(title)) 4 else 2) or `$force`
    } else {
        `$force`
    }
    // note follows the same rule in the next slot (0x30): 32 or 16, or 0x30 when defaulted.
    if (`$default` and 2 != 0) {
        `$dirty` = `$dirty` or 0x30
    } else if (`$force` and 0x30 == 0) {
        `$dirty` = `$dirty` or (if (composer.extraCallback(note)) 32 else 16)
    }
    if (`$default` and 4 != 0) {
        `$dirty` = `$dirty` or 0x180
    } else if (`$force` and 0x180 == 0) {
        // sections, onButtonClick and onBackClick are compared with extraCallbackWithResult
        // instead of extraCallback. The 4-or-2 rule still holds, shifted to their slot (256 or 128
        // for sections).
        `$dirty` = `$dirty` or (if (composer.extraCallbackWithResult(sections)) 256 else 128)
    }
    if (`$default` and 8 != 0) {
        `$dirty` = `$dirty` or 0xc00
    } else if (`$force` and 0xc00 == 0) {
        `$dirty` = `$dirty` or (if (composer.extraCallback(buttonText)) 2048 else 1024)
    }
    if (`$default` and 0x10 != 0) {
        `$dirty` = `$dirty` or 0x6000
    } else if (`$force` and 0x6000 == 0) {
        `$dirty` = `$dirty` or (if (composer.extraCallbackWithResult(onButtonClick)) 16384 else 8192)
    }
    if (`$default` and 0x20 != 0) {
        `$dirty` = `$dirty` or 0x30000
    } else if (`$force` and 0x30000 == 0) {
        `$dirty` = `$dirty` or (if (composer.extraCallbackWithResult(onBackClick)) 131072 else 65536)
    }
    // screenModifier and hostState start as the passed values and get defaults only in the
    // non-skipped branch. The restart lambda captures whatever they hold at the end.
    var screenModifier = modifier
    if (`$default` and 0x40 != 0) {
        `$dirty` = `$dirty` or 0x180000
    } else if (`$force` and 0x180000 == 0) {
        `$dirty` = `$dirty` or (if (composer.extraCallback(modifier)) 1048576 else 524288)
    }
    var hostState = snackbarHostState
    if (`$default` and 0x80 != 0) {
        `$dirty` = `$dirty` or 0xc00000
    } else if (`$force` and 0xc00000 == 0) {
        `$dirty` = `$dirty` or (if (composer.extraCallback(snackbarHostState)) 8388608 else 4194304)
    }
    // 0x492493 keeps bit 0 plus the low bit of all eight slots, and 4793490 is 0x492492. Example:
    // with no defaults, $force 0 and every comparison false, $dirty is
    // 2|16|128|1024|8192|65536|524288|4194304 = 4793490, so the body is skipped if
    // ICustomTabsCallbackStubProxy() is true. One slot at 4 clears its low bit and forces the body
    // to run.
    if ((0x492493 and `$dirty`) == 4793490 && composer.ICustomTabsCallbackStubProxy()) {
        // readTypedObject() stands in for the whole body. The restart lambda at the end is still
        // registered.
        composer.readTypedObject()
    } else {
        if (`$default` and 0x40 != 0) {
            screenModifier = offsetPositionRecordsForMove.extraCallback_4
        }
        // The default host state is created only when the slot read by ICustomTabsService() holds
        // the marker object. onActivityLayout stores it, so later passes get the same
        // isInBackStack instead of a new one each time.
        if (`$default` and 0x80 != 0) {
            composer.ICustomTabsCallback(-357795040)
            var rememberedHostState: Any? = composer.ICustomTabsService()
            if (rememberedHostState === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                rememberedHostState = isInBackStack()
                composer.onActivityLayout(rememberedHostState)
            }
            hostState = rememberedHostState as isInBackStack
            // onPostMessage() closes the group opened with -357795040; each numbered open must
            // have exactly one close on the same path.
            composer.onPostMessage()
        }
        // density is read once here and captured by the bottom bar's position callback, which is
        // rebuilt when this value changes.
        val density = composer.onActivityLayout(process.onActivityResized()) as setMasked
        // A val copy of the resolved hostState, captured by the third slot lambda.
        val snackbarState = hostState
        // The flags argument ((`$dirty` shr 18) and 0xe) moves modifier's slot (bits 19–21) into
        // the callee's first slot. For example, 524288 (modifier unchanged) becomes 2 and 1048576
        // (changed) becomes 4. The constant 0x30000db0 fills the rest, and 496 is passed as is.
        getSharedElementSourceNames.extraCallbackWithResult(
            screenModifier,
            ensureLeftGlow.ICustomTabsCallback(
                661709505,
                setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> { barComposer, changed ->
                    if ((changed and 3) == 2 && barComposer.ICustomTabsCallbackStubProxy()) {
                        // Taken when bit 0 of changed is clear, bit 1 is set and
                        // ICustomTabsCallbackStubProxy() is true; the slot then emits nothing new.
                        barComposer.readTypedObject()
                    } else {
                        // title and onBackClick are passed on with flags 48 and 4. The style comes
                        // from isUiContext.extraCallback(barComposer).getInterfaceDescriptor() on
                        // every run of this lambda.
                        addItem.extraCallbackWithResult(
                            getDisplayCutout.onActivityResized(), null, null,
                            isUiContext.extraCallback(barComposer).getInterfaceDescriptor(), title,
                            onBackClick, barComposer, 48, 4
                        )
                    }
                    getGlEsVersion.INSTANCE
                },
                composer
            ) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>,
            ensureLeftGlow.ICustomTabsCallback(
                -995296736,
                setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> { barComposer, changed ->
                    if ((changed and 3) == 2 && barComposer.ICustomTabsCallbackStubProxy()) {
                        barComposer.readTypedObject()
                    } else {
                        // The padding state starts from 0.0f and is created only while the slot
                        // holds the marker. One holder is shared by the read at 198 and the
                        // callback that writes it.
                        barComposer.ICustomTabsCallback(-1347118144)
                        var rememberedPadding: Any? = barComposer.ICustomTabsService()
                        if (rememberedPadding === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                            rememberedPadding = registerForContextMenu.onActivityLayout(
                                setRecordingId.onActivityResized(setRecordingId.extraCallback(0.0f)),
                                findInterceptingOnItemTouchListener.INSTANCE
                            )
                            barComposer.onActivityLayout(rememberedPadding)
                        }
                        // The stored object is used as internalPathIteratorSize here and as
                        // findNextViewToFocus at 198; it must satisfy both casts.
                        val barPadding = rememberedPadding as internalPathIteratorSize
                        barComposer.onPostMessage()
                        val text = buttonText
                        val onClick = onButtonClick
                        // Reading the state inside this lambda ties bottomPadding to the last
                        // value the callback wrote. Before the first callback it is 0.0f.
                        val bottomPadding = ((barPadding as findNextViewToFocus).ICustomTabsCallback() as setRecordingId).extraCallback
                        barComposer.ICustomTabsCallback(-1347111396)
                        // extraCallback(density) runs before the slot is read, so this group's
                        // reads stay in the same order on every pass.
                        val densityChanged = barComposer.extraCallback(density)
                        var rememberedCallback: Any? = barComposer.ICustomTabsService()
                        // The callback is rebuilt when density changed or the slot is still empty.
                        // Otherwise the stored instance is reused, and BottomBar receives the same
                        // object as before.
                        if (densityChanged || rememberedCallback === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                            rememberedCallback = getStagedSessionErrorCode<SolrarenExternalSyntheticLambda6, getGlEsVersion> { coordinates ->
                                // Keeps the measured height of the bottom bar as padding for the list.
                                val height = setRecordingId.onActivityResized(
                                    density.a_(ViewLightExternalSyntheticLambda0.extraCallbackWithResult(coordinates.onActivityResized()))
                                )
                                // The value computed from the laid-out coordinates and density is
                                // written after layout. It reaches BottomBar through the read at
                                // 198 on a later run of this lambda.
                                barPadding.extraCallbackWithResult(height)
                                getGlEsVersion.INSTANCE
                            }
                            barComposer.onActivityLayout(rememberedCallback)
                        }
                        val onPositioned = rememberedCallback as getStagedSessionErrorCode<SolrarenExternalSyntheticLambda6, getGlEsVersion>
                        barComposer.onPostMessage()
                        // BottomBar gets the button text, its click handler, the current padding
                        // value and the remembered callback.
                        BottomBar(text, onClick, bottomPadding, onPositioned, barComposer)
                    }
                    getGlEsVersion.INSTANCE
                },
                composer
            ) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>,
            ensureLeftGlow.ICustomTabsCallback(
                1642664319,
                setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> { hostComposer, changed ->
                    if ((changed and 3) == 2 && hostComposer.ICustomTabsCallbackStubProxy()) {
                        hostComposer.readTypedObject()
                    } else {
                        // snackbarState is either the caller's host state or the remembered
                        // default; flags 0 and 2 are fixed.
                        createConfigurationContext.extraCallbackWithResult(snackbarState, null, hostComposer, 0, 2)
                    }
                    getGlEsVersion.INSTANCE
                },
                composer
            ) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>,
            null, 0, 0L, 0L, null,
            ensureLeftGlow.ICustomTabsCallback(
                -269654250,
                setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Int, getGlEsVersion> { innerPadding, contentComposer, changed ->
                    val contentDirty = if (changed and 6 == 0) {
                        // innerPadding takes the first slot: 4 when extraCallback(innerPadding) is
                        // true, 2 otherwise, unless the caller already filled the slot.
                        changed or (if (contentComposer.extraCallback(innerPadding)) 4 else 2)
                    } else {
                        changed
                    }
                    // 0x13 keeps bit 0 and bits 1 and 4. The content is skipped only when these
                    // read 0, 1, 1 (18) and ICustomTabsCallbackStubProxy() is true.
                    if ((contentDirty and 0x13) == 18 && contentComposer.ICustomTabsCallbackStubProxy()) {
                        contentComposer.readTypedObject()
                    } else {
                        // Copies of note and sections are captured by the remembered list builder
                        // below.
                        val text = note
                        val sectionList = sections
                        // The node block gathers measurePolicy, the composite key hash and the
                        // local map first. After the node opens, it writes them with Updater.set
                        // in this order: policy, local map, key hash, modifier.
                        val measurePolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(), false)
                        val compositeKeyHash = contentComposer.onUnminimized()
                        val localMap = contentComposer.ICustomTabsCallback_Parcel()
                        contentComposer.ICustomTabsCallback(439770924)
                        // The modifier becomes materialized inside its own group, opened with
                        // 439770924 and closed right after by onPostMessage().
                        val materialized = markKnownViewsInvalid.extraCallbackWithResult(contentComposer, offsetPositionRecordsForMove.extraCallback_4)
                        contentComposer.onPostMessage()
                        val factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
                        // The node is attached only when the applier is a requireContext; any
                        // other applier throws IllegalStateException before the node opens.
                        if (contentComposer.onWarmupCompleted() !is requireContext) {
                            throw IllegalStateException("Invalid applier")
                        }
                        // access000() opens the node. The no-argument ICustomTabsCallback() at the
                        // end of this block closes it.
                        contentComposer.access000()
                        // When asInterface() is true the node is built from factory; otherwise
                        // newSessionWithExtras() is called and factory is not used.
                        if (contentComposer.asInterface()) {
                            contentComposer.onActivityResized(factory)
                        } else {
                            contentComposer.newSessionWithExtras()
                        }
                        Updater.set(contentComposer, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
                        Updater.set(contentComposer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized())
                        val setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
                        // The key hash is stored and written when asInterface() is true or when
                        // the stored value differs from compositeKeyHash, so an unchanged hash is
                        // not written again.
                        if (contentComposer.asInterface() || contentComposer.ICustomTabsService() != compositeKeyHash) {
                            contentComposer.onActivityLayout(compositeKeyHash as Any)
                            contentComposer.ICustomTabsCallback(compositeKeyHash, setCompositeKeyHash)
                        }
                        Updater.set(contentComposer, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())
                        // The list carries the test tag "detailLazyColumn", which lets Compose
                        // test finders locate it by that string.
                        val taggedModifier = offsetPositionRecordsForMove.extraCallback_4
                            .onActivityResized(androidx.compose.ui.platform.TestTagElement("detailLazyColumn"))
                        val listModifier = CombinedClickableElement.extraCallbackWithResult(
                            setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
                                taggedModifier,
                                isUiContext.extraCallback(contentComposer).getInterfaceDescriptor(),
                                CustomVersionedParcelable.ICustomTabsCallback()
                            )
                        )
                        // Start uses innerPadding.onActivityResized under Ltr and
                        // ICustomTabsCallback otherwise, with end doing the reverse, so each side
                        // takes its matching inset. Each side then adds 18: an inner start inset
                        // of 0 gives 18.
                        val startDirection = contentComposer.onActivityLayout(process.onRelationshipValidationResult()) as setWidth
                        val start = setRecordingId.extraCallback(
                            (if (startDirection == setWidth.Ltr) innerPadding.onActivityResized(startDirection) else innerPadding.ICustomTabsCallback(startDirection))
                                + setRecordingId.extraCallback(18.0f)
                        )
                        val endDirection = contentComposer.onActivityLayout(process.onRelationshipValidationResult()) as setWidth
                        val end = setRecordingId.extraCallback(
                            (if (endDirection == setWidth.Ltr) innerPadding.ICustomTabsCallback(endDirection) else innerPadding.onActivityResized(endDirection))
                                + setRecordingId.extraCallback(18.0f)
                        )
                        // Top and bottom add 30 to the inner top and bottom values; for example,
                        // an inner bottom of 56 gives 86.
                        val top = setRecordingId.extraCallback(innerPadding.ICustomTabsCallback() + setRecordingId.extraCallback(30.0f))
                        val bottom = setRecordingId.extraCallback(innerPadding.extraCallbackWithResult() + setRecordingId.extraCallback(30.0f))
                        // putCount takes the four values in order start, top, end, bottom.
                        val contentPadding = putCount(start, top, end, bottom, null) as size
                        // This arrangement puts 30 between items, including between the note and
                        // the first section.
                        val arrangement = setNavigationContentDescription.extraCallback(setRecordingId.extraCallback(30.0f)) as setNavigationContentDescription.ICustomTabsCallbackStub
                        contentComposer.ICustomTabsCallback(-545853140)
                        val noteChanged = contentComposer.extraCallback(text)
                        val sectionsChanged = contentComposer.extraCallbackWithResult(sectionList)
                        var rememberedContent: Any? = contentComposer.ICustomTabsService()
                        // The builder is rebuilt when note or sections changed or the slot is
                        // empty. The Boolean or does not short-circuit, so both comparisons always
                        // run and the slot reads keep the same order.
                        if (noteChanged or sectionsChanged || rememberedContent === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                            rememberedContent = getStagedSessionErrorCode<TextStringSimpleElement, getGlEsVersion> { listScope ->
                                if (text != null) {
                                    listScope.extraCallbackWithResult(
                                        text.hashCode(), null,
                                        ensureLeftGlow.onActivityLayout(1403773451, true, TextLabelContent(text))
                                            as setWhitelistedRestrictedPermissions<LayoutWeightElement, restoreChildFragmentState, Int, getGlEsVersion>
                                    )
                                }
                                // Each section item's value for this argument comes from
                                // NullResultFunction through MappedItemFunction, one call per
                                // index.
                                val contentType = NullResultFunction as getStagedSessionErrorCode<Any?, Any?>
                                // The cast requires the symbols value to also be a List, or it
                                // throws ClassCastException here.
                                val list = sectionList as List<DetailSection>
                                // list.size sets the item count, and ActivityItemRenderer(list)
                                // draws each index from the same list, so count and lookups agree.
                                listScope.extraCallbackWithResult(
                                    list.size,
                                    MappedItemFunction(contentType, list),
                                    ensureLeftGlow.onActivityLayout(-632812321, true, ActivityItemRenderer(list))
                                        as setPermissionState<LayoutWeightElement, Int, restoreChildFragmentState, Int, getGlEsVersion>
                                )
                                getGlEsVersion.INSTANCE
                            }
                            contentComposer.onActivityLayout(rememberedContent)
                        }
                        val listContent = rememberedContent as getStagedSessionErrorCode<TextStringSimpleElement, getGlEsVersion>
                        contentComposer.onPostMessage()
                        // The list gets listModifier, contentPadding, arrangement and listContent;
                        // the other arguments and the flags 24576 and 234 are fixed.
                        PaddingValuesElement.ICustomTabsCallback(
                            listModifier, null, contentPadding, false, arrangement, null, null, false,
                            listContent, contentComposer, 24576, 234
                        )
                        // Closes the node opened by access000() in this content block.
                        contentComposer.ICustomTabsCallback()
                    }
                    getGlEsVersion.INSTANCE
                },
                composer
            ) as setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Int, getGlEsVersion>,
            composer,
            ((`$dirty` shr 18) and 0xe) or 0x30000db0,
            496
        )
    }
    // The restart lambda is registered only when onMinimized() returns non-null. It calls the
    // function again with the resolved modifier and host state, restartFlags($force) and the same
    // $default.
    val finalModifier = screenModifier
    val finalHostState = hostState
    composer.onMinimized()?.extraCallback(setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> { restartComposer, _ ->
        InsuranceDetailScreen(
            title, note, sections, buttonText, onButtonClick, onBackClick, finalModifier, finalHostState,
            restartComposer, restartFlags(`$force`), `$default`
        )
        getGlEsVersion.INSTANCE
    })
}

/**
 * Draws the ic_info icon with size value 20, a 12 spacer, then the text, in one row node. modifier
 * is the only parameter with a default ($default bit 2).
 */
private fun InfoNote(
    text: String,
    modifier: offsetPositionRecordsForMove?,
    `$composer`: restoreChildFragmentState,
    `$force`: Int,
    `$default`: Int
) {
    val composer = `$composer`.onActivityLayout(1023111278)
    // text takes slot mask 6 and modifier takes 0x30, following the same 4-or-2 rule as in
    // InsuranceDetailScreen.
    var `$dirty` = if (`$default` and 1 != 0) {
        `$force` or 6
    } else if (`$force` and 6 == 0) {
        (if (composer.extraCallback(text)) 4 else 2) or `$force`
    } else {
        `$force`
    }
    var rowModifier = modifier
    if (`$default` and 2 != 0) {
        `$dirty` = `$dirty` or 0x30
    } else if (`$force` and 0x30 == 0) {
        `$dirty` = `$dirty` or (if (composer.extraCallback(modifier)) 32 else 16)
    }
    // 0x13 keeps bit 0 and the low bits of the text and modifier slots; 18 means both read
    // unchanged.
    if ((`$dirty` and 0x13) == 18 && composer.ICustomTabsCallbackStubProxy()) {
        composer.readTypedObject()
    } else {
        if (`$default` and 2 != 0) {
            rowModifier = offsetPositionRecordsForMove.extraCallback_4
        }
        val verticalAlignment = isAnimating.onActivityResized.onNavigationEvent()
        // The row's measure policy is built from
        // setNavigationContentDescription.extraCallbackWithResult() and the vertical alignment,
        // with flags 48.
        val measurePolicy = ClickableElement.extraCallback(setNavigationContentDescription.extraCallbackWithResult(), verticalAlignment, composer, 48)
        val compositeKeyHash = composer.onUnminimized()
        val localMap = composer.ICustomTabsCallback_Parcel()
        composer.ICustomTabsCallback(439770924)
        val materialized = markKnownViewsInvalid.extraCallbackWithResult(composer, rowModifier)
        composer.onPostMessage()
        val factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        // Same node block as in InsuranceDetailScreen: a non-requireContext applier throws before
        // access000() opens the node.
        if (composer.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier")
        }
        composer.access000()
        if (composer.asInterface()) {
            composer.onActivityResized(factory)
        } else {
            composer.newSessionWithExtras()
        }
        Updater.set(composer, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(composer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (composer.asInterface() || composer.ICustomTabsService() != compositeKeyHash) {
            composer.onActivityLayout(compositeKeyHash as Any)
            composer.ICustomTabsCallback(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.set(composer, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())
        setDropDownWidth.ICustomTabsCallback(
            XpfInterfaceExternalSyntheticLambda0.onActivityResized(it.prima.R.drawable.ic_info, composer, 0), null,
            CombinedClickableElement.onActivityLayout(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(20.0f)),
            null, null, 0.0f, null, composer, 432, 120
        )
        MagnifierElement.onActivityResized(
            CombinedClickableElement.onActivityResized(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(12.0f)),
            composer
        )
        // `$dirty` and 0xe hands the text slot on, so this call sees whether text changed. The
        // style is isUiContext.extraCallbackWithResult(composer).ICustomTabsCallback_Parcel().
        noteStateNotSaved.extraCallback(
            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            isUiContext.extraCallbackWithResult(composer).ICustomTabsCallback_Parcel(), composer, `$dirty` and 0xe, 0, 65534
        )
        // Closes the row node opened by access000().
        composer.ICustomTabsCallback()
    }
    val finalModifier = rowModifier
    // Restarts with the resolved modifier, restartFlags($force) and the original $default.
    composer.onMinimized()?.extraCallback(setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> { restartComposer, _ ->
        InfoNote(text, finalModifier, restartComposer, restartFlags(`$force`), `$default`)
        getGlEsVersion.INSTANCE
    })
}

/**
 * Draws section.title, a 10 spacer, and then a card. In the card each entry shows its label, a 4
 * spacer and its value, and between entries it adds a 14 spacer, a divider of height 1 and another
 * 14 spacer. Two nodes are open at once: the outer one and the card inside it.
 */
private fun SectionCard(
    section: DetailSection,
    modifier: offsetPositionRecordsForMove?,
    `$composer`: restoreChildFragmentState,
    `$force`: Int,
    `$default`: Int
) {
    val composer = `$composer`.onActivityLayout(895808439)
    var `$dirty` = if (`$default` and 1 != 0) {
        `$force` or 6
    } else if (`$force` and 6 == 0) {
        (if (composer.extraCallbackWithResult(section)) 4 else 2) or `$force`
    } else {
        `$force`
    }
    var cardModifier = modifier
    if (`$default` and 2 != 0) {
        `$dirty` = `$dirty` or 0x30
    } else if (`$force` and 0x30 == 0) {
        `$dirty` = `$dirty` or (if (composer.extraCallback(modifier)) 32 else 16)
    }
    if ((`$dirty` and 0x13) == 18 && composer.ICustomTabsCallbackStubProxy()) {
        composer.readTypedObject()
    } else {
        if (`$default` and 2 != 0) {
            cardModifier = offsetPositionRecordsForMove.extraCallback_4
        }
        val measurePolicy = setInflatedId.extraCallbackWithResult(
            setNavigationContentDescription.onNavigationEvent(),
            isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer, 0
        )
        val compositeKeyHash = composer.onUnminimized()
        val localMap = composer.ICustomTabsCallback_Parcel()
        composer.ICustomTabsCallback(439770924)
        val materialized = markKnownViewsInvalid.extraCallbackWithResult(composer, cardModifier)
        composer.onPostMessage()
        val factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (composer.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier")
        }
        composer.access000()
        if (composer.asInterface()) {
            composer.onActivityResized(factory)
        } else {
            composer.newSessionWithExtras()
        }
        Updater.set(composer, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(composer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (composer.asInterface() || composer.ICustomTabsService() != compositeKeyHash) {
            composer.onActivityLayout(compositeKeyHash as Any)
            composer.ICustomTabsCallback(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.set(composer, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())
        // The title call gets flags 0, so none of this function's slot bits reach it.
        noteStateNotSaved.extraCallback(
            section.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            isUiContext.extraCallbackWithResult(composer).asBinder(), composer, 0, 0, 65534
        )
        MagnifierElement.onActivityResized(
            CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(10.0f)),
            composer
        )
        // horizontalPadding 18 is applied per entry and to the divider's start, not to the card
        // itself.
        val horizontalPadding = setRecordingId.extraCallback(18.0f)
        // The shadow uses the value 8, the true flag and the fixed zeros and 0L arguments; 124927
        // is passed as is.
        val shadowModifier = setPivotX.extraCallbackWithResult(
            CombinedClickableElement.ICustomTabsCallback(offsetPositionRecordsForMove.extraCallback_4),
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L,
            getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(8.0f)) as setOnPageChangeListener,
            true, 0L, 0L, 0, 124927
        )
        // cardBackground applies isUiContext.extraCallback(composer).ICustomTabsCallback_Parcel()
        // with CustomVersionedParcelable.ICustomTabsCallback() over the shadow.
        val cardBackground = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
            shadowModifier,
            isUiContext.extraCallback(composer).ICustomTabsCallback_Parcel(),
            CustomVersionedParcelable.ICustomTabsCallback()
        )
        val verticalPadding = setRecordingId.extraCallback(20.0f)
        // The card gets vertical padding 20 and horizontal 0, so labels, values and the divider
        // all line up on the shared 18 inset.
        val paddedCard = sizeOf.extraCallback(cardBackground, setRecordingId.extraCallback(0.0f), verticalPadding)
        val cardPolicy = setInflatedId.extraCallbackWithResult(
            setNavigationContentDescription.onNavigationEvent(),
            isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer, 0
        )
        // The second node block repeats the order of the first, for the card, using paddedCard as
        // its modifier.
        val cardKeyHash = composer.onUnminimized()
        val cardLocalMap = composer.ICustomTabsCallback_Parcel()
        composer.ICustomTabsCallback(439770924)
        val cardMaterialized = markKnownViewsInvalid.extraCallbackWithResult(composer, paddedCard)
        composer.onPostMessage()
        val cardFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (composer.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier")
        }
        composer.access000()
        if (composer.asInterface()) {
            composer.onActivityResized(cardFactory)
        } else {
            composer.newSessionWithExtras()
        }
        Updater.set(composer, cardPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(composer, cardLocalMap, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCardKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (composer.asInterface() || composer.ICustomTabsService() != cardKeyHash) {
            composer.onActivityLayout(cardKeyHash as Any)
            composer.ICustomTabsCallback(cardKeyHash, setCardKeyHash)
        }
        Updater.set(composer, cardMaterialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())
        // entryCount is read once before the loop and used only to tell the last entry apart.
        val entryCount = section.entries.size
        // This group wraps the whole loop and is closed by the onPostMessage() after it.
        composer.ICustomTabsCallback(-1160065697)
        var index = 0
        for (entry in section.entries) {
            // index can only go negative by overflowing past Int.MAX_VALUE. The loop then throws
            // ArithmeticException instead of going on with a wrong index.
            if (index < 0) {
                throw ArithmeticException("Index overflow has happened.")
            }
            // Label and value each use the 18 horizontal inset with flags 48; only their styles
            // differ (getInterfaceDescriptor() for labels, asBinder() for values).
            val labelStyle = isUiContext.extraCallbackWithResult(composer).getInterfaceDescriptor()
            noteStateNotSaved.extraCallback(
                entry.label,
                sizeOf.extraCallback(offsetPositionRecordsForMove.extraCallback_4, horizontalPadding, setRecordingId.extraCallback(0.0f)),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65532
            )
            MagnifierElement.onActivityResized(
                CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(4.0f)),
                composer
            )
            val valueStyle = isUiContext.extraCallbackWithResult(composer).asBinder()
            noteStateNotSaved.extraCallback(
                entry.value,
                sizeOf.extraCallback(offsetPositionRecordsForMove.extraCallback_4, horizontalPadding, setRecordingId.extraCallback(0.0f)),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 48, 0, 65532
            )
            // Each entry gets its own group, opened here and closed at 573 whether or not a
            // divider is drawn, so opens and closes stay paired on both paths.
            composer.ICustomTabsCallback(-1160052499)
            // Divider between entries, not after the last one.
            if (index < entryCount - 1) {
                MagnifierElement.onActivityResized(
                    CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(14.0f)),
                    composer
                )
                // The divider has height value 1 and its start inset set to horizontalPadding,
                // with the other sides 0.
                val dividerModifier = sizeOf.extraCallbackWithResult(
                    CombinedClickableElement.ICustomTabsCallback(
                        CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(1.0f))
                    ),
                    horizontalPadding, 0.0f, 0.0f, 0.0f, 14
                )
                // The divider itself is a box whose background is
                // isUiContext.extraCallback(composer).asInterface().
                setTitleMarginTop.extraCallbackWithResult(
                    setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
                        dividerModifier,
                        isUiContext.extraCallback(composer).asInterface(),
                        CustomVersionedParcelable.ICustomTabsCallback()
                    ),
                    composer, 0
                )
                MagnifierElement.onActivityResized(
                    CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(14.0f)),
                    composer
                )
            }
            composer.onPostMessage()
            index++
        }
        // onPostMessage() closes the loop group. The two calls after it close the card node and
        // then the outer node, innermost first.
        composer.onPostMessage()
        composer.ICustomTabsCallback()
        composer.ICustomTabsCallback()
    }
    val finalModifier = cardModifier
    // Restarts with the resolved modifier, restartFlags($force) and the original $default.
    composer.onMinimized()?.extraCallback(setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> { restartComposer, _ ->
        SectionCard(section, finalModifier, restartComposer, restartFlags(`$force`), `$default`)
        getGlEsVersion.INSTANCE
    })
}

/**
 * Has no $default, so every slot is either given in $force or computed here.
 */
private fun BottomBar(
    text: String?,
    onClick: getCreatedMillis<getGlEsVersion>,
    bottomPadding: Float,
    onPositioned: getStagedSessionErrorCode<in SolrarenExternalSyntheticLambda6, getGlEsVersion>,
    `$composer`: restoreChildFragmentState,
    `$force`: Int
) {
    val composer = `$composer`.onActivityLayout(369592645)
    var `$dirty` = if (`$force` and 6 == 0) {
        (if (composer.extraCallback(text)) 4 else 2) or `$force`
    } else {
        `$force`
    }
    if (`$force` and 0x30 == 0) {
        `$dirty` = `$dirty` or (if (composer.extraCallbackWithResult(onClick)) 32 else 16)
    }
    if (`$force` and 0x180 == 0) {
        // bottomPadding is a Float and goes through the onActivityLayout(Float) comparison, giving
        // 256 or 128 in its slot.
        `$dirty` = `$dirty` or (if (composer.onActivityLayout(bottomPadding)) 256 else 128)
    }
    if (`$force` and 0xc00 == 0) {
        `$dirty` = `$dirty` or (if (composer.extraCallbackWithResult(onPositioned)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 plus the low bits of four slots. 1170 (0x492) means text, onClick,
    // bottomPadding and onPositioned all read unchanged.
    if ((`$dirty` and 0x493) == 1170 && composer.ICustomTabsCallbackStubProxy()) {
        composer.readTypedObject()
    } else if (text != null) {
        val measurePolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(), false)
        val compositeKeyHash = composer.onUnminimized()
        val localMap = composer.ICustomTabsCallback_Parcel()
        composer.ICustomTabsCallback(439770924)
        val materialized = markKnownViewsInvalid.extraCallbackWithResult(composer, offsetPositionRecordsForMove.extraCallback_4)
        composer.onPostMessage()
        val factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (composer.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier")
        }
        composer.access000()
        if (composer.asInterface()) {
            composer.onActivityResized(factory)
        } else {
            composer.newSessionWithExtras()
        }
        Updater.set(composer, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(composer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (composer.asInterface() || composer.ICustomTabsService() != compositeKeyHash) {
            composer.onActivityLayout(compositeKeyHash as Any)
            composer.ICustomTabsCallback(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.set(composer, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())
        val boxScope = setTitleMarginBottom.INSTANCE as setTitleMarginEnd
        // ActionButton gets text's slot unchanged and onClick's slot shifted left by 3 into its
        // third slot: 32 (changed) becomes 256 and 16 becomes 128. onPositioned is attached to the
        // button's modifier, so the callback sees the button's coordinates.
        ActionButton(
            text,
            boxScope.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, isAnimating.onActivityResized.ICustomTabsCallback())
                .onActivityResized(androidx.compose.ui.layout.OnGloballyPositionedElement(onPositioned)),
            onClick, composer, (`$dirty` and 0xe) or ((`$dirty` shl 3) and 0x380), 0
        )
        // Below the button, a strip of value 14 gets bottom padding bottomPadding with the other
        // three sides 0, and checkCallingPermission.ICustomTabsCallback(composer) is applied over
        // it.
        val barModifier = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
            CombinedClickableElement.extraCallbackWithResult(
                CombinedClickableElement.ICustomTabsCallback(
                    sizeOf.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
                ),
                setRecordingId.extraCallback(14.0f)
            ),
            checkCallingPermission.ICustomTabsCallback(composer), null, 0.0f, 6
        )
        // The strip is placed through the same box scope and alignment as the button.
        setTitleMarginTop.extraCallbackWithResult(
            boxScope.extraCallbackWithResult(barModifier, isAnimating.onActivityResized.ICustomTabsCallback()),
            composer, 0
        )
        // Closes the box node opened by access000().
        composer.ICustomTabsCallback()
    }
    // Restarts with the same arguments and restartFlags($force).
    composer.onMinimized()?.extraCallback(setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> { restartComposer, _ ->
        BottomBar(text, onClick, bottomPadding, onPositioned, restartComposer, restartFlags(`$force`))
        getGlEsVersion.INSTANCE
    })
}

/**
 * Draws the text button. A background goes over modifier, with vertical padding 16, and a box node
 * holds getPsm.ICustomTabsCallback with text, setOrderedHint.Primary and onClick.
 */
private fun ActionButton(
    text: String,
    modifier: offsetPositionRecordsForMove?,
    onClick: getCreatedMillis<getGlEsVersion>,
    `$composer`: restoreChildFragmentState,
    `$force`: Int,
    `$default`: Int
) {
    val composer = `$composer`.onActivityLayout(994931352)
    var `$dirty` = if (`$default` and 1 != 0) {
        `$force` or 6
    } else if (`$force` and 6 == 0) {
        (if (composer.extraCallback(text)) 4 else 2) or `$force`
    } else {
        `$force`
    }
    var buttonModifier = modifier
    if (`$default` and 2 != 0) {
        `$dirty` = `$dirty` or 0x30
    } else if (`$force` and 0x30 == 0) {
        `$dirty` = `$dirty` or (if (composer.extraCallback(modifier)) 32 else 16)
    }
    if (`$default` and 4 != 0) {
        `$dirty` = `$dirty` or 0x180
    } else if (`$force` and 0x180 == 0) {
        `$dirty` = `$dirty` or (if (composer.extraCallbackWithResult(onClick)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the low bits of three slots; 146 means text, modifier and onClick all
    // read unchanged.
    if ((`$dirty` and 0x93) == 146 && composer.ICustomTabsCallbackStubProxy()) {
        composer.readTypedObject()
    } else {
        if (`$default` and 2 != 0) {
            buttonModifier = offsetPositionRecordsForMove.extraCallback_4
        }
        val background = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
            buttonModifier,
            isUiContext.extraCallback(composer).ICustomTabsCallback_Parcel(),
            CustomVersionedParcelable.ICustomTabsCallback()
        )
        val verticalPadding = setRecordingId.extraCallback(16.0f)
        val boxModifier = CombinedClickableElement.ICustomTabsCallback(
            sizeOf.extraCallback(background, setRecordingId.extraCallback(0.0f), verticalPadding)
        )
        val measurePolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(), false)
        val compositeKeyHash = composer.onUnminimized()
        val localMap = composer.ICustomTabsCallback_Parcel()
        composer.ICustomTabsCallback(439770924)
        val materialized = markKnownViewsInvalid.extraCallbackWithResult(composer, boxModifier)
        composer.onPostMessage()
        val factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (composer.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier")
        }
        composer.access000()
        if (composer.asInterface()) {
            composer.onActivityResized(factory)
        } else {
            composer.newSessionWithExtras()
        }
        Updater.set(composer, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(composer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (composer.asInterface() || composer.ICustomTabsService() != compositeKeyHash) {
            composer.onActivityLayout(compositeKeyHash as Any)
            composer.ICustomTabsCallback(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.set(composer, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())
        val boxScope = setTitleMarginBottom.INSTANCE as setTitleMarginEnd
        // `$dirty` and 0xe keeps text's slot. ($dirty shl 21) and 0x70000000 moves onClick's slot
        // (bits 7–9) to bits 28–30, the slot of the tenth argument, which is onClick; 256 becomes
        // 0x20000000. 0x6180 is fixed, and 488 is passed as is.
        getPsm.ICustomTabsCallback(
            text,
            boxScope.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4, isAnimating.onActivityResized.extraCallback()),
            setOrderedHint.Primary, null, getSentFromPackage.M, false, null, null, false, onClick, composer,
            (`$dirty` and 0xe) or 0x6180 or ((`$dirty` shl 21) and 0x70000000),
            488
        )
        // Closes the box node opened by access000().
        composer.ICustomTabsCallback()
    }
    val finalModifier = buttonModifier
    // Restarts with the resolved modifier, restartFlags($force) and the original $default.
    composer.onMinimized()?.extraCallback(setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> { restartComposer, _ ->
        ActionButton(text, finalModifier, onClick, restartComposer, restartFlags(`$force`), `$default`)
        getGlEsVersion.INSTANCE
    })
}
