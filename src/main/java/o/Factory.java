/*
 * Creates an Emitter from a given Environment.
 */
package o;

public abstract interface Factory {
    Emitter create(Environment environment);
}
