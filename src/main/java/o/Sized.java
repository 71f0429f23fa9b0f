/*
 * Anything that can report its Dimensions.
 */
package o;

public abstract interface Sized  {
    public abstract Dimensions getDimensions();
}
