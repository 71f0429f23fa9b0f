/*
 * Measures and constrains a layout group around its first widget only. The size is the padding
 * plus that widget's size, raised to the minimums and then resolved against the spec modes. In the
 * solver, the widget is pinned edge to edge to the group.
 */
package o;

public class ConstantsKt extends LayoutGroup {
    @Override
    public final void measure(int widthSpecMode, int widthSpecSize, int heightSpecMode, int heightSpecSize) {
        int contentWidth = this.paddingLeft + this.paddingRight;
        int contentHeight = this.paddingTop + this.paddingBottom;
        boolean hasContent = false;
        if (this.widgetCount > 0) {
            // A gone widget (visibility 8) adds no size.
            Widget horizontalWidget = this.widgets[0];
            contentWidth += horizontalWidget.visibility == 8 ? 0 : horizontalWidget.width;
            Widget verticalWidget = this.widgets[0];
            contentHeight += verticalWidget.visibility == 8 ? 0 : verticalWidget.height;
        }
        // Example: padding of 4 and 4, a first widget 100 wide and a minimum width of 50 give a
        // desired width of 108.
        int desiredWidth = Math.max(getMinWidth(), contentWidth);
        int desiredHeight = Math.max(getMinHeight(), contentHeight);
        // Mode 1073741824 keeps the given size, Integer.MIN_VALUE caps the desired size at it (108
        // against 80 gives 80), 0 uses the desired size, and any other mode yields 0. Height
        // follows the same rules.
        if (widthSpecMode != 1073741824) {
            if (widthSpecMode != Integer.MIN_VALUE) {
                if (widthSpecMode != 0) {
                    widthSpecSize = 0;
                } else {
                    widthSpecSize = desiredWidth;
                }
            } else {
                widthSpecSize = Math.min(desiredWidth, widthSpecSize);
            }
        }
        if (heightSpecMode != 1073741824) {
            if (heightSpecMode != Integer.MIN_VALUE) {
                if (heightSpecMode == 0) {
                    heightSpecSize = desiredHeight;
                } else {
                    heightSpecSize = 0;
                }
            } else {
                heightSpecSize = Math.min(desiredHeight, heightSpecSize);
            }
        }
        this.measuredWidth = widthSpecSize;
        this.measuredHeight = heightSpecSize;
        setWidth(widthSpecSize);
        setHeight(heightSpecSize);
        // hasWidgets records whether any widget exists, whatever its visibility.
        if (this.widgetCount > 0) {
            hasContent = true;
        }
        this.hasWidgets = hasContent;
    }

    @Override
    public final void addToSolver(Solver solver, boolean flag) {
        super.addToSolver(solver, flag);
        if (this.widgetCount > 0) {
            Widget widget = this.widgets[0];
            // Old anchors are cleared first, so the four connections below are the only anchors
            // left on the widget.
            widget.clearAnchors();
            widget.connect(Anchor.Side.LEFT, this, Anchor.Side.LEFT);
            widget.connect(Anchor.Side.RIGHT, this, Anchor.Side.RIGHT);
            widget.connect(Anchor.Side.TOP, this, Anchor.Side.TOP);
            widget.connect(Anchor.Side.BOTTOM, this, Anchor.Side.BOTTOM);
        }
    }
}
