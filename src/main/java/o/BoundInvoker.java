/*
 * Binds a target and position into a TwoArgFunction; invoke casts the first argument to CallState,
 * ignores the second and delegates to RestartCalls.call.
 */
package o;

public final class BoundInvoker implements TwoArgFunction
{
    private TwoArgFunction target;
    private int position;
    
    public BoundInvoker(final TwoArgFunction target, final int position) {
        this.target = target;
        this.position = position;
    }
    
    @Override
    public final Object invoke(final Object state, final Object second) {
        return RestartCalls.call(this.target, this.position, (CallState)state);
    }
}
