/*
 * Inflates the road assistance layout and checks that its recycler view and toolbar exist before
 * wrapping them with the LinearLayout root. Only inflate can build one.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.prima.R;

/**
 * View binding of layout activity_road_assistance (the road assistance vehicle list): the views
 * that the code reads, by id.
 */
public final class ActivityRoadAssistanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRoadAssistanceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_road_assistance, null, false);
    // id always holds the id being looked up. After the nested checks, the message names the one
    // that failed: recyclerView if it is absent, otherwise toolbar.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
    if (recyclerView != null) {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar != null) {
        // The root is cast only once both children are found, so a missing child is reported even
        // when the root type is also wrong.
        return new ActivityRoadAssistanceBinding((LinearLayout) root, recyclerView, toolbar);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
