/*
 * Click listener that forwards every click, whichever view was clicked, to
 * DocumentsRequiredThankYouActivity.handleClick for the activity given at construction.
 */
package o;

import android.view.View;

import it.prima.feature.quotation.motor.thankyou.DocumentsRequiredThankYouActivity;

public final class DocumentsRequiredClickListener implements View.OnClickListener {
    private DocumentsRequiredThankYouActivity activity;

    public DocumentsRequiredClickListener(DocumentsRequiredThankYouActivity documentsRequiredThankYouActivity) {
        this.activity = documentsRequiredThankYouActivity;
    }

    @Override
    public final void onClick(View view) {
        DocumentsRequiredThankYouActivity.handleClick(this.activity);
    }
}
