/*
 * Generic interface parameterised by T that declares no members.
 */
package o;

public interface ReturnTransition<T> {
}
