/*
 * Abstract step that maps one Payload to another.
 */
package o;

public abstract class Transformer {
    public abstract Payload transform(Payload payload);
}
