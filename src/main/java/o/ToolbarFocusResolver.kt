/*
 * Computes the toolbar focus state within a composition, using slots the composer remembers and
 * reads back in a fixed order. One effect collects the source's toolbar flow into a remembered
 * event list through ToolbarEventHandler. One event is picked from that list and mapped to one of
 * the five float values. A second effect, keyed by that value, moves a remembered SlotState toward
 * it.
 */
package o

internal class ToolbarFocusResolver(
    private val defaultValue: Float,
    private val logoValue: Float,
    private val noneValue: Float,
    private val backValue: Float,
    private val trackValue: Float
) : FocusResolver {

    override fun resolveFocus(
        insuranceHasToolbar: Boolean,
        toolbarSource: ToolbarSource,
        composer: GroupComposer,
        composerChanged: Int
    ): FocusState<SlotKey> {
        // Every rememberedValue call below reads the next slot in order, so reordering them would
        // give each slot another's value. The group must end before returning.
        composer.startReplaceableGroup(-1588756907)

        // Toolbar events that are still active, kept across compositions
        var rememberedValues = composer.rememberedValue()
        if (rememberedValues === GroupComposer.empty) {
            rememberedValues = TrackedList<ToolbarEvent>()
            composer.updateRememberedValue(rememberedValues)
        }
        val currentValues = rememberedValues as TrackedList<ToolbarEvent>

        // The caller's flags tell whether the source is already known to be unchanged
        val sourceChanged = ((composerChanged and 0x70) xor 0x30) > 32 && composer.changed(toolbarSource) ||
            (composerChanged and 0x30) == 32
        // The block is rebuilt when the source changes, so the effect restarts and collects into
        // the same remembered list.
        var collectBlock = composer.rememberedValue()
        if (sourceChanged || collectBlock === GroupComposer.empty) {
            val block: suspend EffectScope.() -> Unit = {
                toolbarSource.toolbarFlow().collect(ToolbarEventHandler(currentValues))
            }
            collectBlock = block
            composer.updateRememberedValue(collectBlock)
        }
        LaunchedEffect(toolbarSource, collectBlock as suspend EffectScope.() -> Unit, composer)

        val currentValue = ToolbarPicker.pick(currentValues)
        // For example, insuranceHasToolbar false gives noneValue whatever the event. A picked
        // LogoEvent.Added gives logoValue, and no match falls to defaultValue.
        val initialState = when {
            !insuranceHasToolbar -> noneValue
            currentValue is LogoEvent.Added -> logoValue
            currentValue is BackEvent.Added -> backValue
            currentValue is TrackEvent.Added -> trackValue
            else -> defaultValue
        }

        var rememberedState = composer.rememberedValue()
        if (rememberedState === GroupComposer.empty) {
            // Only the first composition's value seeds the slot. Later values reach it through the
            // update effect.
            rememberedState = SlotState(SlotKey.fromValue(initialState), SlotProviders.default())
            composer.updateRememberedValue(rememberedState)
        }
        val state = rememberedState as SlotState<SlotKey, SlotVector>
        val stateKey = SlotKey.fromValue(initialState)

        // Every check runs so the composer records each input
        val stateChanged = composer.changedInstance(state)
        val valueChanged = composer.changedFloat(initialState)
        val enabledChanged = ((composerChanged and 0xe) xor 6) > 4 && composer.changedBoolean(insuranceHasToolbar) ||
            (composerChanged and 6) == 4
        val resolverChanged = ((composerChanged and 0x380) xor 0x180) > 256 && composer.changed(this) ||
            (composerChanged and 0x180) == 256
        val currentChanged = composer.changedInstance(currentValue)
        var updateBlock = composer.rememberedValue()
        // The block is rebuilt on any input change so that it captures the current values.
        if (stateChanged or valueChanged or enabledChanged or resolverChanged or currentChanged ||
            updateBlock === GroupComposer.empty
        ) {
            val block: suspend EffectScope.() -> Unit = {
                if (!SlotKey.same(state.focusKey.value, initialState)) {
                    if (!insuranceHasToolbar) {
                        // Without a toolbar, the slot is set directly and SlotUpdater is skipped.
                        state.setSlot(SlotKey.fromValue(initialState))
                    } else {
                        val current = state.focusKey.value
                        // Recreates an Added event for the value the state currently shows, or
                        // null for any other value.
                        val event: ToolbarEvent? = when {
                            SlotKey.same(current, logoValue) -> {
                                LogoEvent.Added(IdSource.Default.nextId())
                            }
                            SlotKey.same(current, backValue) -> {
                                BackEvent.Added()
                            }
                            SlotKey.same(current, trackValue) -> {
                                TrackEvent.Added()
                            }
                            else -> null
                        }
                        SlotUpdater.update(state, initialState, event, currentValue)
                    }
                }
            }
            updateBlock = block
            composer.updateRememberedValue(updateBlock)
        }
        // Keyed by stateKey, so the effect restarts whenever the target value changes.
        LaunchedEffect(stateKey, updateBlock as suspend EffectScope.() -> Unit, composer)
        val value = state.focus
        composer.endReplaceableGroup()
        return value
    }
}
