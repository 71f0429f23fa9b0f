/*
 * Abstract base type that keeps one private NodeState value.
 */
package app;

public abstract class BaseNode {
    private NodeState state;

    @Override
    public String toString() {
        throw null;
    }
}
