/*
 * Inflates a search field layout straight into a caller-supplied parent and gathers four of its
 * child views, with the parent serving as the root. bind adds the layout to the parent, then finds
 * each required view through ViewFinder in a fixed order. The first missing id stops the lookup,
 * and bind throws a NullPointerException that names it. onActivityLayout, from the implemented
 * onPostExecute interface, returns the root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

public final class SearchBinding implements onPostExecute {
  /**
   * This is the parent given to bind, since the layout's content is added to it rather than given
   * its own root.
   */
  private final View root;
  public final ImageView cancelButton;

  public final EditText searchEditText;
  private View searchIconDividerView;
  private ImageView searchIconView;

  private SearchBinding(View root, ImageView cancelButton, EditText searchEditText,
      View searchIconDividerView, ImageView searchIconView) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.searchEditText = searchEditText;
    this.searchIconDividerView = searchIconDividerView;
    this.searchIconView = searchIconView;
  }

  @Override
  public View onActivityLayout() {
    return root;
  }

  public static SearchBinding bind(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to the non-null parent, so the lookups below
    // search the views that were just added.
    inflater.inflate(it.prima.R.layout.view_search, parent);
    // id holds the id currently being looked up, so the final exception names the missing view.
    int id;
    missingId: {
      id = it.prima.R.id.cancelButton;
      ImageView cancelButton = (ImageView) ViewFinder.findView(parent, it.prima.R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }
      id = it.prima.R.id.searchEditText;
      // The cast throws ClassCastException if the view with this id is not an EditText.
      EditText searchEditText = (EditText) ViewFinder.findView(parent, it.prima.R.id.searchEditText);
      if (searchEditText == null) {
        break missingId;
      }
      id = it.prima.R.id.searchIconDividerView;
      View searchIconDividerView = ViewFinder.findView(parent, it.prima.R.id.searchIconDividerView);
      if (searchIconDividerView == null) {
        break missingId;
      }
      id = it.prima.R.id.searchIconView;
      ImageView searchIconView = (ImageView) ViewFinder.findView(parent, it.prima.R.id.searchIconView);
      if (searchIconView == null) {
        break missingId;
      }
      // This is reached only when all four lookups found a view.
      return new SearchBinding(parent, cancelButton, searchEditText, searchIconDividerView, searchIconView);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
  }
}
