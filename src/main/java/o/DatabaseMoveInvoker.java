/*
 * Holds four values and, when invoked, passes them with the first argument cast to
 * restoreChildFragmentState to moveDatabaseFrom.ICustomTabsCallback, returning that call's result;
 * the second argument is ignored.
 */
package o;

public final class DatabaseMoveInvoker implements setOriginatingUid {
    private int callback;
    private offsetPositionRecordsForMove records;
    private setLifecycleOwner onFail;
    private int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        return moveDatabaseFrom.ICustomTabsCallback(this.onFail, this.records, this.callback, this.flags, (restoreChildFragmentState) composer);
    }

    public DatabaseMoveInvoker(setLifecycleOwner onFail, offsetPositionRecordsForMove records, int callback, int flags) {
        this.onFail = onFail;
        this.records = records;
        this.callback = callback;
        this.flags = flags;
    }
}
