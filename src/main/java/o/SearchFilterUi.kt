/*
 * Shows a list of style options for the component named in the shared filter state and handles
 * picking one. Options come from the map under the state's key; only those whose label equals the
 * component name are kept, the default option goes first and the rest are sorted by subtitle. When
 * search is on, the list is narrowed further by the query. Picking a row writes the chosen
 * component, style and details into the holder, then opens the detail screen. Back either leaves
 * search mode or clears the style and returns to the group screen.
 */
package o

import java.util.ArrayList

object SearchFilterUi {
    @JvmStatic
    fun styleList(
        map: Map<String, List<Option>>,
        size: Holder<FilterState>,
        configuration: ProjectConfig,
        state: Composer,
        i: Int
    ) {
        val state1 = state.startGroup(-627798939)
        val list: List<Option>? = map[size.value().key]
        if (list != null) {
            val filtered = ArrayList<Option>()
            for (option in list) {
                if (option.label == size.value().componentName) {
                    filtered.add(option)
                }
            }
            // A default option sorts before the others, and the rest sort by subtitle with null
            // treated as empty. For example, subtitles "b", null and "a" come out as null, "a",
            // "b".
            val sorted = filtered.sortedWith(Comparator { a: Option, b: Option ->
                when {
                    a.isDefault -> -1
                    b.isDefault -> 1
                    else -> (a.subtitle ?: "").compareTo(b.subtitle ?: "")
                }
            })
            val list2 = filterByQuery(sorted, size)
            ListLayout.column(
                null, null, null, false, null, null, null, false,
                { element: ListScope ->
                    val options = list2
                    val originals = sorted
                    val holder = size
                    val cfg = configuration
                    // Every item gets a null content type.
                    val contentType = { _: Option -> null }
                    element.items(
                        options.size,
                        { index: Int -> contentType(options[index]) },
                        ComposableLambdas.create(-632812321, true) { item: ItemScope, index: Int, composer: Composer, flags: Int ->
                            // Skip the item when neither the scope nor the index changed
                            var dirty = flags
                            if ((flags and 0xe) == 0) {
                                dirty = (if (composer.changed(item)) 4 else 2) or flags
                            }
                            if ((flags and 0x70) == 0) {
                                dirty = dirty or (if (composer.changed(index)) 32 else 16)
                            }
                            // The row is skipped only when the composer is skipping and the masked
                            // flags equal the unchanged pattern built above.
                            if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
                                composer.skipToGroupEnd()
                            } else {
                                val option = options[index]
                                composer.startReplaceableGroup(1652393116)
                                val subtitle = option.subtitle
                                val count = originals.size
                                // A subtitle "Dark" gives "[Dark]". A null or empty subtitle gives
                                // "[Default Style]" only when sorted has exactly one option, and
                                // otherwise an empty label, which leaves a trailing space in the
                                // header.
                                val label = if (subtitle != null && subtitle.isNotEmpty()) {
                                    "[" + subtitle + "]"
                                } else if (count == 1) {
                                    "[Default Style]"
                                } else {
                                    ""
                                }
                                OptionViews.header(option.label + " " + label, composer, 0)
                                OptionViews.row(option, {
                                    // The new state comes from the holder's current value with
                                    // this option's fields set and expanded turned off. It is
                                    // stored before the detail screen opens.
                                    val code = { current: FilterState ->
                                        current.copy(
                                            componentName = option.label,
                                            style = option.subtitle,
                                            details = option.details,
                                            expanded = false
                                        )
                                    }
                                    holder.onResult(code(holder.current()))
                                    Navigator.open(cfg, Screen.COMPONENT_DETAIL)
                                }, false, composer, 8, 4)
                                composer.endReplaceableGroup()
                            }
                        }
                    )
                },
                state1, 0, 255
            )
            // With search enabled, back only leaves search mode. Otherwise it clears the style,
            // collapses the state and goes back to the group screen.
            BackHandling.register({
                if (size.value().enabled) {
                    SearchMode.exit(size)
                } else {
                    val code = { current: FilterState -> current.copy(style = null, expanded = false) }
                    size.onResult(code(size.current()))
                    Navigator.open(configuration, Screen.COMPONENTS_IN_A_GROUP)
                }
            }, state1, 0)
            // A non-null result lets the group be restarted. The restart calls styleList again
            // with the same arguments.
            val closeable = state1.endGroup()
            if (closeable != null) {
                closeable.updateScope { composer: Composer, flags: Int ->
                    // Restart with the caller's change flags marked as forced
                    val changed = i or 1
                    val low = 0x12492492 and changed
                    val high = 0x24924924 and changed
                    styleList(
                        map, size, configuration, composer,
                        changed and 0xc9249249.toInt() or (high shr 1 or low) or (low shl 1 and high)
                    )
                    Unit
                }
            }
            return
        }
        val closeable = state1.endGroup()
        if (closeable != null) {
            closeable.updateScope { composer: Composer, flags: Int ->
                // Restart with the caller's change flags marked as forced
                val changed = i or 1
                val low = 0x12492492 and changed
                val high = 0x24924924 and changed
                styleList(
                    map, size, configuration, composer,
                    changed and 0xc9249249.toInt() or (high shr 1 or low) or (low shl 1 and high)
                )
                Unit
            }
        }
    }

    @JvmStatic
    private fun filterByQuery(list: List<Option>, size: Holder<FilterState>): List<Option> {
        // The list comes back unchanged unless search is enabled and the query is neither null nor
        // blank.
        val enabled = size.value().enabled
        if (enabled) {
            val query: String? = size.value().query
            // Since enabled is true here, this test holds only when the query has visible text.
            if (enabled == !query.isNullOrBlank()) {
                val filtered = ArrayList<Option>()
                for (option in list) {
                    val current: String = size.value().query!!
                    val label = option.label
                    var subtitle = option.subtitle
                    if (subtitle == null) {
                        subtitle = ""
                    }
                    // A null subtitle is matched as an empty string, so only the label can match
                    // the query.
                    if (matchesAny(current, label, subtitle)) {
                        filtered.add(option)
                    }
                }
                return filtered
            }
        }
        return list
    }

    /**
     * Does a case-insensitive substring test of s against each string in turn and stops at the
     * first hit. With no strings it returns false, and an empty s matches any string.
     */
    @JvmStatic
    fun matchesAny(s: String, vararg ss: String): Boolean {
        for (s1 in ss) {
            if (s1.contains(s, true)) {
                return true
            }
        }
        return false
    }
}
