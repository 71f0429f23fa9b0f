/*
 * Layout policy for a node whose children come in groups: measure gets one list per content slot
 * plus constraints, and four intrinsic queries give sizes for a fixed opposite dimension.
 */
package app;

import java.util.List;

public interface MultiContentLayoutPolicy {
    LayoutResult measure(LayoutScope scope, List<? extends List<? extends LayoutChild>> children, long constraints);

    /**
     * Width queries take the fixed height, and height queries take the fixed width.
     */
    int maxIntrinsicWidth(IntrinsicsScope scope, List<? extends List<? extends IntrinsicsChild>> children, int height);

    int maxIntrinsicHeight(IntrinsicsScope scope, List<? extends List<? extends IntrinsicsChild>> children, int width);

    int minIntrinsicHeight(IntrinsicsScope scope, List<? extends List<? extends IntrinsicsChild>> children, int width);

    int minIntrinsicWidth(IntrinsicsScope scope, List<? extends List<? extends IntrinsicsChild>> children, int height);
}
