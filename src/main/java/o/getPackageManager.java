/*
 * Binds ten values at construction. When invoked, it passes them, followed by the first argument
 * cast to restoreChildFragmentState, to putNull.onActivityLayout and returns that result. The
 * second argument is ignored. One of the bound values is itself a setOriginatingUid, so these
 * callbacks can be nested.
 */
package o;

public final class getPackageManager implements setOriginatingUid {
    private setWhitelistedRestrictedPermissions whitelist;
    private offsetPositionRecordsForMove position;
    private long timestamp;
    private setPermissionState state;
    private EmojiCompatInitializer initializer;
    private setOriginatingUid origin;
    private getMainExecutor executor;
    private setPermissionState fallbackState;
    private int count;
    private int limit;

    public getPackageManager(setWhitelistedRestrictedPermissions whitelist, offsetPositionRecordsForMove position, long timestamp, setPermissionState state, EmojiCompatInitializer initializer, setOriginatingUid origin, getMainExecutor executor, setPermissionState fallbackState, int count, int limit) {
        this.whitelist = whitelist;
        this.position = position;
        this.timestamp = timestamp;
        this.state = state;
        this.initializer = initializer;
        this.origin = origin;
        this.executor = executor;
        this.fallbackState = fallbackState;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields are copied into locals and passed in constructor order. That order must match
        // putNull.onActivityLayout's parameter list, with the cast argument last.
        setWhitelistedRestrictedPermissions whitelist = this.whitelist;
        offsetPositionRecordsForMove position = this.position;
        long timestamp = this.timestamp;
        setPermissionState state = this.state;
        EmojiCompatInitializer initializer = this.initializer;
        setOriginatingUid origin = this.origin;
        getMainExecutor executor = this.executor;
        setPermissionState fallbackState = this.fallbackState;
        int count = this.count;
        int limit = this.limit;
        // An obj that is not a restoreChildFragmentState throws ClassCastException here, while a
        // null obj passes the cast.
        return putNull.onActivityLayout(whitelist, position, timestamp, state, initializer, origin, executor, fallbackState, count, limit, (restoreChildFragmentState) obj);
    }
}
