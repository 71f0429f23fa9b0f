/*
 * Declares an interface made mostly of index-keyed queries that return float, int or long values,
 * or getProgressViewStartOffset, getViewBitmapHash or setAlpha items. It also has a group of
 * no-argument float getters and two void methods that take a setFillColor, ViewPager2,
 * isTransparent, setRepeatMode and an index.
 */
package o;

public interface getDefaultValue {
    float ICustomTabsCallback();

    float ICustomTabsCallback(int index);

    long ICustomTabsCallback(getProgressViewStartOffset item, int index, component3 component);

    void ICustomTabsCallback(setFillColor fillColor, getTrimPathEnd trimPathEnd, float fraction, ViewPager2 pager, isTransparent transparent, setRepeatMode repeatMode, int index);

    float extraCallback(int index, boolean flag);

    getProgressViewStartOffset extraCallback(int index);

    /**
     * Returns nothing and receives a float array plus a start offset, so implementations report
     * results through that array.
     */
    void extraCallback(long value, float[] output, int offset);

    boolean extraCallback();

    float extraCallbackWithResult();

    int extraCallbackWithResult(long value);

    getProgressViewStartOffset extraCallbackWithResult(int index);

    setAlpha extraCallbackWithResult(int first, int second);

    float onActivityLayout();

    int onActivityLayout(float value);

    getViewBitmapHash onActivityLayout(int index);

    int onActivityResized();

    int onActivityResized(int index);

    int onActivityResized(int index, boolean flag);

    void onActivityResized(setFillColor fillColor, long value, ViewPager2 pager, isTransparent transparent, setRepeatMode repeatMode, int index);

    float onMessageChannelReady(int index);

    float onMinimized();

    float onMinimized(int index);

    float onNavigationEvent();

    int onNavigationEvent(int index);

    /**
     * Returns the items as one list, beside the single-item lookups by index.
     */
    java.util.List<getProgressViewStartOffset> onPostMessage();

    getViewBitmapHash onPostMessage(int index);

    float onRelationshipValidationResult();

    float onRelationshipValidationResult(int index);

    long onWarmupCompleted(int index);
}
