/*
 * LogListener that ignores the record and calls the wrapped ValueProvider on each log, discarding
 * its result.
 */
package o;

public final class OffsetBeforeCallback implements LogListener {
    private ValueProvider provider;

    @Override
    public final void onLog(final LogRecord logRecord) {
        this.provider.invoke();
    }

    public OffsetBeforeCallback(final ValueProvider provider) {
        super();
        this.provider = provider;
    }
}
