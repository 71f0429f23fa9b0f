package o;

import java.util.Map;

public interface MapSource<K, V> extends ReadOnlyMap<K, V> {

    public interface Editor<K, V> extends Map<K, V>, MutableMarker {
        MapSource<K, V> source();
    }

    Editor<K, V> editor();
}
