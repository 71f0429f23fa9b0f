package o;

/**
 * Runs the wrapped callback, discards its result and always returns NoResult.
 */
public final class ForwardingCallback implements Callback0 {

    private Callback0 block;

    @Override
    public final Object invoke() {
        block.invoke();
        return NoResult.INSTANCE;
    }

    public ForwardingCallback(Callback0 block) {
        this.block = block;
    }
}
