/*
 * Marker interface that extends Marker and adds no members.
 */
package shared;

public interface ErrorType extends Marker {
}
