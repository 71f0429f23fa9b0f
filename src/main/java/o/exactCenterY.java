/*
 * Declares an empty subtype of setDefaultBufferSize that adds no members.
 */
package o;

public interface exactCenterY extends setDefaultBufferSize {
}
