/*
 * Builds the onboarding pager UI from the composer, the item list and the callbacks, and re-runs
 * itself when the composer asks for a restart. It first merges [default] and composer change
 * checks into one mask and skips the body when that mask reports every argument unchanged and the
 * composer allows it. Otherwise it creates once and stores in composer slots a page-count
 * provider, the pager state, a coroutine scope, a measurer, a layout scope and a remeasure state,
 * and lays out background, pager and controls through constraint lambdas. Last, it runs an effect
 * that streams the current page into [onPage] through PageIndexEmitter.
 */
package o

import androidx.compose.ui.platform.TestTagElement

/**
 * Onboarding pager: a constraint layout holding an optional parallax background, the horizontal
 * pager with one page per item and the page controls. The current page is reported to [onPage].
 *
 * [changed] and [default] are the composer's change and default-argument bit masks.
 */
fun Pager(
    items: symbols<deleteFile>,
    onPage: (Int) -> Unit,
    content: () -> Unit,
    modifier: offsetPositionRecordsForMove?,
    pageContent: (() -> Unit)?,
    composer: restoreChildFragmentState,
    changed: Int,
    default: Int
) {
    val composerInner = composer.onActivityLayout(-1791558084)
    var changedValue = changed
    // Each parameter owns a field of the mask: items uses 6, onPage 48, content 384, modifier 3072
    // and pageContent 24576. When the default bit is set, the whole field is filled. When the
    // caller's field is empty, the composer's comparison sets the high bit (changed) or the low
    // bit (unchanged), so items becomes 4 or 2.
    if ((default and 1) != 0) {
        changedValue = changedValue or 6
    } else if ((changed and 6) == 0) {
        changedValue = changedValue or if (composerInner.extraCallback(items)) 4 else 2
    }
    if ((default and 2) != 0) {
        changedValue = changedValue or 48
    } else if ((changed and 48) == 0) {
        changedValue = changedValue or if (composerInner.extraCallbackWithResult(onPage)) 32 else 16
    }
    if ((default and 4) != 0) {
        changedValue = changedValue or 384
    } else if ((changed and 384) == 0) {
        changedValue = changedValue or if (composerInner.extraCallbackWithResult(content)) 256 else 128
    }
    var modifierInner = modifier
    if ((default and 8) != 0) {
        changedValue = changedValue or 3072
    } else if ((changed and 3072) == 0) {
        changedValue = changedValue or if (composerInner.extraCallback(modifierInner)) 2048 else 1024
    }
    var pageContentInner = pageContent
    if ((default and 0x10) != 0) {
        changedValue = changedValue or 24576
    } else if ((changed and 24576) == 0) {
        changedValue = changedValue or if (composerInner.extraCallbackWithResult(pageContentInner)) 16384 else 8192
    }
    // 9363 picks bit 0 plus the low "unchanged" bit of all five fields, and 9362 is the sum of
    // those five bits (2+16+128+1024+8192). If items changed, its field is 4 and contributes
    // nothing, giving 9360, so the body runs. The body is skipped only when the masked value is
    // 9362 and ICustomTabsCallbackStubProxy() returns true.
    if ((changedValue and 9363) != 9362 || !composerInner.ICustomTabsCallbackStubProxy()) {
        if ((default and 8) != 0) {
            modifierInner = offsetPositionRecordsForMove.extraCallback_4 as offsetPositionRecordsForMove
        }
        if ((default and 0x10) != 0) {
            pageContentInner = null
        }
        // Every ICustomTabsCallback(key) or onActivityResized(key) call here is closed by a later
        // onPostMessage() or onRelationshipValidationResult() in nested order, so moving one call
        // without its partner changes the pairing.
        composerInner.ICustomTabsCallback(2062966862)
        var pageCount = composerInner.ICustomTabsService()
        // The provider is rebuilt only when the items field reads exactly 4 (changed) or the slot
        // still holds the empty sentinel. A defaulted items field reads 6 and never matches, so in
        // that case the provider is only created on first composition.
        if ((changedValue and 14) == 4 || pageCount == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            val pageCountProvider: () -> Int = { items.size }
            pageCount = pageCountProvider
            composerInner.onActivityLayout(pageCountProvider)
        }
        @Suppress("UNCHECKED_CAST")
        val pageCountProvider = pageCount as () -> Int
        composerInner.onPostMessage()
        // The pager state is built from the stored provider, so later calls read items.size
        // through that lambda rather than a fixed count.
        val pagerState = setModifier.extraCallbackWithResult(pageCountProvider, composerInner)

        // Coroutine scope bound to this composition
        var scopeHolder = composerInner.ICustomTabsService()
        // The coroutine scope is created once, wrapped in setPopDirection and stored, so every
        // recomposition reuses the same scope for the click handler below.
        if (scopeHolder == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            val createdScope = getSupportFragmentManager.extraCallbackWithResult(
                isAppNotTopVisibleRequired.extraCallbackWithResult as setStagingProgress,
                composerInner
            )
            val canceller = setPopDirection(createdScope)
            composerInner.onActivityLayout(canceller)
            scopeHolder = canceller
        }
        val coroutineScope = (scopeHolder as setPopDirection).extraCallbackWithResult()

        // Margin above the pager depends on the available screen size
        composerInner.ICustomTabsCallback(2062969806)
        composerInner.ICustomTabsCallback(2062970128)
        // The two size checks choose the margin: 70 when the first returns true, 90 when only the
        // second does, and 205 when both return false.
        val isCompact = getCodeCacheDir.onActivityResized(composerInner)
        composerInner.onPostMessage()
        val topMargin: Float
        if (isCompact) {
            topMargin = setRecordingId.extraCallback(70.0f)
        } else {
            composerInner.ICustomTabsCallback(2062971165)
            val isMedium = getExternalCacheDirs.onActivityLayout(composerInner)
            composerInner.onPostMessage()
            topMargin = if (isMedium) setRecordingId.extraCallback(90.0f) else setRecordingId.extraCallback(205.0f)
        }
        composerInner.onPostMessage()

        // Wraps the resolved modifier, which after the default branch is never the caller's null.
        val layoutModifier = CombinedClickableElement.onActivityResized(modifierInner)
        composerInner.onActivityResized(-270267587)
        composerInner.onActivityResized(-3687241)
        // The measurer, layout scope and remeasure state each follow the same pattern: read the
        // next slot and, if it holds the empty sentinel, create the value and store it, so all
        // three survive recomposition.
        var measurerHolder = composerInner.ICustomTabsService()
        if (measurerHolder == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            measurerHolder = CsLogPrinterPublicPrinter()
            composerInner.onActivityLayout(measurerHolder)
        }
        composerInner.onRelationshipValidationResult()
        val measurer = measurerHolder as CsLogPrinterPublicPrinter
        composerInner.onActivityResized(-3687241)
        var layoutScopeHolder = composerInner.ICustomTabsService()
        if (layoutScopeHolder == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            layoutScopeHolder = createPrinter()
            composerInner.onActivityLayout(layoutScopeHolder)
        }
        composerInner.onRelationshipValidationResult()
        val layoutScope = layoutScopeHolder as createPrinter
        composerInner.onActivityResized(-3687241)
        var remeasureState = composerInner.ICustomTabsService()
        if (remeasureState == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            remeasureState = registerForContextMenu.onActivityLayout(
                false,
                findInterceptingOnItemTouchListener.INSTANCE as consumeFlingInStretch
            ) as internalPathIteratorSize
            composerInner.onActivityLayout(remeasureState)
        }
        composerInner.onRelationshipValidationResult()
        // Returns both the measure policy used for the layout and a callback that must run when
        // the layout scope's helpers change during content composition.
        val measurePolicyPair = accesssetAndroidLogcp.extraCallback(
            layoutScope,
            remeasureState as internalPathIteratorSize,
            measurer,
            composerInner
        )
        val measurePolicy = measurePolicyPair.extraCallback as Rdrawable
        @Suppress("UNCHECKED_CAST")
        val onHelpersChanged = measurePolicyPair.onActivityLayout as () -> Unit

        // Skips the content when innerChanged masked with 0xb equals 2 and the composer permits
        // skipping. For example, innerChanged 2 can skip, while 3 gives 3 xor 2 = 1 and always
        // composes.
        val contentBlock: (restoreChildFragmentState, Int) -> Unit = { innerComposer, innerChanged ->
            if (((innerChanged and 0xb) xor 2) == 0 && innerComposer.ICustomTabsCallbackStubProxy()) {
                innerComposer.readTypedObject()
            } else {
                // This value is read before any references are created and compared after the
                // controls are placed, to detect whether composing the content changed the
                // helpers.
                val helpersHashCode = layoutScope.onActivityResized
                layoutScope.onActivityLayout()
                innerComposer.ICustomTabsCallback(111818662)
                // The reference holder is cached on the layout scope, so it is only built the
                // first time. The three references below are then taken in a fixed order:
                // background, pager, controls.
                var refs = layoutScope.extraCallbackWithResult
                if (refs == null) {
                    refs = layoutScope.`extraCallbackWithResult`()
                    layoutScope.extraCallbackWithResult = refs
                }
                val backgroundRef = layoutScope.extraCallback()
                val pagerRef = layoutScope.extraCallback()
                val controlsRef = layoutScope.extraCallback()

                // The parallax background is only shown on large screens
                innerComposer.ICustomTabsCallback(-550581614)
                innerComposer.ICustomTabsCallback(-550581742)
                // This uses the same two checks as the top margin, so the background is shown
                // exactly when the margin is 205.
                val showBackground = !getCodeCacheDir.onActivityResized(innerComposer) &&
                    !getExternalCacheDirs.onActivityLayout(innerComposer)
                innerComposer.onPostMessage()
                if (showBackground) {
                    innerComposer.ICustomTabsCallback(-550575741)
                    // No inputs are compared for these constraints, so they are created once and
                    // kept. The 90 passed here does not follow later changes to the margin.
                    var backgroundConstraints = innerComposer.ICustomTabsService()
                    if (backgroundConstraints == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                        val constraints: (checkStatus) -> Unit = { scope ->
                            getAndroidLog.extraCallback.extraCallback(
                                scope.onPostMessage(),
                                scope.ICustomTabsCallback().onActivityResized(),
                                setRecordingId.extraCallback(90.0f),
                                0.0f,
                                4
                            )
                        }
                        backgroundConstraints = constraints
                        innerComposer.onActivityLayout(constraints)
                    }
                    innerComposer.onPostMessage()
                    // The background receives pagerState and is tagged TAG_PARALLAX_BACKGROUND on
                    // top of the constraint modifier built from its reference.
                    @Suppress("UNCHECKED_CAST")
                    moveDatabaseFrom.onActivityLayout(
                        pagerState,
                        createPrinter.extraCallbackWithResult(
                            offsetPositionRecordsForMove.extraCallback_4 as offsetPositionRecordsForMove,
                            backgroundRef,
                            backgroundConstraints as (checkStatus) -> Unit
                        ).onActivityResized(TestTagElement("TAG_PARALLAX_BACKGROUND") as offsetPositionRecordsForMove),
                        innerComposer,
                        0,
                        0
                    )
                }
                innerComposer.onPostMessage()

                // Pager fills the space between the top margin and the controls
                innerComposer.ICustomTabsCallback(-550568155)
                val controlsRefChanged = innerComposer.extraCallback(controlsRef)
                val topMarginChanged = innerComposer.onActivityLayout(topMargin)
                var pagerConstraints = innerComposer.ICustomTabsService()
                // The pager constraints capture controlsRef and topMargin. Because of that, they
                // are rebuilt when either comparison reports a change, or when the slot is empty.
                if (controlsRefChanged or topMarginChanged ||
                    pagerConstraints == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()
                ) {
                    // Links the pager to the parent and to the controls reference with the top
                    // margin, then stores fresh width and height values on the scope. Each one
                    // also adds a matching checkStatus entry to the scope's list.
                    val constraints: (checkStatus) -> Unit = { scope ->
                        checkStatus.onActivityLayout(
                            scope,
                            scope.ICustomTabsCallback().onActivityResized(),
                            controlsRef.onActivityResized(),
                            topMargin,
                            0.0f, 0.0f, 0.0f, 0.0f,
                            120
                        )
                        val width = CsLogPrinterInfoPrinter.extraCallbackWithResult.extraCallbackWithResult() as CsLogPrinterInfoPrinter
                        scope.extraCallback = width
                        scope.onActivityResized.add(`checkStatus$3`(scope, width))
                        checkStatus.extraCallback(
                            scope,
                            scope.ICustomTabsCallback().onActivityLayout(),
                            scope.ICustomTabsCallback().extraCallback(),
                            0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                            124
                        )
                        val height = CsLogPrinterInfoPrinter.extraCallbackWithResult.extraCallbackWithResult() as CsLogPrinterInfoPrinter
                        scope.onActivityLayout = height
                        scope.onActivityResized.add(`checkStatus$2`(scope, height))
                    }
                    pagerConstraints = constraints
                    innerComposer.onActivityLayout(constraints)
                }
                innerComposer.onPostMessage()
                // Each page composes items[page] with the page's own composer, so page indices
                // must stay inside the list bounds.
                val pageBlock: (getOnDensityChangedui_release, Int, restoreChildFragmentState, Int) -> Unit =
                    { _, page, pageComposer, _ ->
                        items[page].ICustomTabsCallback(pageComposer, 0)
                    }
                // The item count is passed as items.size - 2, so with 5 items the pager receives
                // 3.
                @Suppress("UNCHECKED_CAST")
                getCameraDistancePx.extraCallbackWithResult(
                    pagerState,
                    createPrinter.extraCallbackWithResult(
                        offsetPositionRecordsForMove.extraCallback_4 as offsetPositionRecordsForMove,
                        pagerRef,
                        pagerConstraints as (checkStatus) -> Unit
                    ).onActivityResized(TestTagElement("ON_BOARDING_PAGER") as offsetPositionRecordsForMove),
                    null,
                    null,
                    items.size - 2,
                    0.0f,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    ensureLeftGlow.ICustomTabsCallback(307667301, pageBlock, innerComposer)
                        as (getOnDensityChangedui_release, Int, restoreChildFragmentState, Int) -> Unit,
                    innerComposer,
                    0,
                    3072,
                    8172
                )

                // Controls: jump to the last page, or finish
                innerComposer.ICustomTabsCallback(-550551544)
                val pageContentChanged = innerComposer.extraCallback(pageContentInner as Any?)
                val scopeChanged = innerComposer.extraCallbackWithResult(coroutineScope)
                val pagerStateChanged = innerComposer.extraCallback(pagerState)
                val itemsChanged = innerComposer.extraCallback(items)
                var onClick = innerComposer.ICustomTabsService()
                // The click handler captures pageContentInner, coroutineScope, pagerState and
                // items. It is rebuilt whenever any of them is reported changed, so it never keeps
                // a stale list size.
                if (pageContentChanged or scopeChanged or pagerStateChanged or itemsChanged ||
                    onClick == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()
                ) {
                    // Runs the optional page callback first. Then it hands coroutineScope a block
                    // that moves pagerState to the last index, items.size - 1, which is 3 for 4
                    // items.
                    val click: () -> Unit = {
                        pageContentInner?.invoke()
                        setGroupingSeparator.extraCallbackWithResult(coroutineScope, null, null, {
                            setLifecycleOwner.extraCallback(pagerState, items.size - 1)
                        }, 3)
                    }
                    onClick = click
                    innerComposer.onActivityLayout(click)
                }
                innerComposer.onPostMessage()
                innerComposer.ICustomTabsCallback(-550546521)
                // The finish handler only forwards to content, so it is rebuilt only when content
                // changes identity.
                val contentChanged = innerComposer.extraCallback(content as Any)
                var onFinish = innerComposer.ICustomTabsService()
                if (contentChanged || onFinish == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    val finish: () -> Unit = { content() }
                    onFinish = finish
                    innerComposer.onActivityLayout(finish)
                }
                innerComposer.onPostMessage()
                innerComposer.ICustomTabsCallback(-550543439)
                // The controls constraints capture nothing from this call, so like the background
                // ones they are built once and reused.
                var controlsConstraints = innerComposer.ICustomTabsService()
                if (controlsConstraints == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    val constraints: (checkStatus) -> Unit = { scope ->
                        getAndroidLog.extraCallback.extraCallback(
                            scope.extraCallbackWithResult(),
                            scope.ICustomTabsCallback().ICustomTabsCallback(),
                            0.0f,
                            0.0f,
                            6
                        )
                    }
                    controlsConstraints = constraints
                    innerComposer.onActivityLayout(constraints)
                }
                innerComposer.onPostMessage()
                // The controls get the pager state and both handlers, positioned through the
                // controls reference.
                @Suppress("UNCHECKED_CAST")
                getObbDir.onActivityLayout(
                    pagerState,
                    onClick as () -> Unit,
                    onFinish as () -> Unit,
                    createPrinter.extraCallbackWithResult(
                        offsetPositionRecordsForMove.extraCallback_4 as offsetPositionRecordsForMove,
                        controlsRef,
                        controlsConstraints as (checkStatus) -> Unit
                    ),
                    innerComposer,
                    0,
                    0
                )
                innerComposer.onPostMessage()
                // If composing the children changed the helpers value captured at the start, the
                // callback from the measure-policy pair is invoked so the layout can react.
                if (layoutScope.onActivityResized != helpersHashCode) {
                    onHelpersChanged()
                }
            }
        }
        // The semantics block passes the same stored measurer to CsLogPrinterPrinterDefaultImpls,
        // tying the semantics to this layout's measurer.
        val semanticsBlock: (DynamicVarValidator) -> Unit = { receiver ->
            CsLogPrinterPrinterDefaultImpls.ICustomTabsCallback(receiver, measurer as v)
        }
        // Composes the layout with the wrapped modifier plus semantics, the content block under
        // its own key, and the measure policy from the pair above.
        @Suppress("UNCHECKED_CAST")
        Rbool.extraCallbackWithResult(
            setLogger.extraCallback(layoutModifier, semanticsBlock),
            ensureLeftGlow.extraCallback(composerInner, -819894182, contentBlock)
                as (restoreChildFragmentState, Int) -> Unit,
            measurePolicy,
            composerInner,
            48,
            0
        )
        composerInner.onRelationshipValidationResult()

        // Report every change of the current page
        composerInner.ICustomTabsCallback(2063018339)
        val pagerStateChanged = composerInner.extraCallback(pagerState)
        // The onPage field equals 32 only when the composer reported onPage changed. A defaulted
        // field reads 48 and does not match.
        val onPageChanged = (changedValue and 112) == 32
        var pageEffect = composerInner.ICustomTabsService()
        if (pagerStateChanged or onPageChanged ||
            pageEffect == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()
        ) {
            // Turns pagerState.asBinder.onActivityResized() into a flow via reciprocal and
            // collects it into PageIndexEmitter. Each value is cast to Number and converted to Int
            // before onPage receives it.
            val effect: suspend (getCurrencySymbol) -> Unit = {
                reciprocal<Int>(
                    `animateChange$ICustomTabsCallback`({ pagerState.asBinder.onActivityResized() }, null)
                ).collect(PageIndexEmitter<Int>(onPage))
            }
            pageEffect = effect
            composerInner.onActivityLayout(effect)
        }
        composerInner.onPostMessage()
        // Hands the stored effect to getSupportFragmentManager together with pagerState. A rebuilt
        // effect replaces the one kept in the slot.
        @Suppress("UNCHECKED_CAST")
        getSupportFragmentManager.extraCallback(
            pagerState,
            pageEffect as suspend (getCurrencySymbol) -> Unit,
            composerInner
        )
    } else {
        // Reached only when the skip test at the top passed, so nothing in the body is recomposed.
        composerInner.readTypedObject()
    }
    // A non-null result lets the composer re-run this function later. Nothing is registered when
    // it returns null.
    val scopeUpdate = composerInner.onMinimized()
    if (scopeUpdate != null) {
        val restartModifier = modifierInner
        val restartPageContent = pageContentInner
        // The restart passes changed or 1. That sets bit 0, so the masked value can never equal
        // 9362 and the restarted call always runs its body.
        scopeUpdate.extraCallback { nextComposer: restoreChildFragmentState, _: Int ->
            Pager(items, onPage, content, restartModifier, restartPageContent, nextComposer, changed or 1, default)
        }
    }
}
