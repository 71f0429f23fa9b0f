/*
 * Builds one a1ExternalSyntheticLambda0 while the class initializes, labelled "Icon PyxisButton
 * Resized" under "PyxisButton" and wrapping content from listenUsingL2capChannel. onActivityLayout
 * hands out that same instance on every call.
 */
package o;

public final class PyxisButtonHolder {
    private static final a1ExternalSyntheticLambda0 preview;

    static {
        listenUsingL2capChannel listenusingl2capchannel = listenUsingL2capChannel.ICustomTabsCallback;
        setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> content = listenUsingL2capChannel.onActivityResized();
        preview = new a1ExternalSyntheticLambda0("it.prima.ui.component_IconPyxisButtonResized_null_PyxisButton_IconPyxisButtonResized_0_null", "PyxisButton", "Icon PyxisButton Resized", "", content, null, false, null, null, null, null, 1952, null);
    }

    public static final a1ExternalSyntheticLambda0 onActivityLayout() {
        return preview;
    }
}
