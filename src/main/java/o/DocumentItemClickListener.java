/*
 * Click handler for one document row that passes its stored error code and item to the shared
 * uploader.
 */
package o;

import android.view.View;

public final class DocumentItemClickListener implements View.OnClickListener {
    private HomeInsuranceDocumentItem item;
    private SessionErrorCode sessionErrorCode;

    public DocumentItemClickListener(SessionErrorCode sessionErrorCode, HomeInsuranceDocumentItem item) {
        this.sessionErrorCode = sessionErrorCode;
        this.item = item;
    }

    /**
     * The view argument is ignored; every click sends the same error code and item.
     */
    public final void onClick(View view) {
        DocumentItemActions.uploader.upload(this.sessionErrorCode, this.item);
    }
}
