/*
 * At class load, wraps nine callback singletons with ensureLeftGlow.onActivityLayout, each under
 * its own int key and false. Four wrappers (Guard, Back, Proceed, Row) are kept in static fields
 * and returned by static getters; the rest exist only as locals in the static initializer.
 * notifyChange$Row reads the Back and Proceed getters, and notifyChange$Footer reads the Row
 * getter. The fields are assigned only here, so the getters return them once the class is
 * initialised.
 */
package o;

public final class notifyChange {
    public static final notifyChange INSTANCE;
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> guardLambda;
    private static setWhitelistedRestrictedPermissions<BackgroundElement, restoreChildFragmentState, Integer, getGlEsVersion> backLambda;
    private static setWhitelistedRestrictedPermissions<BackgroundElement, restoreChildFragmentState, Integer, getGlEsVersion> proceedLambda;
    private static setWhitelistedRestrictedPermissions<BackgroundElement, restoreChildFragmentState, Integer, getGlEsVersion> rowLambda;

    /**
     * Returns the Row wrapper, which notifyChange$Footer passes as its content.
     */
    public static setWhitelistedRestrictedPermissions<BackgroundElement, restoreChildFragmentState, Integer, getGlEsVersion> onActivityLayout() {
        return rowLambda;
    }

    /**
     * Returns the Proceed wrapper used by notifyChange$Row for its second item.
     */
    public static setWhitelistedRestrictedPermissions<BackgroundElement, restoreChildFragmentState, Integer, getGlEsVersion> onActivityResized() {
        return proceedLambda;
    }

    /**
     * Returns the Back wrapper used by notifyChange$Row for its first item.
     */
    public static setWhitelistedRestrictedPermissions<BackgroundElement, restoreChildFragmentState, Integer, getGlEsVersion> ICustomTabsCallback() {
        return backLambda;
    }

    static {
        notifyChange instance = new notifyChange();
        INSTANCE = instance;
        // All nine keys here are distinct. Changing one changes the key that
        // ensureLeftGlow.onActivityLayout receives for that callback only.
        guardLambda = (setOriginatingUid) ensureLeftGlow.onActivityLayout(-94917066, false, notifyChange$Guard.GUARD);
        setOriginatingUid<restoreChildFragmentState, Integer, Object> checkLambda = (setOriginatingUid) ensureLeftGlow.onActivityLayout(-1188173349, false, notifyChange$Check.CHECK);
        setWhitelistedRestrictedPermissions<Object, restoreChildFragmentState, Integer, Object> infoLambda = (setWhitelistedRestrictedPermissions) ensureLeftGlow.onActivityLayout(-1452191365, false, notifyChange$Info.INFO);
        setOriginatingUid<restoreChildFragmentState, Integer, Object> contentLambda = (setOriginatingUid) ensureLeftGlow.onActivityLayout(-223142583, false, notifyChange$Content.CONTENT);
        backLambda = (setWhitelistedRestrictedPermissions) ensureLeftGlow.onActivityLayout(233466782, false, notifyChange$Back.BACK);
        proceedLambda = (setWhitelistedRestrictedPermissions) ensureLeftGlow.onActivityLayout(-1403284331, false, notifyChange$Proceed.PROCEED);
        rowLambda = (setWhitelistedRestrictedPermissions) ensureLeftGlow.onActivityLayout(724615086, false, notifyChange$Row.ROW);
        setOriginatingUid<restoreChildFragmentState, Integer, Object> footerLambda = (setOriginatingUid) ensureLeftGlow.onActivityLayout(1552388774, false, notifyChange$Footer.FOOTER);
        setWhitelistedRestrictedPermissions<Object, restoreChildFragmentState, Integer, Object> columnLambda = (setWhitelistedRestrictedPermissions) ensureLeftGlow.onActivityLayout(1223076225, false, notifyChange$Column.COLUMN);
    }

    /**
     * Returns the Guard wrapper stored under key -94917066.
     */
    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> extraCallbackWithResult() {
        return guardLambda;
    }
}
