/*
 * Provides items for an index-based list: it reports the item count, maps index to key and key to
 * index, and composes one item by position. Composing looks up the interval that contains the
 * index in `content` and runs that interval's item content with the index made relative to the
 * interval start. Keys come from `keyIndexMap` first and from `content` otherwise. Two instances
 * are equal when their `content` is equal; `state` and `keyIndexMap` play no part in equality.
 */
package o

class EmptySemanticsElement(
    private val state: setLifecycleOwner,
    internal val content: FocusTargetNodeFocusTargetElement<dispatchGetDisplayList>,
    internal val keyIndexMap: DrawChildContainer
) : setCanUseCompositingLayerui_graphics_release {
    /**
     * One shared value handed to every item's content call, not a fresh one per item.
     */
    internal val itemScope: getModifier = getModifier

    override fun onActivityResized(): Int = content.extraCallback().ICustomTabsCallback()

    /**
     * Bits 1–2 of `dirty` describe `index`, bits 4–5 describe `key` and bits 7–8 describe `this`.
     * Each pair is set to the "changed" value (4, 32, 256) or the "same" value (2, 16, 128) only
     * when the caller left that slot of `changed` at zero.
     */
    override fun extraCallback(index: Int, key: Any, composer: restoreChildFragmentState, changed: Int) {
        val group = composer.onActivityLayout(-1201380429)
        var dirty = if ((changed and 6) == 0) {
            (if (group.extraCallbackWithResult(index)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (group.extraCallbackWithResult(key)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (group.extraCallback(this)) 256 else 128)
        }
        // Nothing changed and the group may be skipped.
        if ((dirty and 0x93) == 146 && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject()
        } else {
            // The item flags swap the two slots, because `key` is passed before `index`. `dirty
            // shr 3 and 0xe` moves the key bits down into bits 1–3, and `dirty shl 3 and 0x70`
            // moves the index bits up into bits 4–6. For example, index changed (4) becomes 32,
            // and key changed (32) becomes 4.
            LayoutElement.onActivityResized(
                key,
                index,
                state.onNavigationEvent(),
                ensureLeftGlow.ICustomTabsCallback(1142237095, { itemComposer: restoreChildFragmentState, itemChanged: Int ->
                    if ((itemChanged and 3) == 2 && itemComposer.ICustomTabsCallbackStubProxy()) {
                        itemComposer.readTypedObject()
                    } else {
                        // Example: if the matching interval starts at 10 and `index` is 13, its
                        // content receives local index 3.
                        val interval = content.extraCallback().extraCallbackWithResult(index)
                        val startIndex = interval.onActivityLayout()
                        interval.onActivityResized().ICustomTabsCallback()
                            .extraCallbackWithResult(itemScope, index - startIndex, itemComposer, 0)
                    }
                }, group),
                group,
                (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70)
            )
        }
        // Runs this item again with the same arguments when its scope is invalidated.
        group.onMinimized()?.extraCallback { restartComposer: restoreChildFragmentState, _: Int ->
            val flags = changed or 1
            // This remaps each 3-bit slot so that a slot value of 2 or 1 becomes 1, 3 stays 3, and
            // bit 0 is forced on. Example: `changed` 4 gives flags 5, lowBits 0 and highBits 4, so
            // the result is 1 or 2, which is 3.
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            extraCallback(
                index,
                key,
                restartComposer,
                (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
            )
        }
    }

    /**
     * The explicit key from `keyIndexMap` wins, and the key supplied by `content` is used only
     * when that lookup yields null.
     */
    override fun onActivityLayout(index: Int): Any =
        keyIndexMap.onActivityResized(index) ?: content.extraCallbackWithResult(index)

    /**
     * Key-to-index lookup goes only through `keyIndexMap`; `content` is never consulted here.
     */
    override fun onActivityLayout(key: Any): Int = keyIndexMap.onActivityLayout(key)

    /**
     * Only `content` is compared, which matches `hashCode`, so providers that differ in `state` or
     * `keyIndexMap` still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptySemanticsElement) return false
        return content == other.content
    }

    override fun hashCode(): Int = content.hashCode()

    /**
     * Returns null for every index, whatever `content` holds.
     */
    override fun ICustomTabsCallback(index: Int): Any? = null
}
