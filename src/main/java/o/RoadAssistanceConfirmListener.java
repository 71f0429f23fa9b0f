/*
 * Declares one callback, onConfirm, which is handed a RoadAssistanceCallConfirmDialogFragment
 * instance.
 */
package o;

public interface RoadAssistanceConfirmListener {
    void onConfirm(it.prima.feature.roadassistance.RoadAssistanceCallConfirmDialogFragment fragment);
}
