/*
 * Keeps a zoned source, a date source, a click handler and change flags, and on invoke reruns
 * ScreenComponents.DateContent with them and the ComponentState it is handed.
 */
package app;

public final class DateContentRestartLambda implements Invokable2 {
    private int changedFlags;
    private DateSource dateSource;
    private ZonedSource zonedSource;
    private Invokable0 onClick;

    public DateContentRestartLambda(ZonedSource zonedSource, DateSource dateSource, Invokable0 onClick,
            int changedFlags) {
        this.zonedSource = zonedSource;
        this.dateSource = dateSource;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object componentState, Object changed) {
        ZonedSource zonedSource = this.zonedSource;
        DateSource dateSource = this.dateSource;
        Invokable0 onClick = this.onClick;
        int flags = this.changedFlags;
        ComponentState state = (ComponentState) componentState;
        // Forces recomposition and normalizes the per-parameter change bits
        int forced = flags | 1;
        // Pairs start at bit 1 and a pair holding only its upper bit drops to its lower bit; flags
        // 12 give forced 13, lowBits 0, highBits 4, and 9 | 2 = 11.
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        ScreenComponents.DateContent(zonedSource, dateSource, onClick, state,
                forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return EmptyResult.INSTANCE;
    }
}
