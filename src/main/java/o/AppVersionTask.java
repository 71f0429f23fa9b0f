/*
 * Runnable that reports a value for a key to the VersionManager's dispatcher. With no value it
 * dispatches the key with null; otherwise it wraps name, value and timestamp in a VersionInfo and
 * dispatches that.
 */
package o;

final class AppVersionTask implements Runnable {
    private final String value;
    private final String key;
    private final String name;
    private final long timestamp;
    private final VersionManager manager;

    AppVersionTask(VersionManager manager, String value, String key, String name, long timestamp) {
        this.value = value;
        this.key = key;
        this.name = name;
        this.timestamp = timestamp;
        this.manager = manager;
    }

    @Override
    public final void run() {
        String value = this.value;
        // A null value still produces a dispatch, so the key is answered either way, just without
        // a VersionInfo.
        if (value == null) {
            Dispatcher dispatcher = VersionManager.getDispatcher(this.manager);
            Dispatcher.dispatch(new Object[]{dispatcher, this.key, null}, 972626865, -972626852, System.identityHashCode(dispatcher));
            return;
        }
        VersionInfo info = new VersionInfo(this.name, value, this.timestamp);
        Dispatcher dispatcher = VersionManager.getDispatcher(this.manager);
        Dispatcher.dispatch(new Object[]{dispatcher, this.key, info}, 972626865, -972626852, System.identityHashCode(dispatcher));
    }
}
