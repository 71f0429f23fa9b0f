/*
 * Subtype of MapBase that declares no members of its own.
 */
package o;

public interface FocusInfoMap<K, V> extends MapBase<K, V> {
}
