package o;

/**
 * A final class with no members and only the default constructor.
 * Has no fields or methods, so nothing can be called on it.
 */
public final class Positions {
}
