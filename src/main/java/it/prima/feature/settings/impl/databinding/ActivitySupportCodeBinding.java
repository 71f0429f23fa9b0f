/*
 * Binds activity_support_code. inflate() inflates it with no parent, finds the toolbar and then
 * the support code text by id, and builds the binding only if both exist. A missing view throws
 * NullPointerException naming its resource, because id is set to each view's id before its lookup.
 * With the toolbar missing, the text is never looked up.
 */
package it.prima.feature.settings.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout activity_support_code: the views that the code reads, by id.
 */
public final class ActivitySupportCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView supportCodeText;

  private ActivitySupportCodeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView supportCodeText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.supportCodeText = supportCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportCodeBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(it.prima.R.layout.activity_support_code, null, false);
    int id = it.prima.R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(root, id);
    if (toolbar != null) {
      id = it.prima.R.id.supportCodeText;
      TextView supportCodeText = ViewBindings.findChildViewById(root, id);
      if (supportCodeText != null) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivitySupportCodeBinding((LinearLayout) root, toolbar, supportCodeText);
      }
    }
    // Reached only when a lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
