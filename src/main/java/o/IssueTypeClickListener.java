/*
 * Click listener that ignores the clicked view and passes its stored ClaimIssueType to the stored
 * Function1, so each view calls back with the issue type it was built for.
 */
package o;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class IssueTypeClickListener implements View.OnClickListener {
    private Function1 dialog;
    private it.prima.feature.roadassistance.domain.ClaimIssueType issueType;

    public IssueTypeClickListener(Function1 dialog, it.prima.feature.roadassistance.domain.ClaimIssueType issueType) {
        this.dialog = dialog;
        this.issueType = issueType;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.invoke(this.issueType);
    }
}
