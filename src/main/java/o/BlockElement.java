/*
 * A node in an element tree whose parent must also be a block. setParent rejects any other parent
 * with IllegalArgumentException, which is what lets getBlockParent cast.
 */
package o;

public abstract class BlockElement extends Element {
    public final BlockElement getBlockParent() {
        return (BlockElement) super.getParent();
    }

    @Override // o.Element
    protected final void setParent(Element element) {
        if (!(element instanceof BlockElement)) {
            throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
        }
        super.setParent(element);
    }
}
