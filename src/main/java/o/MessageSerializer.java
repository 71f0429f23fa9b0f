package o;

/**
 * The common base of the interfaces that extend it (StartedSerializer, StoppedSerializer,
 * PaymentMethodStore, BackStackGuard): they add nothing to it, and no caller reads a member of it.
 */
public interface MessageSerializer {
}
