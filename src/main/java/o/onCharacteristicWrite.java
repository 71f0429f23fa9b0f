/*
 * Creates, once when the class loads, a single a1ExternalSyntheticLambda0 for the featured ribbon
 * at bottom right, with content from
 * listenUsingInsecureRfcommWithServiceRecord.extraCallbackWithResult(); extraCallbackWithResult()
 * returns that same instance.
 */
package o;

public final class onCharacteristicWrite {
    private static final a1ExternalSyntheticLambda0 component;

    static {
    	setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> content = listenUsingInsecureRfcommWithServiceRecord.extraCallbackWithResult();
    	component = new a1ExternalSyntheticLambda0("it.prima.ui.component_FeaturedRibbonPreviewBottomRight_null_FeaturedRibbon_FeaturedRibbonBottomRight_0_null", "Featured Ribbon", "Featured Ribbon Bottom Right", "", content, null, false, null, null, null, null, 1952, null);
    }

    public static final a1ExternalSyntheticLambda0 extraCallbackWithResult() {
        return component;
    }
}
