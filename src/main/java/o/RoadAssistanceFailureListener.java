/*
 * A callback that receives the failure result activity.
 */
package o;

public interface RoadAssistanceFailureListener {
    void onFailure(it.prima.feature.roadassistance.result.RoadAssistanceFailureResultActivity roadAssistanceFailureResultActivity);
}
