package o;

/**
 * Declares a getter and a setter for a single Payload value.
 */
public interface ValueSource {
    Payload get();

    void set(Payload payload);
}
