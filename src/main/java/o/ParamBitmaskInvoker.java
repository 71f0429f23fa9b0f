/*
 * A TwoArgFunction that holds six arguments and an int mask for one call to LoginScreen.render.
 * invoke casts p1 to ComposeContext, passes it along with the stored fields and a remapped copy of
 * the mask, and returns UnitValue.INSTANCE. Every invoke uses the same stored fields, and none of
 * them change after construction.
 */
package o;

import it.prima.feature.login.loginflow.Destination;

public final class ParamBitmaskInvoker implements TwoArgFunction {
    private Destination destination;

    private Action firstAction;

    private Action secondAction;

    private Action thirdAction;

    private ResultHandler resultHandler;

    private Action fourthAction;

    private int mask;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Destination destination2 = this.destination;
        Action frameName = this.firstAction;
        Action pendingPost = this.secondAction;
        Action marker = this.thirdAction;
        ResultHandler leaf = this.resultHandler;
        Action coverGroup = this.fourthAction;
        int didPerformHardwareDraw = this.mask;
        ComposeContext query = (ComposeContext) p1;
        Integer num = (Integer) p2;
        // The lowest bit is always set, and it survives the final AND because -920350135 is odd; a
        // stored mask of 0 therefore reaches render as 1.
        int didPerformHardwareDraw3 = didPerformHardwareDraw | 1;
        int didPerformHardwareDraw4 = didPerformHardwareDraw3 & 613566756;
        int didPerformHardwareDraw5 = didPerformHardwareDraw3 & 306783378;
        // Remaps the packed per-parameter change flags before passing them on
        LoginScreen.render(destination2, frameName, pendingPost, marker, leaf, coverGroup, query, (didPerformHardwareDraw3 & -920350135) | (didPerformHardwareDraw4 >> 1) | didPerformHardwareDraw5 | ((didPerformHardwareDraw5 << 1) & didPerformHardwareDraw4));
        return UnitValue.INSTANCE;
    }

    /**
     * The arguments are only stored here; LoginScreen.render receives them in this same order on
     * each invoke.
     */
    public ParamBitmaskInvoker(Destination destination2, Action firstAction, Action secondAction, Action thirdAction, ResultHandler resultHandler, Action fourthAction, int mask) {
        this.destination = destination2;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.resultHandler = resultHandler;
        this.fourthAction = fourthAction;
        this.mask = mask;
    }
}
