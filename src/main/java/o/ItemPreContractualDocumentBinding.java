/*
 * Inflates or binds the pre-contractual document item layout, exposing its LinearLayout root under
 * two names plus the title text view. inflate creates the view unattached, adds it to parent when
 * asked, and passes it to bind, which requires titleText.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout item_pre_contractual_document: the views that the code reads, by id.
 */
public final class ItemPreContractualDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set to the same LinearLayout as rootView, so both fields refer to one view.
   */
  @NonNull
  public final LinearLayout documentContainer;

  @NonNull
  public final TextView titleText;

  private ItemPreContractualDocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.documentContainer = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreContractualDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(it.prima.R.layout.item_pre_contractual_document, parent, false);
    // attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreContractualDocumentBinding bind(@NonNull View rootView) {
    int id = 0;
    // titleText is the only required child; when it is absent the labeled block is left and the
    // exception names it through id.
    missingId: {
      id = it.prima.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new ItemPreContractualDocumentBinding((LinearLayout) rootView, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
