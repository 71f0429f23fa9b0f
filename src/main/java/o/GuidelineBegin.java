/*
 * Supplies a single long value on each call to get.
 */
package o;

public interface GuidelineBegin {
    long get();
}
