/*
 * Click listener that passes every click to
 * DocumentsRequiredThankYouActivity.onActionButtonClicked for the activity given at construction;
 * the clicked view itself is not used.
 */
package o;

import android.view.View;

import it.prima.feature.quotation.motor.thankyou.DocumentsRequiredThankYouActivity;

public final class ThankYouClickListener implements View.OnClickListener {
    private DocumentsRequiredThankYouActivity activity;

    public ThankYouClickListener(DocumentsRequiredThankYouActivity documentsRequiredThankYouActivity) {
        this.activity = documentsRequiredThankYouActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DocumentsRequiredThankYouActivity.onActionButtonClicked(this.activity);
    }
}
