/*
 * Adapts a two-argument invoke call to Dispatcher.dispatch, using the target, key and handler
 * given to the constructor. The mask passed on is recomputed from the stored mask on each call,
 * and the call returns Unit.INSTANCE.
 */
package o;

public final class BitmaskInvoker implements Invoker {
    private Target target;
    private Key key;
    private Handler handler;
    private int mask;

    @Override
    public final Object invoke(Object firstArgument, Object secondArgument) {
        // Forces the lowest bit on, then moves the packed flag bits to their updated positions
        int forced = mask | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        // For example, mask 4 gives forced 5, lowBits 0 and highBits 4, so the result is 1 | 2 =
        // 3; mask 6 keeps its bits and gives 7.
        int computedMask = (forced & 0xc9249249) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits);
        // The first argument must be an Input, or the cast throws ClassCastException.
        Input input = (Input) firstArgument;
        @SuppressWarnings("unused") Integer mask = (Integer) secondArgument;
        Dispatcher.dispatch(target, key, handler, input, computedMask);
        return Unit.INSTANCE;
    }

    public BitmaskInvoker(Target target, Key key, Handler handler, int mask) {
        this.target = target;
        this.key = key;
        this.handler = handler;
        this.mask = mask;
    }
}
