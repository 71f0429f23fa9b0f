/*
 * Captures a login destination and its state holders so the destination's content can be rendered
 * later through a two-argument callback. invoke takes the render context as its first argument and
 * forwards it, the captured values and the adjusted flags to the renderer.
 */
package o;

import it.prima.feature.login.loginflow.Destination;

public final class StateUpdater implements BinaryFunction {
    private Destination destination;
    private int flags;
    private UnaryFunction stagingErrorCodeToString;
    private ValueHolder stateA;
    private ValueHolder stateB;
    private ValueHolder stateC;
    private ValueHolder stateD;

    public StateUpdater(Destination destination, ValueHolder stateA, ValueHolder stateB, ValueHolder stateC, UnaryFunction stagingErrorCodeToString, ValueHolder stateD, int flags) {
        this.destination = destination;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stagingErrorCodeToString = stagingErrorCodeToString;
        this.stateD = stateD;
        this.flags = flags;
    }

    @Override // o.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Destination destination = this.destination;
        ValueHolder stateA = this.stateA;
        ValueHolder stateB = this.stateB;
        ValueHolder stateC = this.stateC;
        UnaryFunction stagingErrorCodeToString = this.stagingErrorCodeToString;
        ValueHolder stateD = this.stateD;
        int flags = this.flags;
        RenderContext context = (RenderContext) obj;
        Integer changed = (Integer) obj2;
        // Sets the lowest bit and remaps the per-argument change bits before passing them on
        int i = flags | 1;
        int lowBits = 0x12492492 & i;
        int highBits = 0x24924924 & i;
        // Above bit 0 the flags sit in three-bit groups. In each group the middle bit becomes
        // middle-or-top and the top bit becomes middle-and-top, and all other bits pass through.
        // Example: flags 4 gives i = 5, lowBits 0 and highBits 4, so the result is 1 | 2 = 3.
        DestinationContent.render(destination, stateA, stateB, stateC, stagingErrorCodeToString, stateD, context,
                i & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return NoResult.INSTANCE;
    }
}
