/*
 * Keeps per-key state maps for content shown under a key. savedStates holds maps that were
 * restored or written back, and registries holds a KeyEntry for each key that is currently
 * registered. extraCallback remembers a KeyEntry per key in the restoreChildFragmentState and runs
 * content with that entry's registry. It then registers the key through a callback that returns a
 * RemoveKeyAction. saveAll merges both maps for saver, and onActivityResized drops a key's state.
 */
package o

import o.findViewHolderForLayoutPosition
import o.getAccessibilityClassName
import o.getAdapter
import o.getAdapterPositionInRecyclerView
import o.getChangedHolderKey
import o.getSupportFragmentManager
import o.restoreChildFragmentState
import o.setReenterTransition
import o.shouldShowRequestPermissionRationale
import o.unregisterForContextMenu

internal class KeyedStateHolder(
    internal val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()
): findViewHolderForLayoutPosition {
    /**
     * Holds a KeyEntry per key from the callback's registration until RemoveKeyAction runs; a key
     * already present here makes a second registration throw.
     */
    internal val registries: MutableMap<Any, KeyEntry> = mutableMapOf()

    /**
     * When set, it must accept each new key or extraCallback throws, and it answers
     * CanSaveFunction's checks; when null, every key is accepted.
     */
    internal var parentRegistry: getAdapter? = null

    companion object {
        /**
         * Pairs MapSaver, which produces saveAll's map, with HolderFactory, which rebuilds a
         * holder from such a map.
         */
        val saver: getAdapterPositionInRecyclerView<KeyedStateHolder, *> = getAccessibilityClassName.onActivityLayout(
            MapSaver.instance,
            HolderFactory.instance
        )
    }

    override fun extraCallback(
        key: Any,
        content: (restoreChildFragmentState, Int) -> Unit,
        state: restoreChildFragmentState,
        changedFlags: Int
    ) {
        // The three blocks fill in only the flags left unset by the caller. For example,
        // changedFlags 0 with all three extraCallbackWithResult checks true gives 4 or 32 or 256 =
        // 292, and with all checks false it gives 2 or 16 or 128 = 146.
        val current = state.onActivityLayout(-1198538093)
        var changed = changedFlags
        if ((changed and 6) == 0) {
            changed = changed or (if (current.extraCallbackWithResult(key)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            changed = changed or if (current.extraCallbackWithResult(content)) 32 else 16
        }
        if ((changed and 384) == 0) {
            changed = changed or if (current.extraCallbackWithResult(this)) 256 else 128
        }
        // The body is skipped only when the masked flags equal 146 and
        // ICustomTabsCallbackStubProxy is true. 146 and 147 is 146, but 292 and 147 is 0, so 292
        // always runs the body.
        if ((changed and 147) != 146 || !current.ICustomTabsCallbackStubProxy()) {
            current.ICustomTabsCallback(key)
            // A stored KeyEntry is reused. The sentinel from
            // restoreChildFragmentState.ICustomTabsCallback means none is stored yet, so a new
            // entry is made and stored, provided the parent accepts the key.
            val rememberedKey = current.ICustomTabsService().let {
                if (it === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    val parent = parentRegistry
                    if (parent == null || parent.onActivityLayout(key)) {
                        KeyEntry(key).also {
                            entry -> current.onActivityLayout(entry)
                        }
                    } else {
                        throw IllegalArgumentException(
                            "Type of the key $key is not supported. On Android you can only " +
                                    "use types which can be stored inside the Bundle."
                        )
                    }
                } else it
            } as KeyEntry
            // The last argument keeps only the bits of 112 and adds 8; for example, changed 292
            // gives 32 or 8 = 40.
            setReenterTransition.onActivityLayout(
                getChangedHolderKey.ICustomTabsCallback().onActivityResized(rememberedKey.registry()),
                content,
                current,
                changed and 112 or 0x8
            )
            // All three checks run so that each one is recorded
            val invalid = current.extraCallbackWithResult(this) or
                    current.extraCallbackWithResult(key) or
                    current.extraCallbackWithResult(rememberedKey)
            var callback = current.ICustomTabsService()
            if (invalid || callback === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                // Registration throws on a duplicate key. It then removes the key from
                // savedStates, because the entry has already read its restored map and saveAll
                // uses the entry's saveTo instead.
                callback = { _: unregisterForContextMenu ->
                    if (registries.containsKey(key)) {
                        throw IllegalArgumentException("Key $key was used multiple times ")
                    }
                    savedStates.remove(key)
                    registries[key] = rememberedKey
                    RemoveKeyAction(rememberedKey, this@KeyedStateHolder, key)
                }
                current.onActivityLayout(callback)
            }
            @Suppress("UNCHECKED_CAST")
            getSupportFragmentManager.onActivityLayout(
                Unit,
                callback as (unregisterForContextMenu) -> shouldShowRequestPermissionRationale,
                current
            )
            current.asBinder()
        } else {
            // Nothing changed: skip to the end of the group
            current.readTypedObject()
        }

        current.onMinimized()?.extraCallback { restarted: restoreChildFragmentState, _: Int ->
            // Recomputes the changed flags for the restarted call
            val flags = changedFlags or 1
            val low = 0x12492492 and flags
            val high = 0x24924924 and flags
            // For example, changedFlags 146 gives flags 147, low 146 and high 0, so the restart
            // receives 1 or 146 = 147.
            extraCallback(
                key,
                content, restarted,
                (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high))
        }
    }

    /**
     * A live entry is only marked not to save, so its later saveTo, from saveAll or
     * RemoveKeyAction, writes nothing. Without a live entry, the stored map is removed at once.
     */
    override fun onActivityResized(key: Any) {
        val entry = registries[key]
        if (entry != null) {
            entry.shouldSave = false
        } else {
            savedStates.remove(key)
        }
    }

    /**
     * Starts from a copy of savedStates, then lets each live entry replace or remove its key. For
     * example, savedStates {a} plus an entry b with state gives {a, b}; null is returned when
     * nothing is left.
     */
    internal fun saveAll(): MutableMap<Any, Map<String, List<Any?>>>? {
        val map = savedStates.toMutableMap()
        for (entry in registries.values) {
            entry.saveTo(map)
        }
        return if (map.isEmpty()) null else map
    }

    inner class KeyEntry(private val key: Any) {
        var shouldSave = true

        /**
         * Built from savedStates[key] when the entry is created, before registration removes that
         * map.
         */
        private val registry: getAdapter = getChangedHolderKey.ICustomTabsCallback(
            savedStates[key],
            CanSaveFunction(this@KeyedStateHolder)
        )

        fun registry(): getAdapter {
            return registry
        }

        fun saveTo(map: MutableMap<Any, Map<String, List<Any?>>>) {
            if (shouldSave) {
                val savedState = registry.onActivityLayout()
                // An empty result removes the key, so no older map for it survives in the target.
                if (savedState.isEmpty()) {
                    map.remove(key)
                } else {
                    map[key] = savedState
                }
            }
        }

    }
}
