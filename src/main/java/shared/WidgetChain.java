/*
 * Walks a chain of widgets linked to each other through paired anchors along one orientation,
 * starting at firstWidget. While walking it links each widget to the next and records summary data
 * for later layout: counts, summed sizes and margins, first and last visible and match-constraint
 * widgets, weights and flags. The constructor only stores the start widget, the orientation and
 * rtl. Every summary field is filled by build, so it must run before they are read.
 */
package shared;

import java.util.ArrayList;

public class WidgetChain {
    /**
     * First and last widgets in the chain whose visibility is not 8.
     */
    protected Widget firstVisibleWidget;
    /**
     * Match-constraint widgets in mode 0 or 3, in chain order; stays null when there are none.
     */
    protected ArrayList<Widget> weightedWidgets;
    /**
     * Sum of the positive weights of match-constraint widgets in modes 0, 2 or 3.
     */
    protected float totalWeight = 0.0f;
    protected int matchConstraintCount;
    /**
     * Counts every widget walked, gone ones included.
     */
    protected int widgetCount;
    boolean built;
    protected Widget lastMatchConstraintWidget;
    protected Widget lastVisibleWidget;
    protected Widget firstMatchConstraintWidget;
    protected Widget lastWidget;
    /**
     * Set to the last widget for horizontal right-to-left chains and to the first otherwise.
     */
    protected Widget head;
    protected boolean hasUnweightedWidgets;
    protected boolean hasMixedWeights;
    protected Widget firstWidget;
    /**
     * Cleared when any visible match-constraint widget on this axis has a nonzero match mode, min,
     * max or dimension ratio.
     */
    private boolean optimizable;
    private boolean hasWeightedWidgets;
    private boolean hasRatio;
    private boolean rtl;
    private int orientation;
    /**
     * Sizes of visible non-match-constraint widgets plus their margins, less the two outer end
     * margins.
     */
    private int totalSize;
    private int totalMargins;
    private int visibleWidgetCount;

    public WidgetChain(Widget first, int orientation, boolean rtl) {
        this.firstWidget = first;
        this.orientation = orientation;
        this.rtl = rtl;
    }

