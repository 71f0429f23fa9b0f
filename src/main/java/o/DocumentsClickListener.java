/*
 * Click listener bound to one insurance-documents activity and one document entry; each click
 * forwards both to the activity's static handleDocumentClick, and the clicked view is not used.
 */
package o;

import android.view.View;

public final class DocumentsClickListener implements View.OnClickListener {
  private it.prima.feature.documents.motor.insurance.InsuranceDocumentsActivity activity;

  private DocumentEntry routing;

  public DocumentsClickListener(it.prima.feature.documents.motor.insurance.InsuranceDocumentsActivity activity,
      DocumentEntry routing) {
    super();
    this.activity = activity;
    this.routing = routing;
  }

  @Override
  public final void onClick(View view) {
    it.prima.feature.documents.motor.insurance.InsuranceDocumentsActivity.handleDocumentClick(this.activity, this.routing);
  }
}
