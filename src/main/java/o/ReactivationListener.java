/*
 * Receives a ReactivationActivity through its single onReactivation callback.
 */
package o;

public interface ReactivationListener {

    void onReactivation(it.prima.feature.insurance.reactivation.ReactivationActivity reactivationActivity);
}
