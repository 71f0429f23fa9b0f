/*
 * Combines a list of shapes into one Shape. Methods that return node lists gather each child's
 * result into a new list, child by child in list order. Void methods pass the same arguments,
 * including the shared caches and collections, to each child in turn, so what one child adds is
 * visible to the next. transformColor instead chains the children, feeding each one the color
 * produced by the one before.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Forwards every call to each of its shapes in order.
public final class CompositeShape implements Shape {
    /**
     * Children in call order. If this list is empty, each collect method returns an empty list and
     * transformColor returns its input color.
     */
    private final List<Shape> shapes;

    public CompositeShape(List<? extends Shape> shapes) {
        Checks.requireNotNull(shapes, "");
        // Unchecked cast with no copy: the composite keeps the caller's list, so later changes to
        // that list change which shapes get called.
        this.shapes = (List<Shape>) shapes;
    }

    @Override // o.Shape
    public final List<ShapeNode> collectNodes(ShapeScope scope, ShapeCache cache) {
        Checks.requireNotNull(scope, "");
        Checks.requireNotNull(cache, "");
        Iterable<Shape> allShapes = this.shapes;
        Collection nodes = new ArrayList();
        for (Shape shape : allShapes) {
            Iterable shapeNodes = shape.collectNodes(scope, cache);
            CollectionUtils.addAll(nodes, shapeNodes);
        }
        return (List) nodes;
    }

    @Override // o.Shape
    public final void layoutNode(ShapeScope scope, ShapeNode node, Collection<LayoutInfo> layoutInfoCache, ShapeCache shapeLayoutCache) {
        Checks.requireNotNull(scope, "");
        Checks.requireNotNull(node, "");
        Checks.requireNotNull(layoutInfoCache, "");
        Checks.requireNotNull(shapeLayoutCache, "");
        for (Shape shape : this.shapes) {
            shape.layoutNode(scope, node, layoutInfoCache, shapeLayoutCache);
        }
    }

    @Override // o.Shape
    public final List<ShapeNode> collectLayoutNodes(ShapeScope scope, ShapeCache cache) {
        Checks.requireNotNull(scope, "");
        Checks.requireNotNull(cache, "");
        Iterable<Shape> allShapes = this.shapes;
        Collection nodes = new ArrayList();
        for (Shape shape : allShapes) {
            Iterable shapeNodes = shape.collectLayoutNodes(scope, cache);
            CollectionUtils.addAll(nodes, shapeNodes);
        }
        return (List) nodes;
    }

    @Override // o.Shape
    public final void measureNode(ShapeScope scope, ShapeNode node, Collection<LayoutInfo> infoCache, ShapeCache size) {
        Checks.requireNotNull(scope, "");
        Checks.requireNotNull(node, "");
        Checks.requireNotNull(infoCache, "");
        Checks.requireNotNull(size, "");
        for (Shape shape : this.shapes) {
            shape.measureNode(scope, node, infoCache, size);
        }
    }

    @Override // o.Shape
    public final void collectOutlines(ShapeScope scope, List<ShapeOutline> outlines, ShapeCache cache) {
        Checks.requireNotNull(scope, "");
        Checks.requireNotNull(outlines, "");
        Checks.requireNotNull(cache, "");
        for (Shape shape : this.shapes) {
            shape.collectOutlines(scope, outlines, cache);
        }
    }

    @Override // o.Shape
    public final List<ShapeNode> collectDrawNodes(ShapeScope scope, ShapeCache cache) {
        Checks.requireNotNull(scope, "");
        Checks.requireNotNull(cache, "");
        Iterable<Shape> allShapes = this.shapes;
        Collection nodes = new ArrayList();
        for (Shape shape : allShapes) {
            Iterable shapeNodes = shape.collectDrawNodes(scope, cache);
            CollectionUtils.addAll(nodes, shapeNodes);
        }
        return (List) nodes;
    }

    @Override // o.Shape
    public final void visitNode(ShapeScope scope, ShapeNode node, List<ShapeScope> visitedAlignmentLinesLayouts, ShapeCache cache) {
        Checks.requireNotNull(scope, "");
        Checks.requireNotNull(node, "");
        Checks.requireNotNull(visitedAlignmentLinesLayouts, "");
        Checks.requireNotNull(cache, "");
        for (Shape shape : this.shapes) {
            shape.visitNode(scope, node, visitedAlignmentLinesLayouts, cache);
        }
    }

    @Override // o.Shape
    public final ShapeColor transformColor(ShapeScope scope, ShapeColor color, ShapeCache cache) {
        Checks.requireNotNull(scope, "");
        Checks.requireNotNull(color, "");
        Checks.requireNotNull(cache, "");
        Iterable<Shape> allShapes = this.shapes;
        // Each shape transforms the result of the previous one.
        ShapeColor result = color;
        for (Shape shape : allShapes) {
            // With children A then B the result is B(A(color)), so the order of the list changes
            // the final color.
            result = shape.transformColor(scope, result, cache);
        }
        return result;
    }
}
