/*
 * An immutable map that can hand out a mutable Editor, and the Editor can produce a MapSource
 * again through source().
 */
package o;

import kotlinx.collections.immutable.ImmutableMap;
import kotlin.jvm.internal.markers.KMutableMap;

import java.util.Map;

public interface MapSource<K, V> extends ImmutableMap<K, V> {

    public interface Editor<K, V> extends Map<K, V>, KMutableMap {
        MapSource<K, V> source();
    }

    Editor<K, V> editor();
}
