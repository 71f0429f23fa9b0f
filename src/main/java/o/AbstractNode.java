/*
 * Holds the data of tree nodes as a name, start index, attribute map and an end index that stays
 * -1 until the node is closed. Block nodes keep a parent link and a child list, and closing a
 * block pushes the same end index down to each child not yet closed. Inline nodes only record
 * their own end. Once an end is set, close leaves it unchanged, so the first close wins.
 */
package o;

import java.util.List;
import java.util.Map;

import static java.util.Collections.emptyList;
import static java.util.Collections.unmodifiableList;

/**
 * Internal representation of nodes in the tree.
 *
 */
abstract class AbstractNode implements Node {
    final String name;
    final Map<String, String> attributes;
    final int start;
    /**
     * A value of -1 marks an open node; isClosed tests end >= 0, so any non-negative end,
     * including 0, counts as closed.
     */
    int end = -1; // Indicates not closed

    protected AbstractNode (String name, int start, Map<String, String> attributes) {
        this.name = name;
        this.start = start;
        this.attributes = attributes;
    }

    @Override
    public final String name () {
        return name;
    }

    @Override
    public final int start () {
        return start;
    }

    @Override
    public final int end () {
        return end;
    }

    @Override
    public Map<String, String> attributes () {
        return attributes;
    }

    @Override
    public final boolean isClosed () {
        return end >= 0;
    }

    /**
     * Closes this node if it is not closed yet. If the block has children, they are closed as well.
     *
     * @param end End index of this node.
     */
    abstract void close (int end);

    static class BlockNode extends AbstractNode implements Node.Block {
        final BlockNode parent;
        /**
         * This stays null until children are assigned elsewhere; children() returns an empty list
         * for null and a read-only view otherwise, so callers cannot alter the tree through it.
         */
        List<BlockNode> children;

        BlockNode (String name, int start, Map<String, String> attributes, BlockNode parent) {
            super(name, start, attributes);
            this.parent = parent;
        }

        @Override
        final void close (int end) {
            // This guard makes close idempotent: a block already closed at 10 keeps end 10 when it
            // is later closed at 20, and its children are not visited again.
            if (this.end < 0) {
                this.end = end;

                if (children != null) {
                    // Each child receives the parent's end index, so closing a block at 42 also
                    // closes any still-open child at 42, recursively down the subtree.
                    for (BlockNode child : children)
                        child.close(end);
                }
            }
        }

        @Override
        public final Node.Block parent () {
            return parent;
        }

        @Override
        public final List<Node.Block> children () {
            return children == null ? emptyList() : unmodifiableList(children);
        }

        @Override
        public final Map<String, String> attributes () {
            return attributes;
        }

        @Override
        public String toString () {
            return "BlockImpl{" +
                "name='" + name + '\'' +
                ", start=" + start +
                ", end=" + end +
                ", attributes=" + attributes +
                ", parent=" + (parent != null ? parent.name() : null) +
                ", children=" + children +
                '}';
        }

        @Override
        public final Node.Block asBlock () {
            return this;
        }

        @Override
        public final boolean isBlock () {
            return true;
        }
    }

    static class InlineNode extends AbstractNode implements Node.Inline {
        InlineNode (String name, int start, Map<String, String> attributes) {
            super(name, start, attributes);
        }

        @Override
        final void close (int end) {
            if (this.end < 0) {
                this.end = end;
            }
        }

        @Override
        public String toString () {
            return "InlineImpl{" +
                "name='" + name + '\'' +
                ", start=" + start +
                ", end=" + end +
                ", attributes=" + attributes +
                '}';
        }

        @Override
        public final Node.Block asBlock () {
            // Inline nodes cannot be viewed as blocks, so callers should test isBlock first.
            throw new ClassCastException("Cannot cast Inline instance to Block");
        }

        @Override
        public final boolean isBlock () {
            return false;
        }
    }
}
