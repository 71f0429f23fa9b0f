/*
 * Computes a long size from a Mask and an Offset.
 */
package o;

public interface SizeCalculator {
    long computeSize(Mask mask, Offset offset);
}
