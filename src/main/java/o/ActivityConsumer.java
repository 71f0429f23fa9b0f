/*
 * Callback type whose single accept method receives a CancelReactivationThankYouActivity.
 */
package o;

public interface ActivityConsumer {

  void accept(it.prima.feature.insurance.reactivation.CancelReactivationThankYouActivity activity);
}
