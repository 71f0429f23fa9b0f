/*
 * Position source type that adds no members to SourceBase.
 */
package o;

public interface PositionSource extends SourceBase {
}
