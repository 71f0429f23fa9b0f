/*
 * Stores the arguments of one ScreenComponents.DateContent call and, when invoked with a
 * ComponentState, repeats that call with rewritten change flags, ignoring its second argument.
 */
package app;

public final class DateContentAltRestartLambda implements Invokable2 {
    private int changedFlags;
    private DateSource dateSource;
    private ZonedSource zonedSource;
    private Invokable0 onClick;

    public DateContentAltRestartLambda(ZonedSource zonedSource, DateSource dateSource, Invokable0 onClick,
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
        // In each bit pair from bit 1 up, a pair set only in its upper bit becomes its lower bit;
        // for flags 4: forced 5, lowBits 0, highBits 4, so the call gets 1 | 2 = 3.
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        ScreenComponents.DateContent(zonedSource, dateSource, onClick, state,
                forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return EmptyResult.INSTANCE;
    }
}