    final void build() {
        boolean done = false;
        // Each orientation uses a pair of anchors: orientation 1 uses indexes 2 and 3. The second
        // anchor of the pair is followed to find the next widget.
        int anchorIndex = this.orientation << 1;
        this.optimizable = true;
        Widget widget = this.firstWidget;
        Widget previous = widget;
        while (!done) {
            ++this.widgetCount;
            // Links left from an earlier walk are cleared before this widget is relinked.
            widget.nextInChain[this.orientation] = null;
            widget.nextMatchConstraintInChain[this.orientation] = null;
            // a visibility of 8 marks a widget that is gone
            if (widget.visibility != 8) {
                ++this.visibleWidgetCount;
                int currentOrientation = this.orientation;
                // Match-constraint widgets add no size here, only their margins below.
                if ((currentOrientation == 0 ? widget.sizeModes[0]
                        : currentOrientation == 1 ? widget.sizeModes[1] : null)
                        != Widget.SizeMode.MATCH_CONSTRAINT) {
                    int size;
                    if (this.orientation == 0) {
                        size = widget.visibility != 8 ? widget.width : 0;
                    } else if (this.orientation == 1 && widget.visibility != 8) {
                        size = widget.height;
                    } else {
                        size = 0;
                    }
                    this.totalSize = this.totalSize + size;
                }
                // Both margins on this axis count toward totalSize and totalMargins; the outer
                // ends are taken off totalSize after the loop.
                this.totalSize = this.totalSize + widget.anchors[anchorIndex].getMargin();
                this.totalSize = this.totalSize + widget.anchors[anchorIndex + 1].getMargin();
                this.totalMargins = this.totalMargins + widget.anchors[anchorIndex].getMargin();
                this.totalMargins = this.totalMargins + widget.anchors[anchorIndex + 1].getMargin();
                if (this.firstVisibleWidget == null) {
                    this.firstVisibleWidget = widget;
                }
                this.lastVisibleWidget = widget;
                if (widget.sizeModes[this.orientation] == Widget.SizeMode.MATCH_CONSTRAINT) {
                    // Modes 0, 2 and 3 count and join the match-constraint list, but only modes 0
                    // and 3 join weightedWidgets.
                    if (widget.matchConstraintModes[this.orientation] == 0 || widget.matchConstraintModes[this.orientation] == 3 || widget.matchConstraintModes[this.orientation] == 2) {
                        ++this.matchConstraintCount;
                        float weight = widget.weights[this.orientation];
                        // A negative weight is left out of totalWeight and marks the widget
                        // unweighted; zero or more marks it weighted. For example, weights 2, -1
                        // and 0.5 give totalWeight 2.5 and set both flags.
                        if (weight > 0.0f) {
                            this.totalWeight += widget.weights[this.orientation];
                        }
                        if (widget.visibility != 8
                                && widget.sizeModes[this.orientation] == Widget.SizeMode.MATCH_CONSTRAINT
                                && (widget.matchConstraintModes[this.orientation] == 0
                                || widget.matchConstraintModes[this.orientation] == 3)) {
                            if (weight < 0.0f) {
                                this.hasUnweightedWidgets = true;
                            } else {
                                this.hasWeightedWidgets = true;
                            }
                            if (this.weightedWidgets == null) {
                                this.weightedWidgets = new ArrayList<>();
                            }
                            this.weightedWidgets.add(widget);
                        }
                        if (this.firstMatchConstraintWidget == null) {
                            this.firstMatchConstraintWidget = widget;
                        }
                        // Match-constraint widgets form their own list through
                        // nextMatchConstraintInChain.
                        if (this.lastMatchConstraintWidget != null) {
                            this.lastMatchConstraintWidget.nextMatchConstraintInChain[this.orientation] = widget;
                        }
                        this.lastMatchConstraintWidget = widget;
                    }
                    if (this.orientation == 0) {
                        if (!(widget.widthMatchMode == 0 && widget.widthMatchMin == 0 && widget.widthMatchMax == 0)) {
                            this.optimizable = false;
                        }
                    } else if (!(widget.heightMatchMode == 0 && widget.heightMatchMin == 0 && widget.heightMatchMax == 0)) {
                        this.optimizable = false;
                    }
                    if (widget.dimensionRatio != 0.0f) {
                        this.optimizable = false;
                        this.hasRatio = true;
                    }
                }
            }
            // The first widget is not linked to itself; each later one is linked from its
            // predecessor.
            if (previous != widget) {
                previous.nextInChain[this.orientation] = widget;
            }
            Widget next = null;
            // A neighbor is next only when the links point both ways: this widget's second anchor
            // targets it, and its first anchor targets back to this widget.
            Anchor target = widget.anchors[anchorIndex + 1].target;
            if (target != null) {
                Widget owner = target.owner;
                if (owner.anchors[anchorIndex].target != null && owner.anchors[anchorIndex].target.owner == widget) {
                    next = owner;
                }
            }
            // With no mutual link the walk stops, and widget remains the last one, which becomes
            // lastWidget.
            if (next == null) {
                next = widget;
                done = true;
            }
            previous = widget;
            widget = next;
        }
        // The outer margins stay in totalMargins. For example, visible fixed widths 50 and 30,
        // each with margins 4 and 6, sum to 100 in the loop and drop to 90 here.
        if (this.firstVisibleWidget != null) {
            this.totalSize = this.totalSize - this.firstVisibleWidget.anchors[anchorIndex].getMargin();
        }
        if (this.lastVisibleWidget != null) {
            this.totalSize = this.totalSize - this.lastVisibleWidget.anchors[anchorIndex + 1].getMargin();
        }
        this.lastWidget = widget;
        if (this.orientation == 0 && this.rtl) {
            this.head = widget;
        } else {
            this.head = this.firstWidget;
        }
        // Mixed only when the modes 0 and 3 widgets include both a negative weight and a
        // non-negative one.
        this.hasMixedWeights = this.hasWeightedWidgets && this.hasUnweightedWidgets;
    }
}
