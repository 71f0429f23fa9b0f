/*
 * Gives final, read-only getters for two sizes that subclasses set through protected fields.
 */
package app;

public abstract class SizedElement {
    protected int secondarySize;
    protected int primarySize;

    public final int getSecondarySize() {
        return secondarySize;
    }

    public final int getPrimarySize() {
        return primarySize;
    }
}
