/*
 * Extends Repeatable with a single reset operation.
 */
package o;

public interface Resettable extends Repeatable {

    void reset();
}
