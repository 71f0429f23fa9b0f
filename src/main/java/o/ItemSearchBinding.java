/*
 * Inflates a single search result row and binds its root layout and required text view. If the
 * text view is absent, it throws with the missing ID's resource name.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.prima.R;

public final class ItemSearchBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView text;

   private ItemSearchBinding(LinearLayout root, TextView text) {
      this.root = root;
      this.text = text;
   }

   public static ItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed so the root receives layout parameters suited to it, while false
      // leaves the view unattached.
      View view = inflater.inflate(R.layout.item_search, parent, false);
      TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.text);
      if (text == null) {
         String resourceName = view.getResources().getResourceName(R.id.text);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // The cast assumes the row layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemSearchBinding((LinearLayout) view, text);
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
