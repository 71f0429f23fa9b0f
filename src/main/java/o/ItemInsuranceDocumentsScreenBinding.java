/*
 * Inflates or binds the insurance documents item layout and exposes its LinearLayout root with
 * title and subtitle text views. inflate builds the view unattached, adds it to parent when asked,
 * then hands it to bind, which looks up each required child and throws when one is absent.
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
 * View binding of layout item_insurance_documents_screen: the views that the code reads, by id.
 */
public final class ItemInsuranceDocumentsScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private ItemInsuranceDocumentsScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceDocumentsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(it.prima.R.layout.item_insurance_documents_screen, parent, false);
    // parent is nullable, yet adding needs it: attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceDocumentsScreenBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so after a break it names the first missing one; a found
    // title and absent subtitle reports subtitle.
    int id = 0;
    missingId: {
      id = it.prima.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = it.prima.R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws.
      return new ItemInsuranceDocumentsScreenBinding((LinearLayout) rootView, title, subtitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
