/*
 * Draws a padded list of months and the divider used between its rows. MonthsPicker merges the
 * caller's changedFlags and defaultFlags into a dirty mask and skips its work when the mask and
 * ICustomTabsCallbackStubProxy allow. If months is empty, it registers MonthsEmptyLambda and
 * stops; otherwise it passes a remembered MonthsClickLambda to
 * PaddingValuesElement.ICustomTabsCallback. MonthsHeader builds a node with a background, then
 * places an 18-unit spacer and a 1-unit-thick element in it. Each function ends by handing a
 * lambda built from its own arguments to state1.onMinimized()?.extraCallback.
 */
package o

object MonthsList {
    @JvmStatic
    fun MonthsPicker(
        months: symbols<Month>,
        onClick: (String) -> Unit,
        modifier: offsetPositionRecordsForMove,
        composer: restoreChildFragmentState,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        val state1 = composer.onActivityLayout(-2010850023)

        var dirty: Int
        // The slots are 0x6 for months, 0x30 for onClick and 0x180 for modifier; a set
        // defaultFlags bit (1, 2 or 4) fills the whole slot without asking state1. For example,
        // defaultFlags 4 with changedFlags 0 sets bits 0x180.
        if ((defaultFlags and 1) != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 6) == 0) {
            dirty = changedFlags or ((if (state1.extraCallback(months)) 4 else 2))
        } else {
            dirty = changedFlags
        }

        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (state1.extraCallbackWithResult(onClick)) 0x20 else 0x10)
        }

        val modifierDefault = defaultFlags and 4
        var modifier1: offsetPositionRecordsForMove

        // The 0x180 set here includes the 0x80 that the skip test requires; the passed modifier is
        // swapped for extraCallback_4 only on the path that is not skipped.
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            modifier1 = modifier
        } else if ((changedFlags and 0x180) == 0) {
            modifier1 = modifier
            dirty = dirty or (if (state1.extraCallback(modifier)) 0x100 else 0x80)
        } else {
            modifier1 = modifier
        }

        // Nada mudou desde a última composição: o grupo é pulado
        if ((dirty and 0x93) == 0x92 && state1.ICustomTabsCallbackStubProxy()) {
            // The 0x93 mask tests months' bit 0x2, onClick's 0x10 and modifier's 0x80 with bit 0x1
            // clear. With changedFlags 0 and all three state checks unchanged, dirty is
            // 0x2|0x10|0x80 = 0x92, so only readTypedObject runs.
            state1.readTypedObject()
        } else {
            if (modifierDefault != 0) {
                modifier1 = offsetPositionRecordsForMove.extraCallback_4 as offsetPositionRecordsForMove
            }

            // Estado vazio: só registra o escopo de recomposição
            if (months.size <= 0) {
                val item = state1.onMinimized()

                item?.extraCallback(
                    MonthsEmptyLambda(months, onClick, modifier1, changedFlags, defaultFlags))
                // This return bypasses the MonthsPickerLambda registration at the end, so an empty
                // list leaves only MonthsEmptyLambda registered.
                return
            }

            val verticalPadding = setRecordingId.extraCallback(30.0f)
            val horizontalPadding = setRecordingId.extraCallback(0.0f)
            // The arguments run start, top, end, bottom, as in the row padding, giving 30 above
            // and below and 0 at the sides.
            val contentPadding = putCount(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding, null) as size

            state1.ICustomTabsCallback(607196788)
            val monthsChanged: Int
            val onClickChanged: Int

            // The result is 4 only when months was reported changed; a defaulted months gives 6,
            // an unchanged one gives 2, and both yield 0.
            if (dirty and 0xE == 4) {
                monthsChanged = 1
            } else {
                monthsChanged = 0
            }

            // The same test applies to onClick: 0x20 alone within 0x70 means changed, while 0x30
            // from defaultFlags gives 0.
            if (dirty and 0x70 == 0x20) {
                onClickChanged = 1
            } else {
                onClickChanged = 0
            }

            // Recomposição: o conteúdo só é recriado se 'months' ou 'onClick' mudarem
            var rememberedContent = state1.ICustomTabsService()
            // A slot still holding the sentinel from
            // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback() also forces a
            // new MonthsClickLambda, even when neither input changed.
            if (monthsChanged or onClickChanged != 0 || rememberedContent == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                rememberedContent = MonthsClickLambda(months, onClick)
                state1.onActivityLayout(rememberedContent)
            }

            val content = rememberedContent as Function1<*, *>

            state1.onPostMessage()

            // The flags argument shifts the modifier slot into the low bits and adds 0x180: for
            // dirty 0x100, (0x100 shr 6) and 0xE = 4, then or 0x180 gives 0x184.
            PaddingValuesElement.ICustomTabsCallback(
                modifier1,
                null,
                contentPadding,
                false,
                null,
                null,
                null,
                false,
                content,
                state1,
                dirty shr 6 and 0xE or 0x180,
                250)
        }
        // Runs on both the skipped and the drawn path, capturing modifier1, which may already be
        // the extraCallback_4 default.
        val item = state1.onMinimized()
        item?.extraCallback(
            MonthsPickerLambda(months, onClick, modifier1, changedFlags, defaultFlags))
    }

    /**
     * Takes no data: with changedFlags 0 and a true ICustomTabsCallbackStubProxy it only calls
     * readTypedObject, and any other flag value forces a rebuild.
     */
    @JvmStatic
    internal fun MonthsHeader(state: restoreChildFragmentState, changedFlags: Int) {
        val state1 = state.onActivityLayout(1114021)
        if (changedFlags == 0 && state1.ICustomTabsCallbackStubProxy()) {
            state1.readTypedObject()
        } else {
            val modifierCompanion = offsetPositionRecordsForMove.extraCallback_4 as offsetPositionRecordsForMove
            val theme = isUiContext.INSTANCE
            val themeStability = isUiContext.onActivityResized

            val backgroundModifier = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
                modifierCompanion,
                isUiContext.extraCallback(state1).ICustomTabsCallback_Parcel(),
                CustomVersionedParcelable.ICustomTabsCallback()
            )

            val arrangements = setNavigationContentDescription.INSTANCE
            val arrangement = setNavigationContentDescription.extraCallbackWithResult()

            val alignments = isAnimating.onActivityResized_4
            val measurePolicy = ClickableElement.extraCallback(
                arrangement, isAnimating.onActivityResized.onWarmupCompleted(), state1, 0)

            val compositeKeyHash = state1.onUnminimized()
            val localMap = state1.ICustomTabsCallback_Parcel()

            state1.ICustomTabsCallback(439770924)
            val materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(state1, backgroundModifier)
            state1.onPostMessage()

            // Cria ou reutiliza o nó da linha
            val nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3
            val nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
            // The applier must be a requireContext; otherwise IllegalStateException("Invalid
            // applier") is thrown before any node work.
            if (state1.onWarmupCompleted() !is requireContext) {
                throw IllegalStateException("Invalid applier")
            }
            state1.access000()
            // When asInterface is true, a new node comes from nodeFactory; otherwise
            // newSessionWithExtras is called instead.
            if (state1.asInterface()) {
                state1.onActivityResized(nodeFactory)
            } else {
                state1.newSessionWithExtras()
            }

            val nodeCompanion1 = onBackStackChangeCommitted.onActivityLayout_3
            // The three Updater.set calls write the measure policy, the local map and the
            // materialized modifier through setters taken from
            // onBackStackChangeCommitted.onActivityResized.
            Updater.set(
                state1, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
            val nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3
            Updater.set(
                state1, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized())
            val nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3
            val setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
            // The key hash is stored and applied only for a new node or when it differs from the
            // stored slot value, so an unchanged hash causes no write.
            if (state1.asInterface() || state1.ICustomTabsService() != compositeKeyHash) {
                state1.onActivityLayout(compositeKeyHash as Any)
                state1.ICustomTabsCallback(compositeKeyHash, setCompositeKeyHash)
            }
            val nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3
            Updater.set(
                state1, materializedModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())

            // Espaçador de 18 dp seguido do elemento de 1 dp de espessura
            val rowScope = BorderModifierNodeElement.INSTANCE as BackgroundElement
            MagnifierElement.onActivityResized(
                CombinedClickableElement.onActivityResized(
                    offsetPositionRecordsForMove.extraCallback_4 as offsetPositionRecordsForMove,
                    setRecordingId.extraCallback(18.0f)),
                state1)
            val thickness = setRecordingId.extraCallback(1.0f)
            val theme1 = isUiContext.INSTANCE
            val themeStability1 = isUiContext.onActivityResized
            getEnterAnim.extraCallback(null, thickness, isUiContext.extraCallback(state1).asInterface(), state1, 48, 1)
            state1.ICustomTabsCallback()
        }

        val item = state1.onMinimized()
        // The lambda captures only changedFlags, because MonthsHeader has no other input.
        item?.extraCallback(MonthsHeaderLambda(changedFlags))
    }
}
