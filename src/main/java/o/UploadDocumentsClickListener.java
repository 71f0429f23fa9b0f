/*
 * Dialog click listener that passes its activity to the static handleDialogClick on any press,
 * ignoring both the dialog and which button was chosen.
 */
package o;

import android.content.DialogInterface;
import it.prima.feature.uploaddocuments.upload.UploadDocumentsActivity;

public final class UploadDocumentsClickListener implements DialogInterface.OnClickListener {
   private UploadDocumentsActivity activity;

   public UploadDocumentsClickListener(UploadDocumentsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      UploadDocumentsActivity.handleDialogClick(this.activity);
   }
}
