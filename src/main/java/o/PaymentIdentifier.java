package o;

/**
 * Declares no members, so implementations share only this type.
 */
public interface PaymentIdentifier {
}
