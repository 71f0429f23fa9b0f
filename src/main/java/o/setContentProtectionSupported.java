package o;

/**
 * All five values are final and fixed at construction.
 */
public abstract class setContentProtectionSupported {
    private final int fifth;
    private final int fourth;
    private final int second;
    private final int third = 32;
    private final int first;

    // The third and fourth values are fixed at 32; the matching arguments are ignored.
    public setContentProtectionSupported(int first, int second, int third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.fourth = 32;
        this.fifth = fifth;
    }
}
