/*
 * Declares an empty generic interface over type parameters K and V.
 */
package core;

public interface KeyValueContract<K, V> {
}
