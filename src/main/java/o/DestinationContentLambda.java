/*
 * Replays a composable call when it restarts. It keeps the arguments of the first call and their
 * change flags, and on invoke it passes them, the given composer and adjusted flags to
 * ComposeCallHelper.invokeLambda.
 */
package o;

import it.prima.feature.login.recoveremail.Destination;

public final class DestinationContentLambda implements Function2 {
    private Destination destination;
    private int changed;
    private StateHolder secondState;
    private ContentParameter parameter;
    private StateHolder fourthState;
    private StateHolder thirdState;
    private StateHolder firstState;

    public DestinationContentLambda(final Destination destination, final StateHolder firstState, final StateHolder secondState, final StateHolder thirdState, final ContentParameter parameter, final StateHolder fourthState, final int changed) {
        super();
        this.destination = destination;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.parameter = parameter;
        this.fourthState = fourthState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Destination destination = this.destination;
        final StateHolder firstState = this.firstState;
        final StateHolder secondState = this.secondState;
        final StateHolder thirdState = this.thirdState;
        final ContentParameter parameter = this.parameter;
        final StateHolder fourthState = this.fourthState;
        final Composer composer = (Composer)o;
        // Recomputes the per-parameter change flags for the restarted call
        final int flags = this.changed | 0x1;
        // The two masks pick the bit pairs 1–2, 4–5 and so on up to 28–29, the lower bit of each
        // pair in one mask and the upper bit in the other; bit 0 was forced on just above.
        final int lowBits = 0x12492492 & flags;
        final int highBits = 0x24924924 & flags;
        // Bits outside the masks pass through unchanged. In each pair the lower bit is kept, a
        // lone upper bit moves down, and the upper bit stays only beside the lower one, so 10
        // becomes 01, 11 stays 11 and 01 stays 01.
        ComposeCallHelper.invokeLambda(destination, firstState, secondState, thirdState, parameter, fourthState, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
