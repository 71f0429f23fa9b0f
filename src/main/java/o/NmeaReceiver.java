/*
 * A marker interface; it adds no members to the kotlinx.serialization Encoder it extends.
 */
package o;

public interface NmeaReceiver extends kotlinx.serialization.encoding.Encoder {
}
