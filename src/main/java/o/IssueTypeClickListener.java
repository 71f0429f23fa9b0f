package o;

import android.view.View;

/**
 * Forwards a click to the issue-type row handler with the dialog callback and issue type given at
 * construction.
 */
public final class IssueTypeClickListener implements View.OnClickListener {
    private UnaryFunction dialog;
    private it.prima.feature.roadassistance.domain.ClaimIssueType issueType;

    public IssueTypeClickListener(UnaryFunction dialog, it.prima.feature.roadassistance.domain.ClaimIssueType issueType) {
        this.dialog = dialog;
        this.issueType = issueType;
    }

    @Override
    public final void onClick(View view) {
        it.prima.feature.roadassistance.form.RoadAssistanceIssueTypesDialogFragment.IssueTypeViewHolder.onIssueTypeClick(this.dialog, this.issueType);
    }
}
