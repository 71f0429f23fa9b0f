/*
 * Declares an empty subtype of setDefaultBufferSize that adds no members.
 */
package o;

public interface exactCenterX extends setDefaultBufferSize {
}
