/*
 * Registers a contrast callback and returns a subscription for it.
 */
package o;

public interface ContrastNotifier {
    Subscription subscribe(ContrastCallback contrastCallback);
}
