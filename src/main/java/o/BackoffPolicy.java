/*
 * Marker interface that adds no members to those it inherits from MinBufferSize.
 */
package o;

public interface BackoffPolicy extends MinBufferSize {
}
