package o;

/**
 * Toolbar node that also exposes another toolbar node as its state.
 */
public interface ToolbarSource extends ToolbarNode {
    ToolbarNode getToolbarState();
}
