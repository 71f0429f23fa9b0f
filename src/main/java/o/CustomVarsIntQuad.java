/*
 * A holder of four ints exposed only through getters; nothing in this class assigns them.
 */
package o;

public final class CustomVarsIntQuad {
    private int second;
    private int first;
    private int third;
    private int fourth;

    public final int getSecond() {
        return second;
    }

    public final int getFirst() {
        return first;
    }

    public final int getThird() {
        return third;
    }

    public final int getFourth() {
        return fourth;
    }
}
