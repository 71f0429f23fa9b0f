/*
 * Holds fixed control defaults: two padding sets and two dimensions computed once at class load by
 * passing float literals through setRecordingId.extraCallback, plus lazily built color sets and
 * per-call shape and elevation factories. primaryColors and secondaryColors each build their
 * setValue on first use and cache it on a separate field of the findFragmentByWho passed in, so
 * later calls with the same owner return that cached object. The shape and elevation methods read
 * values from the performConfigurationChanged or performOptionsItemSelected token holders and
 * build a fresh result on every call.
 */
package o;

public final class ControlDefaults {
    public static final int stable = 0;
    public static final ControlDefaults INSTANCE;
    /**
     * Built from the 24 and 8 values, each passed twice, as (24, 8, 24, 8).
     */
    private static final size defaultPadding;
    private static final size compactPadding;
    private static final float largeDimension = setRecordingId.extraCallback(58.0f);
    private static final float smallDimension = setRecordingId.extraCallback(40.0f);

    static {
        ControlDefaults controlDefaults = new ControlDefaults();
        INSTANCE = controlDefaults;
        float horizontal = setRecordingId.extraCallback(24.0f);
        float vertical = setRecordingId.extraCallback(8.0f);
        defaultPadding = new putCount(horizontal, vertical, horizontal, vertical, null);
        float startInset = setRecordingId.extraCallback(16.0f);
        size asymmetricPadding = new putCount(startInset, vertical, horizontal, vertical, null);
        float compactHorizontal = setRecordingId.extraCallback(12.0f);
        // Uses the 12 value in the first and third positions and copies the second and fourth from
        // two of defaultPadding's accessors, so changing how defaultPadding is built also changes
        // compactPadding.
        compactPadding = new putCount(compactHorizontal, defaultPadding.ICustomTabsCallback(), compactHorizontal, defaultPadding.extraCallbackWithResult(), null);
        float endInset = setRecordingId.extraCallback(16.0f);
        size compactAsymmetricPadding = new putCount(compactHorizontal, defaultPadding.ICustomTabsCallback(), endInset, defaultPadding.extraCallbackWithResult(), null);
        performConfigurationChanged tokens = performConfigurationChanged.INSTANCE;
        setRecordingId.extraCallback(8.0f);
    }

    private ControlDefaults() {
    }

    public static setValue primaryColors(findFragmentByWho owner) {
        setValue colors = owner.onActivityLayout;
        // Only the first call for a given owner builds the colors; the result is stored in
        // owner.onActivityLayout and returned unchanged afterwards.
        if (colors == null) {
            performConfigurationChanged tokens = performConfigurationChanged.INSTANCE;
            long baseColor = callStartTransitionListener.onActivityLayout(owner, performConfigurationChanged.onActivityResized());
            performConfigurationChanged tokens2 = performConfigurationChanged.INSTANCE;
            long contentColor = callStartTransitionListener.onActivityLayout(owner, performConfigurationChanged.onMinimized());
            performConfigurationChanged tokens3 = performConfigurationChanged.INSTANCE;
            // The third color is the extraCallbackWithResult token resolved against the owner and
            // then passed with factor 0.12f; the fourth uses the onPostMessage token with factor
            // 0.38f.
            long fadedColor = setTrimPathEnd.onActivityResized(callStartTransitionListener.onActivityLayout(owner, performConfigurationChanged.extraCallbackWithResult()), 0.12f);
            performConfigurationChanged tokens4 = performConfigurationChanged.INSTANCE;
            colors = new setValue(baseColor, contentColor, fadedColor, setTrimPathEnd.onActivityResized(callStartTransitionListener.onActivityLayout(owner, performConfigurationChanged.onPostMessage()), 0.38f), null);
            owner.onActivityLayout = colors;
        }
        return colors;
    }

    public static setValue secondaryColors(findFragmentByWho owner) {
        setValue colors = owner.extraCallbackWithResult;
        // Cached on owner.extraCallbackWithResult, separate from the primary cache, so each owner
        // holds one of each. Unlike primaryColors, the first and third colors come from
        // setTrimPathEnd.onActivityLayout.onActivityResized() and do not depend on the owner; only
        // the second and fourth resolve tokens against it.
        if (colors == null) {
            setTrimPathEnd.onActivityLayout colorSource = setTrimPathEnd.onActivityLayout;
            long baseColor = setTrimPathEnd.onActivityLayout.onActivityResized();
            performOptionsItemSelected tokens = performOptionsItemSelected.INSTANCE;
            long contentColor = callStartTransitionListener.onActivityLayout(owner, performOptionsItemSelected.ICustomTabsCallback());
            setTrimPathEnd.onActivityLayout colorSource2 = setTrimPathEnd.onActivityLayout;
            long fadedColor = setTrimPathEnd.onActivityLayout.onActivityResized();
            performOptionsItemSelected tokens2 = performOptionsItemSelected.INSTANCE;
            colors = new setValue(baseColor, contentColor, fadedColor, setTrimPathEnd.onActivityResized(callStartTransitionListener.onActivityLayout(owner, performOptionsItemSelected.onActivityResized()), 0.38f), null);
            owner.extraCallbackWithResult = colors;
        }
        return colors;
    }

    public static size getDefaultPadding() {
        return defaultPadding;
    }

    public static size getCompactPadding() {
        return compactPadding;
    }

    public static float getLargeDimension() {
        return largeDimension;
    }

    public static float getSmallDimension() {
        return smallDimension;
    }

    public static setOnPageChangeListener primaryShape(restoreChildFragmentState state) {
        performConfigurationChanged tokens = performConfigurationChanged.INSTANCE;
        // Resolves the token's shape value with the given state on every call; nothing is cached
        // here.
        return getText.extraCallbackWithResult(performConfigurationChanged.onActivityLayout(), state);
    }

    public static setOnPageChangeListener secondaryShape(restoreChildFragmentState state) {
        performOptionsItemSelected tokens = performOptionsItemSelected.INSTANCE;
        return getText.extraCallbackWithResult(performOptionsItemSelected.extraCallback(), state);
    }

    // Bits of the mask select which arguments fall back to their defaults
    public static getTargetFragment elevation(float f, float f2, float f3, float f4, float f5, int i) {
        // Example: i = 5 (bits 1 and 4) replaces f and f3 with token values and keeps the caller's
        // f2, f4 and f5; i = 0 keeps all five and i = 31 replaces all five.
        if ((i & 1) != 0) {
            performConfigurationChanged tokens = performConfigurationChanged.INSTANCE;
            f = performConfigurationChanged.extraCallback();
        }
        if ((i & 2) != 0) {
            performConfigurationChanged tokens2 = performConfigurationChanged.INSTANCE;
            f2 = performConfigurationChanged.onRelationshipValidationResult();
        }
        if ((i & 4) != 0) {
            performConfigurationChanged tokens3 = performConfigurationChanged.INSTANCE;
            f3 = performConfigurationChanged.onMessageChannelReady();
        }
        if ((i & 8) != 0) {
            performConfigurationChanged tokens4 = performConfigurationChanged.INSTANCE;
            f4 = performConfigurationChanged.onNavigationEvent();
        }
        if ((i & 16) != 0) {
            performConfigurationChanged tokens5 = performConfigurationChanged.INSTANCE;
            f5 = performConfigurationChanged.ICustomTabsCallback();
        }
        return new getTargetFragment(f, f2, f3, f4, f5, null);
    }
}
