/*
 * Holds the views of the document picker bottom sheet, found by id under a LinearLayout root. bind
 * looks up the six child ids in turn and stops at the first one that is missing. It then casts
 * each found view to its field's type, using its position in the ids array.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout bottom_sheet_document_picker: the document picker's options, by id.
 */
public final class BottomSheetDocumentPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button cameraButton;

  @NonNull
  public final Button galleryButton;

  @NonNull
  public final LinearLayout pdfGroup;

  @NonNull
  public final Button pdfButton;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private BottomSheetDocumentPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull Button cameraButton, @NonNull Button galleryButton,
      @NonNull LinearLayout pdfGroup, @NonNull Button pdfButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.pdfGroup = pdfGroup;
    this.pdfButton = pdfButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDocumentPickerBinding bind(@NonNull View rootView) {
    // The position of each id here is the index into views that the constructor call below reads,
    // so the two lists must change together.
    int[] ids = {it.prima.R.id.titleText, it.prima.R.id.descriptionText, it.prima.R.id.cameraButton,
        it.prima.R.id.galleryButton, it.prima.R.id.pdfGroup, it.prima.R.id.pdfButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName gives the full package:type/entry name of the missing id, which names
        // the view the layout lacks.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The casts take the layout's views to have these types. A view of another type under one of
    // these ids throws ClassCastException here, and so does a root that is not a LinearLayout.
    return new BottomSheetDocumentPickerBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1],
        (Button) views[2], (Button) views[3], (LinearLayout) views[4], (Button) views[5]);
  }
}
