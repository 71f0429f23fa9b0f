/*
 * TintSource subtype that adds no members of its own.
 */
package o;

public interface CheckMarkTintList extends TintSource {
}
