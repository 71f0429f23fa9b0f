/*
 * Binds the carousel's merge layout, whose title and list are inflated straight into a given
 * parent. Because the layout has no root of its own, the parent serves as the binding's root.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the merge layout view_carousel: the carousel's title and its list.
 */
public final class ViewCarouselBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewCarouselBinding(@NonNull ViewGroup rootView, @NonNull TextView title, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the merge layout into parent, which becomes the root. */
  @NonNull
  public static ViewCarouselBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Passing the parent attaches the merged children to it directly, which a merge layout
    // requires.
    inflater.inflate(it.prima.R.layout.view_carousel, parent);
    TextView title = ViewBindings.findChildViewById(parent, it.prima.R.id.title);
    RecyclerView recyclerView = ViewBindings.findChildViewById(parent, it.prima.R.id.recyclerView);
    // Either view missing from the inflated layout fails at once, not at first use.
    if (title == null || recyclerView == null) {
      throw new NullPointerException("Missing required view in view_carousel");
    }
    // The parent also holds any other children it already had.
    return new ViewCarouselBinding(parent, title, recyclerView);
  }
}
