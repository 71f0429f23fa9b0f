/*
 * Abstract base that stores three private int values assigned by its constructor.
 */
package o;

abstract class IntTripleHolder {
    private int first;
    private int second;
    private int third;

    public IntTripleHolder(int i, int i2, int i3) {
        this.first = i;
        this.second = i2;
        this.third = i3;
    }
}
