/*
 * Holds a single raw List in a package-visible field, with no accessors or checks.
 */
package o;

public final class IntegerGroupHolder {
	java.util.List items;
}
