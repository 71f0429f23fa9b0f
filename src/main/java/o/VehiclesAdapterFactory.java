/*
 * Adds no members; it only extends BaseAdapterFactory under this type name.
 */
package o;

public interface VehiclesAdapterFactory extends BaseAdapterFactory {
}
