/*
 * A contract for shape elements with a count, primary and secondary copyable parts, and a way to
 * apply themselves to a target. Each copyable part links back to its shape and can be merged,
 * which may fail with MergeException.
 */
package o;

public interface Shaped extends ShapeElement {
    void apply(ShapeTarget target);

    int getCount();

    Copyable getPrimary();

    Copyable getSecondary();

    public interface Copyable extends Cloneable, ShapeElement {
        Shaped getShape();

        Copyable merge(MergeSource source, MergeOptions options) throws MergeException;
    }
}
