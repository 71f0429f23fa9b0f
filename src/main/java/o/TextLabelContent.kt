/*
 * List item content that shows errorText through InfoNote.
 */
package o

internal class TextLabelContent(private val errorText: String) :
    setWhitelistedRestrictedPermissions<LayoutWeightElement, restoreChildFragmentState, Int, getGlEsVersion> {

    override fun invoke(`$this$AlertDialog`: LayoutWeightElement, `$composer`: restoreChildFragmentState, `$changed`: Int): getGlEsVersion {
        // 17 keeps bits 0 and 4. The item is skipped when these read 0 and 1 and
        // ICustomTabsCallbackStubProxy() is true.
        if (`$changed` and 17 == 16 && `$composer`.ICustomTabsCallbackStubProxy()) {
            `$composer`.readTypedObject()
        } else {
            InfoNote(errorText, `$composer`)
        }
        return getGlEsVersion.INSTANCE
    }
}
