/*
 * Declares a two-int operation; create() returns DefaultIntOperation(1).
 */
package app

public interface IntOperation {
    public fun apply(first: Int, second: Int): Int

    public companion object {
        public fun create(): IntOperation = DefaultIntOperation(1)
    }
}
