/*
 * Rejects parallelism levels below 1 with an IllegalArgumentException naming the value: 0 or -3
 * fail, 1 passes.
 */
package o;

public final class ParallelismChecks {
    public static final void requirePositiveParallelism(int parallelism) {
        if (parallelism <= 0) {
            throw new IllegalArgumentException(("Expected positive parallelism level, but got " + parallelism).toString());
        }
    }
}
