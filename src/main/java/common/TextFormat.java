package common;

/**
 * An encoding format that can also render a value directly to a String.
 */
public interface TextFormat extends EncodingFormat {
    <T> String encodeToText(ValueSerializer<? super T> valueSerializer, T t);
}
