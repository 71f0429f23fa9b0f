/*
 * Holds typed references to the views of the included shortcuts layout, whose root is a
 * horizontally scrolling row of shortcut labels. FragmentSettingsBinding.bind calls bind on the
 * included view, and inflate can also build the layout on its own. Either way, bind checks each
 * required id in turn and returns a binding whose fields are all set, or throws a
 * NullPointerException naming the first id it could not find.
 */
package it.prima.feature.settings.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout settings_shortcuts: the views that the code reads, by id.
 */
public final class SettingsShortcutsBinding implements ViewBinding {
  /**
   * Same object as scroll, since bind casts the root itself to HorizontalScrollView.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final TextView claims;

  @NonNull
  public final TextView roadAssistance;

  @NonNull
  public final TextView bodyShops;

  @NonNull
  public final TextView archivedInsurances;

  @NonNull
  public final TextView hiddenSaves;

  private SettingsShortcutsBinding(@NonNull HorizontalScrollView rootView, @NonNull HorizontalScrollView scroll, @NonNull LinearLayout items, @NonNull TextView claims, @NonNull TextView roadAssistance, @NonNull TextView bodyShops, @NonNull TextView archivedInsurances, @NonNull TextView hiddenSaves) {
    this.rootView = rootView;
    this.scroll = scroll;
    this.items = items;
    this.claims = claims;
    this.roadAssistance = roadAssistance;
    this.bodyShops = bodyShops;
    this.archivedInsurances = archivedInsurances;
    this.hiddenSaves = hiddenSaves;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsShortcutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(it.prima.R.layout.settings_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsShortcutsBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // The root is the scroll view itself; any other root type throws a ClassCastException here,
      // before any id is checked.
      HorizontalScrollView scroll = (HorizontalScrollView) rootView;
      id = it.prima.R.id.items;
      // Views are searched under the root; items is checked first, then each shortcut label in the
      // order written, so the error reports the first one missing.
      LinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }
      id = it.prima.R.id.claims;
      TextView claims = ViewBindings.findChildViewById(rootView, id);
      if (claims == null) {
        break missingId;
      }
      id = it.prima.R.id.roadAssistance;
      TextView roadAssistance = ViewBindings.findChildViewById(rootView, id);
      if (roadAssistance == null) {
        break missingId;
      }
      id = it.prima.R.id.bodyShops;
      TextView bodyShops = ViewBindings.findChildViewById(rootView, id);
      if (bodyShops == null) {
        break missingId;
      }
      id = it.prima.R.id.archivedInsurances;
      TextView archivedInsurances = ViewBindings.findChildViewById(rootView, id);
      if (archivedInsurances == null) {
        break missingId;
      }
      id = it.prima.R.id.hiddenSaves;
      TextView hiddenSaves = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSaves == null) {
        break missingId;
      }
      // Reached only when all six lookups found their view.
      return new SettingsShortcutsBinding((HorizontalScrollView) rootView, scroll, items, claims, roadAssistance, bodyShops, archivedInsurances, hiddenSaves);
    }
    // The id set just before the break names the missing view, for example hiddenSaves when only
    // that one is absent.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
