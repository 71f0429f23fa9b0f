/*
 * Presents the values of a powerOfTen map as a collection. Size and contains delegate to the map's
 * size and containsValue, and iteration walks the map's onActivityLayout field through a
 * getAvailableLocales iterator.
 */
package o;

public final class MapValuesView<K, V> extends getInstallingPackageName<V> implements unit<V> {
    private final powerOfTen<K, V> map;

    public MapValuesView(powerOfTen<K, V> map2) {
        super();
        getGroupOfPlatformPermission.extraCallback(map2, "");
        this.map = map2;
    }

    @Override
    public final int onActivityLayout() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final java.util.Iterator<V> iterator() {
        return (java.util.Iterator) new getAvailableLocales<>(this.map.onActivityLayout);
    }
}
