/*
 * Map type that also exposes a value through defaultValue().
 */
package o;

import kotlin.jvm.internal.markers.KMappedMarker;

interface DefaultValueMap<K, V> extends java.util.Map<K, V>, KMappedMarker {
    V defaultValue();
}
