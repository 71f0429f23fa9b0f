/*
 * Per-class value lookup backed by an isPinned cache built from the given function. It retries
 * once after evicting an entry that comes back empty.
 */
package o;

final class hasKeyFieldsOnly<V> extends isCrossProfileIntentForwarderActivity<V>
{
    private volatile isPinned<V> cache;
    
    public hasKeyFieldsOnly(final getStagedSessionErrorCode<? super Class<?>, ? extends V> getStagedSessionErrorCode) {
        getGroupOfPlatformPermission.extraCallback(getStagedSessionErrorCode, "");
        this.cache = new isPinned<V>(getStagedSessionErrorCode);
    }
    
    @Override
    public final V extraCallbackWithResult(final Class<?> clazz) {
        getGroupOfPlatformPermission.extraCallback(clazz, "");
        final isPinned<V> cache = this.cache;
        final V value = cache.get(clazz).get();
        if (value != null) {
            return value;
        }
        // The entry for this class gave null, so it is dropped and looked up again.
        cache.remove(clazz);
        final V value2 = cache.get(clazz).get();
        if (value2 != null) {
            return value2;
        }
        // Both lookups came back empty, so the cache's function is called directly for this class.
        return cache.ICustomTabsCallback.invoke(clazz);
    }
}
