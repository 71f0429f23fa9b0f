/*
 * Marker type for a mutable list whose elements are enum constants.
 */
package o

public interface MetadataList<E : Enum<E>> : MutableList<E>
