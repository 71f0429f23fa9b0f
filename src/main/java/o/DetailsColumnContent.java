/*
 * Keeps the lambda for DetailsColumnContent$Column, wrapped once at class load by
 * ensureLeftGlow.onActivityLayout under key -568649143, and hands it out through getContentLambda.
 * The static block wraps DetailsColumnContent$Wrapper the same way into a local.
 */
package o;

public final class DetailsColumnContent {
    private static setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Integer, getGlEsVersion> contentLambda = (setWhitelistedRestrictedPermissions) ensureLeftGlow.onActivityLayout(-568649143, false, DetailsColumnContent$Column.INSTANCE);
    public static final DetailsColumnContent INSTANCE = new DetailsColumnContent();

    static {
        setOriginatingUid<restoreChildFragmentState, Integer, Object> wrapperLambda = (setOriginatingUid) ensureLeftGlow.onActivityLayout(-1506168061, false, DetailsColumnContent$Wrapper.INSTANCE);
    }

    public static setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Integer, getGlEsVersion> getContentLambda() {
        return contentLambda;
    }
}
