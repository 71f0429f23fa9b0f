/*
 * Holds one ComponentEntry describing a button, built once when the class loads and returned by
 * getButton().
 */
package o;

public final class hasMimeType
{
    private static final ComponentEntry button;
    
    static {
        final setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> content = executeReliableWrite.ICustomTabsCallback.extraCallback();
        // The content argument comes from executeReliableWrite.ICustomTabsCallback.extraCallback()
        // and is read only here, at class load.
        button = new ComponentEntry("it.prima.ui.component_SecondaryOnLightBackgroundEnabled_null_PyxisButton_PyxisButtonSecondaryonLightbackgroundEnabled_0_null", "PyxisButton", "PyxisButton Secondary on Light background Enabled", "", content, null, false, null, null, null, null, 1952, null);
    }
    
    public static final ComponentEntry getButton() {
        return hasMimeType.button;
    }
}
