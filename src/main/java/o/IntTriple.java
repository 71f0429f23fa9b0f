/*
 * Mutable holder for three int values with no behaviour of its own.
 */
package o;

final class IntTriple {
    int first;
    int second;
    int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
