/*
 * Receiver contract for a named set of dimensions.
 */
package o;

public abstract interface Emitter  {
    public abstract void emit(String name, Dimensions dimensions);
}
