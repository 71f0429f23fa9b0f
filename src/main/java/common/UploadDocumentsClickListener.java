/*
 * Click listener bound to one UploadDocumentsActivity. Each click, whichever view it came from,
 * goes to the static handleClick with that activity.
 */
package common;

import android.view.View;

import it.prima.feature.uploaddocuments.upload.UploadDocumentsActivity;

public final class UploadDocumentsClickListener implements View.OnClickListener {
    private UploadDocumentsActivity activity;

    public UploadDocumentsClickListener(UploadDocumentsActivity uploadDocumentsActivity) {
        this.activity = uploadDocumentsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UploadDocumentsActivity.handleClick(this.activity);
    }
}
