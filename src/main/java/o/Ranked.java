/*
 * Comparable value that can also measure a long difference from another.
 */
package o;

public interface Ranked extends Comparable<Ranked> {
    long difference(Ranked ranked);
}
