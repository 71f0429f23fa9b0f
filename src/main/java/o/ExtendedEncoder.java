/*
 * Combines the kotlinx Encoder with StructureEncoder and adds a factory for an EncoderFormat.
 */
package o;

public interface ExtendedEncoder extends kotlinx.serialization.encoding.Encoder, StructureEncoder {
    EncoderFormat createEncoder();
}
