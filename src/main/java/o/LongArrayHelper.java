/*
 * A setAutoRevokeWhitelisted for long arrays with capacity 2. The size hook returns an array's
 * length, and onActivityLayout() passes the two-slot buffer and a new array sized by
 * extraCallbackWithResult() to the inherited overload.
 */
package o;

public final class LongArrayHelper extends setAutoRevokeWhitelisted<long[]> {
    private final long[] buffer = new long[2];

    public LongArrayHelper() {
        super(2);
    }

    @Override
    public final int onActivityLayout(Object obj) {
        long[] array = (long[]) obj;
        getGroupOfPlatformPermission.extraCallback(array, "");
        return array.length;
    }

    public final long[] onActivityLayout() {
        return onActivityLayout(this.buffer, new long[extraCallbackWithResult()]);
    }
}
