/*
 * Subclass of isPassthroughInput that adds no members of its own.
 */
package o;

public class createRating extends isPassthroughInput {
}
