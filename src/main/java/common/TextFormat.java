/*
 * Serial format that encodes a value into a String with the given serializer.
 */
package common;

import kotlinx.serialization.SerialFormat;
import kotlinx.serialization.SerializationStrategy;

public interface TextFormat extends SerialFormat {
    <T> String encodeToText(SerializationStrategy<? super T> valueSerializer, T t);
}
