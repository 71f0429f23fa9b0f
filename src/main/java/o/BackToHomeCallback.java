package o;

/**
 * Calls the wrapped callback and always returns NoResult, whatever the callback returned.
 */
public final class BackToHomeCallback implements Callback0 {

    private Callback0 block;

    @Override
    public final Object invoke() {
        block.invoke();
        return NoResult.INSTANCE;
    }

    public BackToHomeCallback(Callback0 block) {
        this.block = block;
    }
}
