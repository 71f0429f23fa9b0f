/*
 * Single-method contract that receives a documents-required thank-you activity.
 */
package o;

import it.prima.feature.quotation.motor.thankyou.DocumentsRequiredThankYouActivity;

public interface ServiceWorkerClient {
    public void onDocumentsRequiredThankYou(DocumentsRequiredThankYouActivity activity);
}
