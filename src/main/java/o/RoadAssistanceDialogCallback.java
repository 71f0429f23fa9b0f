/*
 * Declares a single inject method taking a RoadAssistanceIssueTypesDialogFragment.
 */
package o;

public interface RoadAssistanceDialogCallback {
    void inject(it.prima.feature.roadassistance.form.RoadAssistanceIssueTypesDialogFragment fragment);
}
