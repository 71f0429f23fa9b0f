/*
 * Builds one value with setChecked.ICustomTabsCallback when the class loads, and getAnimationSpec
 * returns that same instance to every caller.
 */
package o;

public final class BlockGraphicsLayerElement {
    private static final setPresenter<setViewBitmapHash> SPEC;

    static {
        setViewBitmapHash.extraCallback companion = setViewBitmapHash.extraCallback;
        SPEC = setChecked.ICustomTabsCallback(0.0F, 400.0F,
                setViewBitmapHash.extraCallbackWithResult(setSupportCompoundDrawablesTintMode.extraCallbackWithResult()),
                1);
    }

    public static final setPresenter getAnimationSpec() {
        return SPEC;
    }
}
