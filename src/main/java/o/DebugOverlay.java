/*
 * Runnable that holds four values and, when run, passes them to handle() on the stored target.
 * Building it does not call anything. The call happens only on whatever thread runs it.
 */
package o;

final class DebugOverlay implements Runnable {
    private final String first;
    private final String second;
    private final Object payload;
    private final long longValue;
    private final StaticResourceKtDslCompanion target;

    DebugOverlay(StaticResourceKtDslCompanion staticResourceKtDslCompanion, String str, String str2, Object obj, long j) {
        this.first = str;
        this.second = str2;
        this.payload = obj;
        this.longValue = j;
        this.target = staticResourceKtDslCompanion;
    }

    @Override
    public final void run() {
        // Arguments are passed in the order they were given to the constructor.
        this.target.handle(this.first, this.second, this.payload, this.longValue);
    }
}
