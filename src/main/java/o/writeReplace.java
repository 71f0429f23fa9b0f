/*
 * Static holder of two values computed once at class initialisation: a float from
 * setRecordingId.extraCallback(0.0f) and a size from sizeOf.ICustomTabsCallback. Getters return
 * them unchanged. Two static methods derive an element and a long from a given state.
 */
package o;

public final class writeReplace {
    public static final writeReplace INSTANCE = new writeReplace();
    private static final float baseValue = setRecordingId.extraCallback(0.0f);
    /**
     * The size is computed once from three NestedScrollView values, 0.0f and 8, and then shared by
     * every caller of extraCallback().
     */
    private static final size baseSize = sizeOf.ICustomTabsCallback(NestedScrollView.onActivityLayout(), NestedScrollView.extraCallbackWithResult(), NestedScrollView.onActivityLayout(), 0.0f, 8);

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private writeReplace() {
    }

    public static float onActivityLayout() {
        return baseValue;
    }

    public static size extraCallback() {
        return baseSize;
    }

    public static AlignmentLineOffsetDpElement ICustomTabsCallback(restoreChildFragmentState state) {
        AlignmentLineOffsetDpElement.onActivityLayout layoutCompanion = AlignmentLineOffsetDpElement.Companion;
        ScrollingLayoutElement.onActivityResized scrollingCompanion = ScrollingLayoutElement.Companion;
        // The element comes from the state through the ScrollingLayoutElement companion, then
        // onMessageChannelReady(), and is cast to AlignmentLineOffsetDpElement.
        AlignmentLineOffsetDpElement element = (AlignmentLineOffsetDpElement) ScrollingLayoutElement.onActivityResized.extraCallbackWithResult(state).onMessageChannelReady();
        FillElement.onActivityResized fillCompanion = FillElement.onActivityResized;
        int onMinimized = ((FillElement.onActivityResized) null).onMinimized();
        FillElement.onActivityResized fillCompanionRef = FillElement.onActivityResized;
        int packed = FillElement.ICustomTabsCallback(onMinimized, ((FillElement.onActivityResized) null).ICustomTabsCallback());
        return (AlignmentLineOffsetDpElement) new get(element, packed, null);
    }

    public static long onActivityLayout(restoreChildFragmentState state) {
        onViewCreated created = onViewCreated.INSTANCE;
        // Delegates to callStartTransitionListener.ICustomTabsCallback with
        // onViewCreated.extraCallback() and the given state.
        return callStartTransitionListener.ICustomTabsCallback(onViewCreated.extraCallback(), state);
    }
}
