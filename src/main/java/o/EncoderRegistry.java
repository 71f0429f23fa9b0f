/*
 * Declares encoder registration that returns the registry's own type, so calls can be chained.
 */
package o;

public interface EncoderRegistry<T extends EncoderRegistry<T>> {
    <U> T registerEncoder(Class<U> cls, TypeEncoder<? super U> encoder);
}
