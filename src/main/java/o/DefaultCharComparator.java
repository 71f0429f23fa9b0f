/*
 * A final form of CharComparator that adds no behaviour of its own.
 */
package o;

public final class DefaultCharComparator extends CharComparator {
}
