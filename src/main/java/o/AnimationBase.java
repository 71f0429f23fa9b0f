/*
 * Abstract base that implements AnimationContract and adds no members of its own.
 */
package o;

public abstract class AnimationBase implements AnimationContract {
}
