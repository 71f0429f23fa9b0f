/*
 * Map entry bound to a BackedMap: it keeps its own value field, and each setValue replaces that
 * field and puts the new value into the map's builder under the entry's key.
 */
package app;

import java.util.Map;

final class BackedMapEntry<K, V> extends SimpleMapEntry<K, V> implements Map.Entry<K, V>, MutableEntryMarker {
  private final BackedMap<K, V> map;
  
  /**
   * Shadows the superclass value, so getValue reads this field, not the one passed to super.
   */
  private V value;
  
  public BackedMapEntry(BackedMap<K, V> map, K key, V value) {
    super(key, value);
    NullChecks.checkParameter(map, "");
    this.map = map;
    this.value = value;
  }
  
  @Override
  public final V getValue() {
    return this.value;
  }
  
  // Stores the new value and writes it through to the owning map.
  @Override
  public final V setValue(V newValue) {
    V v = getValue();
    this.value = newValue;
    BackedMap<K, V> backedMap = this.map;
    K k = getKey();
    backedMap.builder.put(k, newValue);
    return v;
  }
}
