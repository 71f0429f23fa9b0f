/*
 * ContentList and ContentItem draw a list of Item values and one clickable row per Item through a
 * restoreChildFragmentState composer. Each function first folds its arguments into a dirty
 * bitmask. If the mask and the composer allow it, the body is skipped with readTypedObject.
 * Otherwise it is rebuilt, reusing values the composer caches between paired open and close calls.
 * ContentList passes items and the callback to ItemListContent, and PageContent calls ContentItem
 * for each row. ContentItem places its title and arrow with StatusInitializer and
 * StatusInitializerDefault. Both functions end by registering a lambda that calls them again with
 * changed or 1.
 */
package o

import it.prima.R

/**
 * Each parameter owns a three-bit slot in changed and dirty: items uses mask 14 (values 2, 4, 6)
 * and content uses mask 112 (16, 32, 48). Bit 0 (value 1) comes only from the re-invocation lambda
 * at the end.
 */
fun ContentList(
    items: symbols<Item>,
    content: (Item) -> Unit,
    composer: restoreChildFragmentState,
    changed: Int,
    defaults: Int
) {
    // From here on every call goes through restarted, not composer.
    val restarted = composer.onActivityLayout(1844865372)
    var dirty = changed
    // Bit 1 of `defaults` covers items, bit 2 covers content left at its default
    if ((defaults and 1) != 0) {
        // A defaulted items argument gets value 6 in its slot, so the itemsChanged test below,
        // which needs exactly 4, never fires for it.
        dirty = dirty or 6
    } else if ((changed and 6) == 0) {
        // items is checked only when the caller left its slot empty: true records 4, false records
        // 2. Example: changed 0, defaults 0 and extraCallback false give dirty 2.
        dirty = dirty or if (restarted.extraCallback(items)) 4 else 2
    }
    val contentDefaulted = defaults and 2
    var itemContent = content
    if (contentDefaulted != 0) {
        dirty = dirty or 48
    } else if ((changed and 48) == 0) {
        // Continuing the example, a false result here adds 16, so dirty becomes 18.
        dirty = dirty or if (restarted.extraCallbackWithResult(content)) 32 else 16
    }
    // Mask 19 keeps bit 0 and the low bit of each slot, so the result is 18 only when bit 0 is
    // clear and the slots hold 2 and 16. With dirty 18 the body is skipped if
    // ICustomTabsCallbackStubProxy() is true. The re-invocation passes changed or 1, so it never
    // matches.
    if ((dirty and 19) == 18 && restarted.ICustomTabsCallbackStubProxy()) {
        restarted.readTypedObject()
    } else {
        if (contentDefaulted != 0) {
            // Cache pattern used for every remembered value: read the slot with
            // ICustomTabsService(). Only if it holds the sentinel is a new value created and
            // stored with onActivityLayout. Each read and write sits between
            // ICustomTabsCallback(key) and onPostMessage().
            restarted.ICustomTabsCallback(-68631333)
            var remembered: Any? = restarted.ICustomTabsService()
            if (remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                remembered = { _: Item -> }
                restarted.onActivityLayout(remembered)
            }
            // From here on itemContent is the callback passed on, and the re-invocation lambda
            // captures it too.
            itemContent = remembered as (Item) -> Unit
            restarted.onPostMessage()
        }
        val modifier = CombinedClickableElement.ICustomTabsCallback(offsetPositionRecordsForMove.extraCallback_4)
        restarted.ICustomTabsCallback(-68628255)
        var rememberedSemantics: Any? = restarted.ICustomTabsService()
        if (rememberedSemantics == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            // ListSemantics is guarded only by the sentinel check, so it is created once and never
            // rebuilt.
            rememberedSemantics = ListSemantics()
            restarted.onActivityLayout(rememberedSemantics)
        }
        val semantics = rememberedSemantics as (DynamicVarValidator) -> Unit
        restarted.onPostMessage()
        val listModifier = setLogger.extraCallback(modifier, semantics)
        // The value read through restarted is cast to AlignmentLineOffsetDpElement, and any other
        // type throws ClassCastException.
        val insets = ScrollingLayoutElement.onActivityResized.extraCallbackWithResult(restarted)
            .onMessageChannelReady() as AlignmentLineOffsetDpElement
        val sides = FillElement.onActivityResized.ICustomTabsCallback()
        val padding = ScrollableElement.ICustomTabsCallback(get(insets, sides, null), restarted)
        restarted.ICustomTabsCallback(-68623559)
        // Only slot value 4 counts as changed; 2, or 6 from a defaulted items, does not. Content
        // uses the same rule with 32 in mask 112.
        val itemsChanged: Int = if ((dirty and 14) == 4) 1 else 0
        val contentChanged: Int = if ((dirty and 112) == 32) 1 else 0
        var rememberedContent: Any? = restarted.ICustomTabsService()
        // Without this rebuild the cached ItemListContent would keep the old items and callback
        // after either one changes.
        if ((itemsChanged or contentChanged) != 0 ||
            rememberedContent == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()
        ) {
            rememberedContent = ItemListContent(items, itemContent)
            restarted.onActivityLayout(rememberedContent)
        }
        val listContent = rememberedContent as ItemListContent
        restarted.onPostMessage()
        // Of these arguments only listContent depends on items; the modifier and padding are the
        // same for any list.
        PaddingValuesElement.ICustomTabsCallback(
            listModifier, null, padding, false, null, null, null, false, listContent, restarted,
            0, 250
        )
    }
    val scope = restarted.onMinimized()
    // With no scope from onMinimized nothing is registered.
    if (scope == null) {
        return
    }
    // The lambda calls ContentList again with the same items and defaults. changed or 1 sets bit
    // 0, which rules out the skip branch on that call.
    scope.extraCallback(object : Function2<restoreChildFragmentState, Int, Unit> {
        override operator fun invoke(nextComposer: restoreChildFragmentState, force: Int) {
            ContentList(items, itemContent, nextComposer, changed or 1, defaults)
        }
    })
}

