/*
 * A marker subtype of MessageSerializer that adds no members of its own.
 */
package o;

public interface PaymentMethodStore
extends MessageSerializer {
}
