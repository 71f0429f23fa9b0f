/*
 * Captures four values and, when invoked with a Composer, calls StateMachine.step again with them
 * and a recomputed flag word, then returns Unit.
 */
package o;

public final class StateUpdater implements Function2 {
    private CvvErrorHandler cvvError;
    private ResourceOverlay resourceOverlay;
    private boolean flag;
    private int flags;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        CvvErrorHandler cvvError = this.cvvError;
        ResourceOverlay resourceOverlay = this.resourceOverlay;
        boolean flag = this.flag;
        int flags = this.flags;
        Composer composer = (Composer) arg1;
        Integer integer = (Integer) arg2;
        // Carries the changed flags over to the re-invoked call.
        int bits = flags | 1;
        // The low bit is always forced on; with flags 0, bits is 1, both masked parts are 0, and
        // the value passed to step is 1.
        int evenBits = 0x12492492 & bits;
        int oddBits = 0x24924924 & bits;
        StateMachine.step(cvvError, resourceOverlay, flag, composer,
                bits & 0xc9249249 | (oddBits >> 1 | evenBits) | evenBits << 1 & oddBits);
        return Unit.INSTANCE;
    }

    public StateUpdater(CvvErrorHandler cvvError, ResourceOverlay resourceOverlay,
            boolean flag, int flags) {
        this.cvvError = cvvError;
        this.resourceOverlay = resourceOverlay;
        this.flag = flag;
        this.flags = flags;
    }
}