/**
 * Slots follow ContentList: resource in mask 14 and content in mask 112. There is no defaults
 * parameter, so only an empty slot in changed triggers a check.
 */
internal fun ContentItem(
    resource: Item,
    content: (Item) -> Unit,
    composer: restoreChildFragmentState,
    changed: Int
) {
    val restarted = composer.onActivityLayout(-98028200)
    var onArrowUpClicked = changed
    if ((changed and 6) == 0) {
        // Example: changed 0 with extraCallback(resource) true gives 4. A false content check adds
        // 16, giving 20. That fails the skip test (20 and 19 is 16) and marks resource as changed.
        onArrowUpClicked = (if (restarted.extraCallback(resource)) 4 else 2) or changed
    }
    if ((changed and 48) == 0) {
        onArrowUpClicked = onArrowUpClicked or if (restarted.extraCallbackWithResult(content)) 32 else 16
    }
    if ((onArrowUpClicked and 19) == 18 && restarted.ICustomTabsCallbackStubProxy()) {
        restarted.readTypedObject()
    } else {
        val modifier = offsetPositionRecordsForMove.extraCallback_4
        restarted.ICustomTabsCallback(-122515651)
        val contentChanged = if ((onArrowUpClicked and 112) == 32) 1 else 0
        val resourceChanged = if ((onArrowUpClicked and 14) != 4) 0 else 1
        var rememberedClick: Any? = restarted.ICustomTabsService()
        if ((contentChanged or resourceChanged) != 0 ||
            rememberedClick == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()
        ) {
            // Rebuilt whenever resource or content changed, so a click passes the latest resource
            // to the latest callback.
            rememberedClick = { content(resource) }
            restarted.onActivityLayout(rememberedClick)
        }
        val onClick = rememberedClick as () -> Unit
        restarted.onPostMessage()
        val rowModifier = CombinedClickableElement.ICustomTabsCallback(
            sizeOf.onActivityResized(
                setButtonDrawable.onActivityLayout(modifier, false, null, onClick, 7),
                setRecordingId.extraCallback(18.0f)
            )
        )
        // This opening is matched by the last onRelationshipValidationResult in the branch. Each
        // of the three caches below opens with key -3687241 and closes right after.
        restarted.onActivityResized(-270267587)
        restarted.onActivityResized(-3687241)
        var rememberedMeasurer: Any? = restarted.ICustomTabsService()
        if (rememberedMeasurer == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            // measurer, layoutScope and the remeasure value are guarded only by the sentinel, so
            // argument changes never recreate them.
            rememberedMeasurer = CsLogPrinterPublicPrinter()
            restarted.onActivityLayout(rememberedMeasurer)
        }
        restarted.onRelationshipValidationResult()
        val measurer = rememberedMeasurer as CsLogPrinterPublicPrinter
        restarted.onActivityResized(-3687241)
        var rememberedScope: Any? = restarted.ICustomTabsService()
        if (rememberedScope == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            rememberedScope = createPrinter()
            restarted.onActivityLayout(rememberedScope)
        }
        restarted.onRelationshipValidationResult()
        val layoutScope = rememberedScope as createPrinter
        restarted.onActivityResized(-3687241)
        var rememberedRemeasure: Any? = restarted.ICustomTabsService()
        if (rememberedRemeasure == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            rememberedRemeasure = registerForContextMenu.onActivityLayout(
                false,
                findInterceptingOnItemTouchListener.INSTANCE
            ) as internalPathIteratorSize
            restarted.onActivityLayout(rememberedRemeasure)
        }
        restarted.onRelationshipValidationResult()
        // The pair supplies the measure policy (field extraCallback) and a callback (field
        // onActivityLayout) used when layoutScope reports changed helpers.
        val measurePolicyPair = accesssetAndroidLogcp.extraCallback(
            layoutScope,
            rememberedRemeasure as internalPathIteratorSize,
            measurer,
            restarted
        )
        val measurePolicy = measurePolicyPair.extraCallback as Rdrawable
        val onHelpersChanged = measurePolicyPair.onActivityLayout as () -> Unit
        Rbool.extraCallbackWithResult(
            setLogger.extraCallback(rowModifier, { validator: DynamicVarValidator ->
                CsLogPrinterPrinterDefaultImpls.ICustomTabsCallback(validator, measurer as v)
            }),
            ensureLeftGlow.extraCallback(restarted, -819894182,
                { innerComposer: restoreChildFragmentState, innerChanged: Int ->
                    if (((innerChanged and 11) xor 2) == 0 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject()
                    } else {
                        // Read before layoutScope.onActivityLayout() and the ref calls, so the
                        // final comparison sees any change they make.
                        val previousHelpersHashCode = layoutScope.onActivityResized
                        layoutScope.onActivityLayout()
                        innerComposer.ICustomTabsCallback(-753131551)
                        // Cached reference holder, created on first use
                        var refs = layoutScope.extraCallbackWithResult
                        if (refs == null) {
                            refs = layoutScope.extraCallbackWithResult()
                            layoutScope.extraCallbackWithResult = refs
                        }
                        // The first ref drawn goes to the title and the second to the arrow.
                        val titleRef = layoutScope.extraCallback()
                        val arrowRef = layoutScope.extraCallback()
                        val title = resource.title
                        innerComposer.ICustomTabsCallback(252803378)
                        // StatusInitializer receives arrowRef, so the title constraints are
                        // rebuilt when arrowRef reports a change or nothing is cached.
                        val arrowRefChanged = innerComposer.extraCallback(arrowRef)
                        var rememberedTitleConstraints: Any? = innerComposer.ICustomTabsService()
                        if (arrowRefChanged ||
                            rememberedTitleConstraints == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()
                        ) {
                            rememberedTitleConstraints = StatusInitializer(arrowRef)
                            innerComposer.onActivityLayout(rememberedTitleConstraints)
                        }
                        val titleConstraints = rememberedTitleConstraints as (checkStatus) -> Unit
                        innerComposer.onPostMessage()
                        val titleModifier = createPrinter.extraCallbackWithResult(
                            offsetPositionRecordsForMove.extraCallback_4,
                            titleRef,
                            titleConstraints
                        )
                        val titleColor = SDKStateChangeType.onActivityLayout(R.color.neutral50, innerComposer)
                        noteStateNotSaved.extraCallback(
                            title, titleModifier, titleColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            isUiContext.extraCallbackWithResult(innerComposer).onMinimized(), innerComposer, 0, 0, 65528
                        )
                        val arrowPainter = XpfInterfaceExternalSyntheticLambda0.onActivityResized(
                            R.drawable.arrow_right,
                            innerComposer,
                            0
                        )
                        innerComposer.ICustomTabsCallback(252820396)
                        var rememberedArrowConstraints: Any? = innerComposer.ICustomTabsService()
                        if (rememberedArrowConstraints == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                            // StatusInitializerDefault is a single object with no inputs, so it is
                            // cached once without any change check.
                            rememberedArrowConstraints = StatusInitializerDefault
                            innerComposer.onActivityLayout(rememberedArrowConstraints)
                        }
                        val arrowConstraints = rememberedArrowConstraints as (checkStatus) -> Unit
                        innerComposer.onPostMessage()
                        // The arrow image gets the painter, the description "Arrow" and a modifier
                        // positioned by arrowRef.
                        setDropDownWidth.ICustomTabsCallback(
                            arrowPainter, "Arrow",
                            createPrinter.extraCallbackWithResult(
                                offsetPositionRecordsForMove.extraCallback_4,
                                arrowRef,
                                arrowConstraints
                            ), null, null,
                            0.0f, null, innerComposer, 48, 120
                        )
                        // Matches ICustomTabsCallback(-753131551) at the start of the inner body.
                        innerComposer.onPostMessage()
                        // Helpers changed during composition: request a new measure pass
                        if (layoutScope.onActivityResized != previousHelpersHashCode) {
                            onHelpersChanged()
                        }
                    }
                }) as (restoreChildFragmentState, Int) -> Unit,
            measurePolicy, restarted, 48, 0
        )
        // Matches onActivityResized(-270267587) at the top of this branch.
        restarted.onRelationshipValidationResult()
    }
    val scope = restarted.onMinimized()
    // Here a null scope is handled with ?. rather than an early return. The lambda re-calls
    // ContentItem with changed or 1.
    scope?.extraCallback(object : Function2<restoreChildFragmentState, Int, Unit> {
        override operator fun invoke(nextComposer: restoreChildFragmentState, force: Int) {
            ContentItem(resource, content, nextComposer, changed or 1)
        }
    })
}
