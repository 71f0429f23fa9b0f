/*
 * Renders one list item per index: it reads layoutDetails[index] and draws it with SectionCard
 * inside a numbered group. InsuranceDetailScreen builds it from the same list that sets the item
 * count.
 */
package o

class ActivityItemRenderer(private val layoutDetails: List<DetailSection>) : getPermissionGroupInfo(4),
    setPermissionState<LayoutWeightElement, Int, restoreChildFragmentState, Int, getGlEsVersion> {

    override fun extraCallbackWithResult(`$this$itemsIndexed`: LayoutWeightElement, index: Int, `$composer`: restoreChildFragmentState, `$changed`: Int): getGlEsVersion {
        var `$dirty` = if (`$changed` and 6 == 0) {
            (if (`$composer`.extraCallback(`$this$itemsIndexed`)) 4 else 2) or `$changed`
        } else {
            `$changed`
        }
        if (`$changed` and 48 == 0) {
            `$dirty` = `$dirty` or (if (`$composer`.extraCallbackWithResult(index)) 32 else 16)
        }
        // 147 keeps bit 0 and bits 1, 4 and 7. The item is skipped only when these read 0, 1, 1, 1
        // (146) and ICustomTabsCallbackStubProxy() is true.
        if (`$dirty` and 147 == 146 && `$composer`.ICustomTabsCallbackStubProxy()) {
            `$composer`.readTypedObject()
            return getGlEsVersion.INSTANCE
        }
        val section = layoutDetails[index]
        `$composer`.ICustomTabsCallback(1928053720)
        SectionCard(section, `$composer`)
        `$composer`.onPostMessage()
        return getGlEsVersion.INSTANCE
    }
}
