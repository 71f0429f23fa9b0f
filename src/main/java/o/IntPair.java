/*
 * Holds two int values that are fixed at construction.
 */
package o;

final class IntPair {
    private final int second;
    private final int first;

    IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
