/*
 * Shows each group with its item count. A lazily built list adds one ColorEntryRow per map entry.
 * A back handler either navigates back through the shared size state or finishes the host
 * activity. A recompose callback reruns the panel with its flags remapped.
 */
package o

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

fun ColorGroupPanel(
    size: internalPathIteratorSize<ComponentState>,
    configuration: PanelConfiguration,
    map: Map<ColorGroupType, Int>,
    state: restoreChildFragmentState,
    i: Int
) {
    val state1 = state.onActivityLayout(-1029290343)
    // The cast throws ClassCastException unless the local context value is a HostActivity.
    val activity = state1.onActivityLayout(AndroidCompositionLocals_androidKt.extraCallbackWithResult()) as HostActivity

    PaddingValuesElement.ICustomTabsCallback(
        null,
        null,
        null,
        false,
        null,
        null,
        null,
        false,
        { element: TextStringSimpleElement ->
            element.colorGroupRow(map, size, configuration)
        },
        state1,
        0,
        255
    )

    BackPress.Handler({
        // canNavigateBack is read when back is pressed, not when the panel is built.
        if (size.ICustomTabsCallback().canNavigateBack) {
            StateNavigation.navigateBack(size)
        } else {
            activity.finish()
        }
    }, state1, 0)

    state1.onMinimized()?.extraCallback { composer: restoreChildFragmentState, _: Int ->
        val flags = i or 1
        // Example: i = 576 gives flags 577. Bits 0, 6 and 9 all lie in the kept mask 0xc9249249,
        // so no bits move and 577 is passed on.
        val lowBits = 0x12492492 and flags
        val highBits = 0x24924924 and flags
        ColorGroupPanel(
            size,
            configuration,
            map,
            composer,
            (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        )
    }
}

// Adds one row per group entry
private fun TextStringSimpleElement.colorGroupRow(
    map: Map<ColorGroupType, Int>,
    size: internalPathIteratorSize<ComponentState>,
    configuration: PanelConfiguration
) {
    // The count given to the list, IndexedItemMapper and ColorEntryRow all use this one list, so a
    // row index always names the same entry. The order is the map's iteration order.
    val list = map.entries.toList()
    val nullResult: (Any?) -> Any? = NullResultFunction
    // NullResultFunction makes the mapped value null for every item.
    extraCallbackWithResult(
        list.size,
        IndexedItemMapper(nullResult, list),
        ensureLeftGlow.onActivityLayout(-632812321, true, ColorEntryRow(list, size, configuration))
                as Function4<LayoutWeightElement, Int, restoreChildFragmentState, Int, Unit>
    )
}
