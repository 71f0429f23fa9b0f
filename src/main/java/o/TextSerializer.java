/*
 * Turns a request into serialized text, wrapped in an Outcome.
 */
package o;

public interface TextSerializer {
    Outcome<SerializedText> serialize(SerializeRequest request);
}
