/*
 * Marks a UiModifier.Part type but declares no members of its own.
 */
package o;

public interface MarkerInterface extends UiModifier.Part {
}
