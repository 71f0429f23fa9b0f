package o;

/**
 * A final class with no members and only the default constructor.
 */
public final class Positions {
}
