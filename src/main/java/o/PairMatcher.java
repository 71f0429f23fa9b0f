/*
 * Contract for testing two values of the same type against each other and returning whether they
 * match.
 */
package o;

public interface PairMatcher<T>
{
	public boolean matches(T a, T b);
}
