/*
 * Resolves one axis of a widget's layout, where each run owns start and end anchor nodes and a
 * dimension node. connect wires a node into the dependency lists of a target and a dimension node.
 * getTargetNode and getTargetNodeForOrientation map a constraint anchor to a node on the widget it
 * points at. Once both targets are resolved, resolveConnection settles the dimension by
 * match-constraint mode and then places start and end by bias. Subclasses supply update, resolve,
 * apply and the resolved check.
 */
package o;

public abstract class LayoutRun implements ChangeListener {

    public DimensionNode dimension;
    /**
     * Read by resolveConnection only while sizing is MATCH_CONSTRAINT: 0 fills the space between
     * anchors, 1 caps that at the clamped wrap size, 2 takes a percentage of the ratio widget, and
     * 3 follows the dimension ratio.
     */
    public int matchConstraintMode;
    public AnchorNode start;
    public AnchorNode end;
    public int stage;
    public WidgetNode widget;
    public boolean resolved;
    protected WidgetNode.Sizing dimensionBehaviour;
    protected RunType runType;
    RunBatch runGroup;

    public LayoutRun(WidgetNode widgetnode) {
        this.dimension = new DimensionNode(this);
        this.stage = 0;
        this.resolved = false;
        this.start = new AnchorNode(this);
        this.end = new AnchorNode(this);
        this.runType = RunType.NONE;
        this.widget = widgetnode;
    }

    /**
     * LEFT and RIGHT map to the target widget's horizontal run, TOP and BOTTOM to its vertical
     * run, and BASELINE to the vertical baseline; no target or any other side gives null.
     */
    protected static AnchorNode getTargetNode(ConnectionAnchor anchor) {
        if (anchor.target == null)
            return null;
        WidgetNode owner = anchor.target.owner;
        switch (anchor.target.side) {
            case LEFT:
                return owner.horizontalRun.start;
            case TOP:
                return owner.verticalRun.start;
            case RIGHT:
                return owner.horizontalRun.end;
            case BOTTOM:
                return owner.verticalRun.end;
            case BASELINE:
                return owner.verticalRun.baseline;
            default:
                break;
        }
        return null;
    }

    /**
     * Expects both anchors to have targets; nothing changes until both target nodes are resolved.
     * Orientation 0 is horizontal, any other value vertical.
     */
    protected final void resolveConnection(ConnectionAnchor startAnchor, ConnectionAnchor endAnchor, int orientation){
        AnchorNode targetNodeA = getTargetNode(startAnchor);
        AnchorNode targetNodeB = getTargetNode(endAnchor);
        
        if (!targetNodeA.resolved || !targetNodeB.resolved)
            return;

        // Margins pull inward: with targets at 0 and 200 and margins of 8, value_a is 8, value_b
        // is 192 and size is 184.
        int value_a = targetNodeA.value + startAnchor.getMargin();
        int value_b = targetNodeB.value - endAnchor.getMargin();

        int size = value_b - value_a;


        if (!dimension.resolved && dimensionBehaviour == WidgetNode.Sizing.MATCH_CONSTRAINT) {
            switch (matchConstraintMode) {
                case 0: // constraint mode - space between the anchors
                    dimension.resolve(clampDimension(size, orientation));
                    break;
                case 1: // constraint mode - bound by intrinsic size
                    int wrapSize = clampDimension(dimension.wrapDimension, orientation);
                    dimension.resolve(Math.min(wrapSize, size)); // can't be more than dimension bounds
                    break;

                case 2: // constraint mode - percent of the parent
                {
                    LayoutRun teste;
                    if (widget.ratioWidget != null) {
                        if (orientation == 0)
                            teste = widget.ratioWidget.horizontalRun;
                        else
                            teste = widget.ratioWidget.verticalRun;

                        if (teste.dimension.resolved == true) {
                            float val_center = orientation == 0 ? widget.horizontalRatio : widget.verticalRatio;

                            // Adding 0.5 before truncating rounds to nearest, so a ratio widget
                            // width of 300 and a ratio of 0.5 give 150.
                            int percentSize = (int) ((teste.dimension.value * val_center) + 0.5f );

                            dimension.resolve(this.clampDimension(percentSize, orientation));
                        }
                    }

                    break;

                } case 3: // constraint mode - ratio
                {
                    LayoutRun teste;
                    // Skipped when both axes are match-constraint in ratio mode; otherwise the
                    // size is taken from the other axis.
                    if ( widget.horizontalRun.dimensionBehaviour != WidgetNode.Sizing.MATCH_CONSTRAINT
                            || widget.horizontalRun.matchConstraintMode != 3
                            || widget.verticalRun.dimensionBehaviour != WidgetNode.Sizing.MATCH_CONSTRAINT
                            || widget.verticalRun.matchConstraintMode != 3 )

                    {
                        if (orientation == 0)
                            teste = widget.verticalRun;
                        else
                            teste = widget.horizontalRun;

                        if (teste.dimension.resolved == true) {
                            float val_center;
                            val_center = widget.dimensionRatio;

                            int ratioSize;
                            // Height is width divided by the ratio and width is height times the
                            // ratio, rounded and not clamped, so ratio 2 and a height of 50 give a
                            // width of 100.
                            if (orientation == 1)
                                ratioSize = (int)((teste.dimension.value / val_center) +0.5f );
                            else
                                ratioSize = (int)((val_center * teste.dimension.value) +0.5f);

                            dimension.resolve(ratioSize);
                        }
                    }
                    break;
                }
            }
        }

        // Without a dimension the anchors cannot be placed, so they stay unresolved.
        if (!dimension.resolved)
            return;

        if (dimension.value == size) {
            start.resolve(value_a);
            end.resolve(value_b);
            return;
        }

        // Leftover space is split by the bias: with value_a 8, value_b 192, dimension 100 and bias
        // 0.5, start is (int) 50.5 = 50 and end is 150.
        float centered = orientation == 0 ? widget.horizontalBias : widget.verticalBias;

        // Both anchors on the same node centre the run on that point, ignoring margins and bias.
        if (targetNodeA == targetNodeB) {
            value_a = targetNodeA.value;
            value_b = targetNodeB.value;
            centered = 0.5f;
        }
        start.resolve((int) (value_a+ 0.5f + ((value_b - value_a - dimension.value) * centered)));
        end.resolve(start.value + dimension.value);


    }

