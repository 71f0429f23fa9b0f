/*
 * Holds one frame's data: a timestamp, lower and upper bounds, three boolean flags, two integer
 * codes, a start and end scale and an index, all set once by the constructor.
 */
package o;

public class FrameState {
    public final Bounds bounds;
    public final long timestamp;
    public final Flags flags;
    public final double endScale;
    public final int index;
    private int navigationEventCode;
    private int postMessageCode;
    public final double startScale;
    
    public static class Flags {
        public final boolean enabled;
        public final boolean visible;
        public final boolean active;
        
        public Flags(boolean enabled, boolean visible, boolean active) {
            this.enabled = enabled;
            this.visible = visible;
            this.active = active;
        }
    }
    
    public static class Bounds {
        public final int lower;
        public final int upper;
        
        /**
         * Only lower comes from the caller; upper is 4 in every Bounds.
         */
        public Bounds(int lower) {
            this.lower = lower;
            upper = 4;
        }
    }
    /**
     * Stores each argument as given with no checks, so the Bounds and Flags references are shared
     * with the caller.
     */
    public FrameState(long timestamp, Bounds bounds, Flags flags, int postMessageCode, int navigationEventCode, double startScale, double endScale, int index) {
        this.timestamp = timestamp;
        this.bounds = bounds;
        this.flags = flags;
        this.postMessageCode = postMessageCode;
        this.navigationEventCode = navigationEventCode;
        this.startScale = startScale;
        this.endScale = endScale;
        this.index = index;
    }
}
