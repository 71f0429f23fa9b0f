/*
 * PageContent renders one row per index: extraCallbackWithResult casts four untyped arguments and
 * forwards them to invoke. invoke draws ContentItem for pages[index] and then a neutral85 divider
 * whenever index is below the size of items minus one.
 */
package o

import it.prima.R

class PageContent(
    private var pages: List<Item>,
    private var content: (Item) -> Unit,
    private var items: symbols<Item>
    ) : getPermissionGroupInfo(4), setPermissionState {

    override fun extraCallbackWithResult(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Each cast throws ClassCastException on a wrong type; index and changed may be any
        // Number.
        invoke(
            scope as LayoutWeightElement,
            (index as Number).toInt(),
            composer as restoreChildFragmentState,
            (changed as Number).toInt()
        )
        return Unit
    }

    fun invoke(element: LayoutWeightElement, index: Int, state: restoreChildFragmentState, changed: Int) {
        var dirty: Int = changed
        if ((changed and 6) == 0) {
            dirty = changed or if (state.extraCallback(element)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (state.extraCallbackWithResult(index)) 32 else 16
        }
        // Mask 147 keeps bit 0, bit 7 and each slot's low bit, and skipping needs 146. So the
        // caller's changed must carry 128. Example: changed 128 with both checks false gives 146.
        if ((dirty and 147) != 146 || !state.ICustomTabsCallbackStubProxy()) {
            val resource: Item = pages[index]
            state.ICustomTabsCallback(521664206)
            // Passing changed 0 makes ContentItem check resource and content itself.
            ContentItem(resource, content, state, 0)
            state.ICustomTabsCallback(-537360242)
            // Divider between rows, not after the last one
            if (index < items.size - 1) {
            getEnterAnim.extraCallback(
            null,
                0.0f,
                SDKStateChangeType.onActivityLayout(R.color.neutral85, state),
                state,
            0,
            3
            )
            }
            state.onPostMessage()
            state.onPostMessage()
        } else {
            state.readTypedObject()
        }
    }


}
