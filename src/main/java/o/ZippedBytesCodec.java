/*
 * Operations over opaque map holders: exposing their map data, checking and converting
 * immutability, creating, merging, sizing and fetching entry metadata.
 */
package o;

import java.util.Map;

interface ZippedBytesCodec {
    Map<?, ?> mutableMapData(Object obj);

    boolean isImmutable(Object obj);

    Object toImmutable(Object obj);

    MapEntryInfo.Metadata<?, ?> metadata(Object obj);

    int serializedSize(int i, Object obj, Object obj2);

    Object newMap();

    Object merge(Object obj, Object obj2);

    Map<?, ?> mapData(Object obj);
}
