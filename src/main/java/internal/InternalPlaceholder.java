/*
 * A package-private class with no members, so it has no state or behavior.
 */
package internal;

final class InternalPlaceholder {
}
