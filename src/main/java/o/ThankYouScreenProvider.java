/*
 * Supplies a ThankYouScreen through a single accessor.
 */
package o;

public interface ThankYouScreenProvider {
    ThankYouScreen thankYouScreen();
}
