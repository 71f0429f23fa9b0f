/*
 * Callback contract whose single method receives an UploadDocumentsActivity and returns nothing.
 */
package o;

import it.prima.feature.uploaddocuments.upload.UploadDocumentsActivity;

public interface setWhen {
    void extraCallbackWithResult(UploadDocumentsActivity uploadDocumentsActivity);
}
