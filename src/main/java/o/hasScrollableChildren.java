/*
 * Package-private class that declares no members and only implements isLiftOnScroll.
 */
package o;

final class hasScrollableChildren implements isLiftOnScroll {
}
