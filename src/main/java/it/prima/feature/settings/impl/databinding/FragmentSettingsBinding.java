/*
 * Holds typed references to the views of the settings fragment's layout, found once by id so
 * callers read fields instead of searching the tree. inflate builds the layout and hands its root
 * to bind. bind looks up each required view in turn and binds the nested shortcuts layout through
 * SettingsShortcutsBinding. It either returns a binding whose fields are all set or throws a
 * NullPointerException naming the first id it could not find. The binding keeps nothing beyond
 * these final references, so one instance stays tied to the view tree it was built from.
 */
package it.prima.feature.settings.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of layout fragment_settings: the views that the code reads, by id.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The view the binding was built on; bind casts it to CoordinatorLayout, so it is the same
   * object as container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView mgmCard;

  @NonNull
  public final Space cardsSpace;

  @NonNull
  public final TextView promoCard;

  @NonNull
  public final Space cardsBottomSpace;

  @NonNull
  public final TextView shortcutsTitle;

  /**
   * Not a view but the binding of the included shortcuts layout, built by
   * SettingsShortcutsBinding.bind on the view that carries the shortcuts id; its own fields reach
   * the shortcut rows.
   */
  @NonNull
  public final SettingsShortcutsBinding shortcuts;

  @NonNull
  public final Space shortcutsSpace;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView conditions;

  @NonNull
  public final TextView cookies;

  @NonNull
  public final TextView licenses;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView designSystem;

  @NonNull
  public final View designSystemDivider;

  @NonNull
  public final SwitchCompat memoryLeaksSwitch;

  @NonNull
  public final View memoryLeaksDivider;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView versionInfo;

  @NonNull
  public final View snackbarAnchor;

  /**
   * Private, so a binding only comes from bind, which has checked every reference before calling
   * it.
   */
  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout container, @NonNull AppBarLayout appBar, @NonNull LinearLayout content, @NonNull TextView mgmCard, @NonNull Space cardsSpace, @NonNull TextView promoCard, @NonNull Space cardsBottomSpace, @NonNull TextView shortcutsTitle, @NonNull SettingsShortcutsBinding shortcuts, @NonNull Space shortcutsSpace, @NonNull TextView profile, @NonNull TextView conditions, @NonNull TextView cookies, @NonNull TextView licenses, @NonNull TextView privacy, @NonNull TextView terms, @NonNull TextView designSystem, @NonNull View designSystemDivider, @NonNull SwitchCompat memoryLeaksSwitch, @NonNull View memoryLeaksDivider, @NonNull TextView logout, @NonNull TextView versionInfo, @NonNull View snackbarAnchor) {
    this.rootView = rootView;
    this.container = container;
    this.appBar = appBar;
    this.content = content;
    this.mgmCard = mgmCard;
    this.cardsSpace = cardsSpace;
    this.promoCard = promoCard;
    this.cardsBottomSpace = cardsBottomSpace;
    this.shortcutsTitle = shortcutsTitle;
    this.shortcuts = shortcuts;
    this.shortcutsSpace = shortcutsSpace;
    this.profile = profile;
    this.conditions = conditions;
    this.cookies = cookies;
    this.licenses = licenses;
    this.privacy = privacy;
    this.terms = terms;
    this.designSystem = designSystem;
    this.designSystemDivider = designSystemDivider;
    this.memoryLeaksSwitch = memoryLeaksSwitch;
    this.memoryLeaksDivider = memoryLeaksDivider;
    this.logout = logout;
    this.versionInfo = versionInfo;
    this.snackbarAnchor = snackbarAnchor;
  }

  /**
   * Returns the layout's root, the same object as container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the settings layout and binds it; with attachToParent true the root is added to
   * parent, which must then be given.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, so the add below happens only when asked.
    View root = inflater.inflate(it.prima.R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break out of the block leaves the error below naming that
    // id; every break follows an assignment, so 0 never reaches getResourceName.
    int id = 0;
    // Any missing view leaves this labeled block early; only a run that finds all of them reaches
    // the return inside it.
    missingId: {
      // The root itself is the container, so no lookup is needed; a root that is not a
      // CoordinatorLayout fails here with a ClassCastException before any id is checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;
      id = it.prima.R.id.appBar;
      // findChildViewById searches the views under rootView and gives null when none has this id;
      // a view of another type fails with a ClassCastException at this assignment.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = it.prima.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = it.prima.R.id.mgmCard;
      TextView mgmCard = ViewBindings.findChildViewById(rootView, id);
      if (mgmCard == null) {
        break missingId;
      }
      id = it.prima.R.id.cardsSpace;
      Space cardsSpace = ViewBindings.findChildViewById(rootView, id);
      if (cardsSpace == null) {
        break missingId;
      }
      id = it.prima.R.id.promoCard;
      TextView promoCard = ViewBindings.findChildViewById(rootView, id);
      if (promoCard == null) {
        break missingId;
      }
      id = it.prima.R.id.cardsBottomSpace;
      Space cardsBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (cardsBottomSpace == null) {
        break missingId;
      }
      id = it.prima.R.id.shortcutsTitle;
      TextView shortcutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsTitle == null) {
        break missingId;
      }
      id = it.prima.R.id.shortcuts;
      // Looked up as a plain View because the included layout gets its own binding below.
      View shortcutsView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsView == null) {
        break missingId;
      }
      // The included layout's own ids are checked here, so a view missing inside the shortcuts
      // throws from SettingsShortcutsBinding.bind with that inner id, before shortcutsSpace and
      // the views after it are looked up.
      SettingsShortcutsBinding shortcuts = SettingsShortcutsBinding.bind(shortcutsView);
      id = it.prima.R.id.shortcutsSpace;
      Space shortcutsSpace = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsSpace == null) {
        break missingId;
      }
      id = it.prima.R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      id = it.prima.R.id.conditions;
      TextView conditions = ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }
      id = it.prima.R.id.cookies;
      TextView cookies = ViewBindings.findChildViewById(rootView, id);
      if (cookies == null) {
        break missingId;
      }
      id = it.prima.R.id.licenses;
      TextView licenses = ViewBindings.findChildViewById(rootView, id);
      if (licenses == null) {
        break missingId;
      }
      id = it.prima.R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }
      id = it.prima.R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }
      id = it.prima.R.id.designSystem;
      TextView designSystem = ViewBindings.findChildViewById(rootView, id);
      if (designSystem == null) {
        break missingId;
      }
      id = it.prima.R.id.designSystemDivider;
      View designSystemDivider = ViewBindings.findChildViewById(rootView, id);
      if (designSystemDivider == null) {
        break missingId;
      }
      id = it.prima.R.id.memoryLeaksSwitch;
      SwitchCompat memoryLeaksSwitch = ViewBindings.findChildViewById(rootView, id);
      if (memoryLeaksSwitch == null) {
        break missingId;
      }
      id = it.prima.R.id.memoryLeaksDivider;
      View memoryLeaksDivider = ViewBindings.findChildViewById(rootView, id);
      if (memoryLeaksDivider == null) {
        break missingId;
      }
      id = it.prima.R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }
      id = it.prima.R.id.versionInfo;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }
      // The checks run in the order written, so when several views are missing only the first
      // reached is reported; with both logout and snackbarAnchor missing, the error names logout.
      id = it.prima.R.id.snackbarAnchor;
      View snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, container, appBar, content, mgmCard, cardsSpace, promoCard, cardsBottomSpace, shortcutsTitle, shortcuts, shortcutsSpace, profile, conditions, cookies, licenses, privacy, terms, designSystem, designSystemDivider, memoryLeaksSwitch, memoryLeaksDivider, logout, versionInfo, snackbarAnchor);
    }
    // getResourceName gives the id's full name in the package:id/name form, for example ending in
    // id/logout for a missing logout view, and it is appended to the message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
