/*
 * Callback interface with one method that receives a PickSaveDocumentsActivity instance.
 */
package o;

import it.prima.feature.uploaddocuments.picker.PickSaveDocumentsActivity;

public interface setSemanticAction
{
  void onActivityResized(PickSaveDocumentsActivity activity);
}
