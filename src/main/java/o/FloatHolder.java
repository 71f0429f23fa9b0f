/*
 * Mutable holder for one nullable Float, which starts as null.
 */
package o;

public final class FloatHolder {
    public Float value;
}
