/*
 * Empty final class with no fields or behavior, and it cannot be subclassed.
 */
package o;

public final class PageUrl {
}
