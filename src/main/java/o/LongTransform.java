/*
 * Declares a pair of shift operations on a long by a bit count.
 */
package o;

public interface LongTransform{
    long unshift(long kUInt, int bits);
    long shift(long kULong, int bits);
}
