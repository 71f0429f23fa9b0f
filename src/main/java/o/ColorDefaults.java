/*
 * Supplies color sets and a layout element for a UI component from shared theme lookups. colors
 * builds a five-color isStateSaved from two caller colors and three values read from
 * setTrimPathEnd, replacing any 16 with the matching default. Those defaults come from
 * defaultColors, which builds one set per scheme object and stores it on that scheme so later
 * calls reuse it. resolveElement derives an element from the given state. getBaseValue exposes a
 * float fixed once in the static initializer. Every static field is final, and the only instance
 * is created privately.
 */
package o;

public final class ColorDefaults {
    public static final int NONE;
    public static final ColorDefaults INSTANCE;
    private static final float baseValue;

    static {
        NONE = 0;
        INSTANCE = new ColorDefaults();
        performPrimaryNavigationFragmentChanged companion = performPrimaryNavigationFragmentChanged.INSTANCE;
        baseValue = performPrimaryNavigationFragmentChanged.extraCallback();
        performPrimaryNavigationFragmentChanged companion2 = performPrimaryNavigationFragmentChanged.INSTANCE;
        performSaveInstanceState saveStateCompanion = performSaveInstanceState.INSTANCE;
        performPrimaryNavigationFragmentChanged companion3 = performPrimaryNavigationFragmentChanged.INSTANCE;
        performPictureInPictureModeChanged pictureInPictureCompanion = performPictureInPictureModeChanged.INSTANCE;
    }

    private ColorDefaults() {
    }

    /**
     * The two caller colors pass through unchanged unless they equal 16. For example, firstColor
     * 16 becomes defaults.onActivityResized, while firstColor 7 stays 7. The three trailing colors
     * are read fresh from setTrimPathEnd.onActivityLayout.onMinimized on every call.
     */
    public static isStateSaved colors(long firstColor, long secondColor, restoreChildFragmentState state) {
        setTrimPathEnd.onActivityLayout companion = setTrimPathEnd.onActivityLayout;
        long third = setTrimPathEnd.onActivityLayout.onMinimized();
        setTrimPathEnd.onActivityLayout companion2 = setTrimPathEnd.onActivityLayout;
        long fourth = setTrimPathEnd.onActivityLayout.onMinimized();
        setTrimPathEnd.onActivityLayout companion3 = setTrimPathEnd.onActivityLayout;
        long fifth = setTrimPathEnd.onActivityLayout.onMinimized();
        getHost hostCompanion = getHost.INSTANCE;
        // The defaults are fetched before any comparison, so defaultColors runs, and may fill the
        // scheme's cache, even when no value equals 16.
        isStateSaved defaults = defaultColors(getHost.ICustomTabsCallback(state));
        // A value of 16 falls back to the corresponding default
        if (firstColor == 16) {
            firstColor = defaults.onActivityResized;
        }
        if (secondColor == 16) {
            secondColor = defaults.extraCallback;
        }
        // The trailing values follow the same positional rule: third falls back to
        // defaults.onActivityLayout, fourth to defaults.ICustomTabsCallback and fifth to
        // defaults.extraCallbackWithResult.
        return new isStateSaved(firstColor, secondColor, third == 16 ? defaults.onActivityLayout : third, fourth == 16 ? defaults.ICustomTabsCallback : fourth, fifth == 16 ? defaults.extraCallbackWithResult : fifth, null);
    }

    /**
     * Each of the five defaults comes from callStartTransitionListener.onActivityLayout, called
     * with the scheme and a different key from performPrimaryNavigationFragmentChanged. The result
     * is cached per scheme object, not globally.
     */
    public static isStateSaved defaultColors(findFragmentByWho scheme) {
        isStateSaved cached = scheme.onMinimized;
        if (cached == null) {
            performPrimaryNavigationFragmentChanged companion = performPrimaryNavigationFragmentChanged.INSTANCE;
            long first = callStartTransitionListener.onActivityLayout(scheme, performPrimaryNavigationFragmentChanged.ICustomTabsCallback());
            performPrimaryNavigationFragmentChanged companion2 = performPrimaryNavigationFragmentChanged.INSTANCE;
            long second = callStartTransitionListener.onActivityLayout(scheme, performPrimaryNavigationFragmentChanged.onRelationshipValidationResult());
            performPrimaryNavigationFragmentChanged companion3 = performPrimaryNavigationFragmentChanged.INSTANCE;
            long third = callStartTransitionListener.onActivityLayout(scheme, performPrimaryNavigationFragmentChanged.onActivityLayout());
            performPrimaryNavigationFragmentChanged companion4 = performPrimaryNavigationFragmentChanged.INSTANCE;
            long fourth = callStartTransitionListener.onActivityLayout(scheme, performPrimaryNavigationFragmentChanged.extraCallbackWithResult());
            performPrimaryNavigationFragmentChanged companion5 = performPrimaryNavigationFragmentChanged.INSTANCE;
            isStateSaved created = new isStateSaved(first, second, third, fourth, callStartTransitionListener.onActivityLayout(scheme, performPrimaryNavigationFragmentChanged.onMinimized()), null);
            // Storing the set on the scheme before returning is what lets later calls with the
            // same scheme take the cached branch and get the identical instance; without this step
            // every call would repeat all five lookups.
            scheme.onMinimized = created;
            cached = created;
        }
        return cached;
    }

    /**
     * Resolves the scrolling element for the state and casts it to AlignmentLineOffsetDpElement.
     * It then wraps that element, together with an int combined from two FillElement values, in a
     * new get, which is returned under the same type.
     */
    public static AlignmentLineOffsetDpElement resolveElement(restoreChildFragmentState state) {
        AlignmentLineOffsetDpElement.onActivityLayout alignmentCompanion = AlignmentLineOffsetDpElement.onActivityLayout_3;
        ScrollingLayoutElement.onActivityResized scrollingCompanion = ScrollingLayoutElement.onActivityResized_4;
        AlignmentLineOffsetDpElement element = (AlignmentLineOffsetDpElement) ScrollingLayoutElement.onActivityResized.extraCallbackWithResult(state).onMessageChannelReady();
        FillElement.onActivityResized fillCompanion = FillElement.onActivityResized;
        int first = FillElement.onActivityResized.onMinimized();
        FillElement.onActivityResized fillCompanion2 = FillElement.onActivityResized;
        // combined is FillElement.ICustomTabsCallback applied to the companion's onMinimized and
        // onRelationshipValidationResult values, in that order.
        int combined = FillElement.ICustomTabsCallback(first, FillElement.onActivityResized.onRelationshipValidationResult());
        return (AlignmentLineOffsetDpElement) new get(element, combined, null);
    }

    public static float getBaseValue() {
        return baseValue;
    }
}
