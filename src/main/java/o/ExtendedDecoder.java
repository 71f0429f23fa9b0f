/*
 * Declares a Decoder subtype that adds nothing to the kotlinx serialization Decoder.
 */
package o;

import kotlinx.serialization.encoding.Decoder;

public interface ExtendedDecoder extends Decoder {
}