    /**
     * With no positive maximum the result is max(minimum, dim), and with a positive maximum it is
     * min(maximum, dim), so minWidth 10, maxWidth 0 and dim 5 give 10.
     */
    protected final int clampDimension(int dim, int orientation) {

        int parsedDimension;
        int i = dim;
        int j;
        if (orientation == 0) {
            j = widget.maxWidth;
            parsedDimension = Math.max(widget.minWidth, i);
            if (j > 0)
                parsedDimension = Math.min(j, i);

            if (parsedDimension != i)
                i = parsedDimension;
        } else {
            j = widget.maxHeight;
            parsedDimension = Math.max(widget.minHeight, i);
            if (j > 0)
                parsedDimension = Math.min(j, i);

            if (parsedDimension != i)
                i = parsedDimension;
        }

        return i;

    }

    /**
     * The run is chosen by orientation rather than by side, so a LEFT target with orientation 1
     * gives the vertical run's start; BASELINE, any other side or no target gives null.
     */
    protected static AnchorNode getTargetNodeForOrientation(ConnectionAnchor anchor, int orientation) {
        LayoutRun nodeRef;
        if (anchor.target == null)
            return null;
        WidgetNode owner = anchor.target.owner; // retrieves 'target' widget

        if (orientation == 0) { //horizontal
            nodeRef = owner.horizontalRun;
        } else
            nodeRef = owner.verticalRun;

        switch (anchor.target.side) {
            case LEFT:
            case TOP:
                return nodeRef.start;
            case RIGHT:
            case BOTTOM:
                return nodeRef.end;

            default:
                return null;
        }
    }

    /**
     * Node records target and this run's dimension as dependencies along with type and
     * dimensionNode, and is registered as a dependent of both target and dimensionNode.
     */
    protected final void connect(AnchorNode node, AnchorNode target, int type, DimensionNode dimensionNode)  {
        node.dependencies.add(target);
        node.dependencies.add(dimension);
        node.dependencyType = type;
        node.dimension = dimensionNode;

        target.dependents.add(node);
        dimensionNode.dependents.add(node);


    }

    /**
     * An unresolved dimension reads as 0.
     */
    public long getDimensionValue() {
        if (dimension.resolved)
            return dimension.value;

        return 0L;
    }

    public abstract void update();

    public abstract boolean isResolved();

    abstract void resolve();

    abstract void apply();

    @Override
    public void onChanged() {
    }

    enum RunType {
        NONE,
        START,
        END,
        CENTER
    }
}
