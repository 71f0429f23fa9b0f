/*
 * Abstract class with no fields or methods; it cannot be instantiated and only serves as a
 * supertype.
 */
package o;

public abstract class RatingsBase {
}
