/*
 * Holder of four ints and one Object, all set once in the constructor; getters expose the Object
 * and three of the ints.
 */
package o;

public final class FragmentSnapshot {
    private final int firstInt;
    /**
     * Typed as Object, so readers of payload() must cast it themselves.
     */
    private final Object payload;
    private final int secondInt;
    private final int thirdInt;
    private final int fourthInt;

    public FragmentSnapshot(int firstInt, Object payload, int secondInt, int thirdInt, int fourthInt) {
        this.firstInt = firstInt;
        this.payload = payload;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
    }

    public final int firstInt() {
        return this.firstInt;
    }

    public final Object payload() {
        return this.payload;
    }

    public final int secondInt() {
        return this.secondInt;
    }

    public final int thirdInt() {
        return this.thirdInt;
    }
}
