/*
 * Immutable holder of an enabled flag and three integers, start, size and end, all set in the
 * constructor; only start and end have getters.
 */
package o;

public final class TouchEvent {
    private final boolean enabled;
    private final int start;
    private final int size;
    private final int end;

    public TouchEvent(boolean enabled, int start, int size, int end) {
        this.enabled = enabled;
        this.start = start;
        this.size = size;
        this.end = end;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getEnd() {
        return this.end;
    }
}
