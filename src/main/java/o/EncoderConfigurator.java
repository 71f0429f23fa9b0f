/*
 * Declares a hook that adds encoders to a given EncoderRegistry.
 */
package o;

public interface EncoderConfigurator {
    void configure(EncoderRegistry<?> registry);
}
