package o;

/**
 * Returns the same Thread, given at construction, from every extraCallback call.
 */
public final class ThreadProvider extends setParseStrict {
    private final Thread thread;

    public ThreadProvider(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected final Thread extraCallback() {
        return this.thread;
    }
}
