/*
 * Subclasses PassthroughInput without adding fields or methods, so it behaves exactly as its
 * parent.
 */
package o;

public class PitchPassthroughInput extends PassthroughInput {
}
