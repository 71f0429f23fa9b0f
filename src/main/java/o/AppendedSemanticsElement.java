/*
 * Holds a fixed count of items whose content is built once, in the constructor. It registers one
 * dispatchGetDisplayList entry, carrying the mapper and state, with the item count on a new
 * setViewCompositionStrategy. The accessor then returns that prebuilt object.
 */
package o;

final class AppendedSemanticsElement extends FocusTargetNodeFocusTargetElement<dispatchGetDisplayList> {
    private final int itemCount;
    private final DrawBehindElement<dispatchGetDisplayList> content;
    private final getStagedSessionErrorCode<Integer, Object> itemMapper;
    private final setPermissionState<getOnDensityChangedui_release, Integer, restoreChildFragmentState, Integer, getGlEsVersion> state;

    public AppendedSemanticsElement(setPermissionState<? super getOnDensityChangedui_release, ? super Integer, ? super restoreChildFragmentState, ? super Integer, getGlEsVersion> state, getStagedSessionErrorCode<? super Integer, ? extends Object> itemMapper, int itemCount) {
        // The wildcard-typed arguments are cast to exact types so the fields can hold them; these
        // casts are unchecked.
        this.state = (setPermissionState<getOnDensityChangedui_release, Integer, restoreChildFragmentState, Integer, getGlEsVersion>) state;
        this.itemMapper = (getStagedSessionErrorCode<Integer, Object>) itemMapper;
        this.itemCount = itemCount;
        setViewCompositionStrategy<dispatchGetDisplayList> strategy = new setViewCompositionStrategy<>();
        strategy.extraCallback(itemCount, new dispatchGetDisplayList(itemMapper, state));
        // Content is created only here, so the item count, mapper and state it reflects are fixed
        // for this object's life.
        this.content = (DrawBehindElement) strategy;
    }

    @Override
    public final DrawBehindElement<dispatchGetDisplayList> extraCallback() {
        return this.content;
    }
}
