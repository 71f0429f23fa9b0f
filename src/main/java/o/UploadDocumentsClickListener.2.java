/*
 * A click handler that ignores the clicked view and passes the activity and list captured at
 * construction to UploadDocumentsActivity.handleDocumentsClick. The list is stored as given, so
 * later changes to it are seen on click.
 */
package o;

import android.view.View;
import it.prima.feature.uploaddocuments.upload.UploadDocumentsActivity;
import java.util.List;

public final class UploadDocumentsClickListener implements View.OnClickListener {
   private UploadDocumentsActivity activity;
   private List documents;

   @Override
   public final void onClick(View view) {
      UploadDocumentsActivity target = this.activity;
      List items = this.documents;
      UploadDocumentsActivity.handleDocumentsClick(target, items);
   }

   public UploadDocumentsClickListener(UploadDocumentsActivity activity, List documents) {
      this.activity = activity;
      this.documents = documents;
   }
}
