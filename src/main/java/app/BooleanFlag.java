/*
 * Wraps a single boolean that only the constructor sets.
 */
package app;

public class BooleanFlag {
    private boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }
}
