/*
 * Keeps an ordered list of render functions and calls them inside a composable-style content pass.
 * The companion's addItem wraps a label provider, enabled flag and action in a LabelledCallback
 * and appends it. content then calls every stored entry with the same scope and group. If
 * group.onMinimized() returns an update object, content gives it a lambda that calls content
 * again.
 */
package o

class LabeledItemList {
    private val items = getNanoTime<(LinearLayoutCompat, restoreChildFragmentState, Int) -> Unit>()

    companion object {
        @JvmStatic
        fun addItem(list: LabeledItemList, label: (restoreChildFragmentState, Int) -> String, enabled: Boolean, action: () -> Unit) {
            val style = offsetPositionRecordsForMove.extraCallback_4 as offsetPositionRecordsForMove
            (list.items as MutableCollection<Any?>)
                .add(ensureLeftGlow.onActivityLayout(262103052, true, LabelledCallback(label, enabled, style, null, action)))
        }
    }

    fun content(scope: LinearLayoutCompat, composer: restoreChildFragmentState, changed: Int) {
        val group = composer.onActivityLayout(1320309496)
        // Mask 6 holds the scope bits; when the caller left them clear, they are set to 4 if
        // group.extraCallback(scope) returns true and to 2 otherwise.
        var dirty = if ((changed and 6) == 0) {
            (if (group.extraCallback(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (group.extraCallback(this)) 32 else 16
        }
        // The test needs bits 1 and 4 set and bit 0 clear, as in dirty 0x12. When
        // ICustomTabsCallbackStubProxy() also returns true, readTypedObject is called and no entry
        // runs.
        if ((dirty and 0x13) == 18 && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject()
        } else {
            val list = items as List<(LinearLayoutCompat, restoreChildFragmentState, Int) -> Unit>
            val size = list.size
            for (index in 0 until size) {
                // Each entry receives only the 0xe bits of dirty, so it sees the scope state and
                // not this list's bit.
                list[index](scope, group, dirty and 0xe)
            }
        }
        val scopeUpdate = group.onMinimized()
        if (scopeUpdate != null) {
            scopeUpdate.extraCallback { nextComposer: restoreChildFragmentState, _: Int ->
                val flags = changed or 1
                val low = 0x12492492 and flags
                val high = 0x24924924 and flags
                // Bit 0 is forced on, then each 3-bit group is remapped. Example: changed 4 gives
                // flags 5, low 0 and high 4, so the call receives 1 | 2 = 3.
                content(scope, nextComposer, (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high))
            }
        }
    }
}
