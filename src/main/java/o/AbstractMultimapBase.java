/*
 * Intermediate abstract multimap layer that adds nothing beyond a package-private constructor.
 */
package o;

abstract class AbstractMultimapBase<K, V> extends AbstractMultimap<K, V> {
    AbstractMultimapBase() {
    }
}
