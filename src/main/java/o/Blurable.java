/*
 * Marker interface that adds no members to ResourcesBuilder.
 */
package o;

public interface Blurable extends ResourcesBuilder {
}
