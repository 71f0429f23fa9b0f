/*
 * Inflates the legal note item layout and keeps its LinearLayout root with title and message
 * views, throwing when either child is missing.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.prima.R;

/**
 * View binding for one legal note: its title and its text, each hidden until the adapter sets it.
 */
public final class ItemLegalNoteMessageBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot.
   */
  private final LinearLayout rootView;

  public final TextView title;

  public final TextView message;

  private ItemLegalNoteMessageBinding(LinearLayout rootView, TextView title, TextView message) {
    this.rootView = rootView;
    this.title = title;
    this.message = message;
  }

  public static ItemLegalNoteMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_legal_note_message, parent, false);
    // Attaches only on request; with attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(view);
    }
    // missingId is advanced before each lookup, so the exception names the first child not found:
    // title if absent, otherwise message.
    int missingId = R.id.title;
    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
    if (title != null) {
      missingId = R.id.message;
      TextView message = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.message);
      if (message != null) {
        // The root must be a LinearLayout or this cast throws.
        return new ItemLegalNoteMessageBinding((LinearLayout) view, title, message);
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
