/*
 * Query interface for a list-like layout's measured state: visible items, offsets, viewport size,
 * item size and spacing, paddings, axis, direction and snap anchor.
 */
package o;

public interface CameraMetrics {
    int getStartOffset();

    java.util.List<ComposeView> getVisibleItems();

    long getViewportSize();

    int getEndOffset();

    int getItemSize();

    int getItemSpacing();

    int getBeforePadding();

    LayoutAxis getAxis();

    int getAfterPadding();

    int getExtraItemCount();

    boolean isReversed();

    SnapAnchor getSnapAnchor();
}
