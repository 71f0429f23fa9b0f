/*
 * Marker subtype of SourceType that adds no members of its own.
 */
package o;

public interface ShadowColorSource extends SourceType {
}
