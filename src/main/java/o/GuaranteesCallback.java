/*
 * Callback that receives the GuaranteesSelectionActivity when onComplete is invoked.
 */
package o;

import it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivity;

public interface GuaranteesCallback {
    void onComplete(GuaranteesSelectionActivity activity);
}
