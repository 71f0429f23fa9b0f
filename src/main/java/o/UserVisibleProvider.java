/*
 * A single-method interface that returns an isUserVisible instance of any type argument.
 */
package o;

public interface UserVisibleProvider {
    isUserVisible<?> get();
}
