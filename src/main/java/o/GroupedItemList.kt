/*
 * Turns the items stored under uiState's current key into one entry per group and hands them, with
 * content for each index, to PaddingValuesElement.ICustomTabsCallback. Items are grouped first and
 * then passed through filterItems, so filtering sees one representative per group. Each entry's
 * lambda writes a new sendSREvent into uiState. The lambda given to b0 branches on the same flag
 * that filterItems reads.
 */
package o

fun groupedItems(
    allItems: Map<String, List<a1ExternalSyntheticLambda0>>,
    uiState: internalPathIteratorSize<sendSREvent>,
    configViewModel: JsonConfigProjectConfiguration,
    composer: restoreChildFragmentState,
    changed: Int,
) {
    val composer1 = composer.onActivityLayout(1292251161)

    val listKey = uiState.ICustomTabsCallback().extraCallback
    val groupedNotes = allItems[listKey]
    // With no list for the key, no entries are built and only the restart is registered.
    if (groupedNotes == null) {
        composer1.onMinimized()?.extraCallback { restartComposer, _ ->
            // Recompose with the caller's change flags and the force bit set
            val flags = changed or 1
            // With changed = 4: flags = 5, lowBits = 0, highBits = 4, and the result is 1 or 2 =
            // 3. Bits outside both masks pass through, and highBits bits move down one place.
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            groupedItems(
                allItems,
                uiState,
                configViewModel,
                restartComposer,
                (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits),
            )
        }
        return
    }

    // One entry per group: the flagged item if there is one, else the first
    val items =
        groupedNotes
            .groupBy { it.extraCallbackWithResult }
            .values
            .map { values ->
                values.firstOrNull { it.onPostMessage }
                    ?: isActivityEnabled.onActivityResized(values)
            }
    // A group is dropped when its chosen item fails the filter, even if another item in that group
    // would match.
    val visibleItems = filterItems(items, uiState)

    PaddingValuesElement.ICustomTabsCallback(
        null,
        null,
        null,
        false,
        null,
        null,
        null,
        false,
        { scope: TextStringSimpleElement ->
            scope.extraCallbackWithResult(
                visibleItems.size,
                { index: Int -> NoOpHandler(visibleItems[index]) },
                ensureLeftGlow.onActivityLayout(
                    -632812321,
                    true,
                ) { itemScope: LayoutWeightElement, index: Int, itemComposer: restoreChildFragmentState, itemChanged: Int ->
                    var dirty = itemChanged
                    // Only bits the caller left clear are decided here: 4 or 2 from the scope
                    // check, then 32 or 16 from the index check.
                    if (itemChanged and 0xE == 0) {
                        dirty = dirty or (if (itemComposer.extraCallback(itemScope)) 4 else 2)
                    }
                    if (itemChanged and 0x70 == 0) {
                        dirty = dirty or (if (itemComposer.extraCallbackWithResult(index)) 32 else 16)
                    }

                    // For itemChanged = 0x80 with both checks false, dirty = 0x92. If
                    // ICustomTabsCallbackStubProxy() is also true, the item calls are skipped and
                    // readTypedObject runs instead.
                    if (dirty and 0x2db == 0x92 && itemComposer.ICustomTabsCallbackStubProxy()) {
                        itemComposer.readTypedObject()
                    } else {
                        val item = visibleItems[index]
                        itemComposer.onActivityResized(-496716501)
                        a6.onActivityResized(item.extraCallbackWithResult, itemComposer, 0)
                        a6.onActivityLayout(
                            item,
                            {
                                // Builds the new state from uiState.onNavigationEvent() and this
                                // item's fields, then passes configViewModel with COMPONENT_STYLES
                                // to b1.
                                uiState.extraCallbackWithResult(
                                    sendSREvent.extraCallbackWithResult(
                                        uiState.onNavigationEvent(),
                                        null,
                                        item.extraCallbackWithResult,
                                        item.onNavigationEvent,
                                        item.ICustomTabsCallback,
                                        false,
                                        null,
                                        33,
                                    ),
                                )
                                b1.onActivityLayout(configViewModel, a3.COMPONENT_STYLES)
                            },
                            false,
                            itemComposer,
                            8,
                            4,
                        )
                        itemComposer.onRelationshipValidationResult()
                    }
                },
            )
        },
        composer1,
        0,
        255,
    )

    b0.extraCallbackWithResult(
        {
            // Only the false branch passes COMPONENT_GROUPS to b1.
            if (uiState.ICustomTabsCallback().onActivityLayout) {
                sendTransaction.onActivityResized(uiState)
            } else {
                sendTransaction.ICustomTabsCallback(uiState)
                b1.onActivityLayout(configViewModel, a3.COMPONENT_GROUPS)
            }
        },
        composer1,
        0,
    )

    // Same restart as the early return, registered only when onMinimized() is non-null; any change
    // to the arguments must be made in both copies.
    composer1.onMinimized()?.extraCallback { restartComposer, _ ->
        // Recompose with the caller's change flags and the force bit set
        val flags = changed or 1
        val lowBits = 0x12492492 and flags
        val highBits = 0x24924924 and flags
        groupedItems(
            allItems,
            uiState,
            configViewModel,
            restartComposer,
            (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits),
        )
    }
}

/**
 * Returns items unchanged unless the flag is set, the text is non-null and
 * getInterfaceCount.ICustomTabsCallback returns false for it. In that case, only items that
 * b8.extraCallbackWithResult accepts with the text and their extraCallbackWithResult remain.
 */
private fun filterItems(
    items: List<a1ExternalSyntheticLambda0>,
    uiState: internalPathIteratorSize<sendSREvent>,
): List<a1ExternalSyntheticLambda0> {
    val isFiltering = uiState.ICustomTabsCallback().onActivityLayout
    if (isFiltering) {
        val filterText = uiState.ICustomTabsCallback().onRelationshipValidationResult
        if (filterText != null && !getInterfaceCount.ICustomTabsCallback(filterText)) {
            return items.filter {
                b8.extraCallbackWithResult(
                    uiState.ICustomTabsCallback().onRelationshipValidationResult!!,
                    it.extraCallbackWithResult,
                )
            }
        }
    }
    return items
}
