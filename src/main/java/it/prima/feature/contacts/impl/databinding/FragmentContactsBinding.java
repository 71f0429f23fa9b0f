/*
 * Binds the views of the contacts fragment's layout, whose root must be a LinearLayout. inflate
 * creates the layout, optionally adds it to the parent and hands it to bind. bind looks up the ids
 * one at a time and builds the binding only when all thirteen child views are found; otherwise it
 * throws a NullPointerException that names the first id it could not find.
 */
package it.prima.feature.contacts.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout fragment_contacts: the views that the code reads, by id.
 */
public final class FragmentContactsBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns; every other field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView contactsListScroll;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final LinearLayout contactNumbersGroup;

  @NonNull
  public final RecyclerView contactNumbers;

  @NonNull
  public final Button claimsFaqButton;

  @NonNull
  public final LinearLayout insuranceClaimsGroup;

  @NonNull
  public final Button insuranceClaims;

  @NonNull
  public final Button insuranceClaimsNew;

  @NonNull
  public final ComposeView claimsReportAction;

  /**
   * Only bind calls this, and only after every view has been found, so none of the fields is null.
   */
  private FragmentContactsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull NestedScrollView contactsListScroll, @NonNull Button button1, @NonNull Button button2, @NonNull Button button3, @NonNull Button button4, @NonNull LinearLayout contactNumbersGroup, @NonNull RecyclerView contactNumbers, @NonNull Button claimsFaqButton, @NonNull LinearLayout insuranceClaimsGroup, @NonNull Button insuranceClaims, @NonNull Button insuranceClaimsNew, @NonNull ComposeView claimsReportAction) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contactsListScroll = contactsListScroll;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.contactNumbersGroup = contactNumbersGroup;
    this.contactNumbers = contactNumbers;
    this.claimsFaqButton = claimsFaqButton;
    this.insuranceClaimsGroup = insuranceClaimsGroup;
    this.insuranceClaims = insuranceClaims;
    this.insuranceClaimsNew = insuranceClaimsNew;
    this.claimsReportAction = claimsReportAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is returned; the root
    // is added to the parent below only when asked.
    View root = inflater.inflate(it.prima.R.layout.fragment_contacts, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on an already inflated root, which is how inflate uses it. The lookups below run in
   * declared order and stop at the first missing view.
   */
  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id = 0;
    // Leaving this labelled block early skips the constructor and falls through to the exception
    // below.
    missingId: {
      id = it.prima.R.id.toolbar;
      // findChildViewById searches the views under the root, not the root itself.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = it.prima.R.id.contactsListScroll;
      NestedScrollView contactsListScroll = ViewBindings.findChildViewById(rootView, id);
      if (contactsListScroll == null) {
        break missingId;
      }
      id = it.prima.R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }
      id = it.prima.R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }
      id = it.prima.R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }
      id = it.prima.R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }
      id = it.prima.R.id.contactNumbersGroup;
      LinearLayout contactNumbersGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactNumbersGroup == null) {
        break missingId;
      }
      id = it.prima.R.id.contactNumbers;
      RecyclerView contactNumbers = ViewBindings.findChildViewById(rootView, id);
      if (contactNumbers == null) {
        break missingId;
      }
      id = it.prima.R.id.claimsFaqButton;
      Button claimsFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (claimsFaqButton == null) {
        break missingId;
      }
      id = it.prima.R.id.insuranceClaimsGroup;
      LinearLayout insuranceClaimsGroup = ViewBindings.findChildViewById(rootView, id);
      if (insuranceClaimsGroup == null) {
        break missingId;
      }
      id = it.prima.R.id.insuranceClaims;
      Button insuranceClaims = ViewBindings.findChildViewById(rootView, id);
      if (insuranceClaims == null) {
        break missingId;
      }
      id = it.prima.R.id.insuranceClaimsNew;
      Button insuranceClaimsNew = ViewBindings.findChildViewById(rootView, id);
      if (insuranceClaimsNew == null) {
        break missingId;
      }
      id = it.prima.R.id.claimsReportAction;
      ComposeView claimsReportAction = ViewBindings.findChildViewById(rootView, id);
      if (claimsReportAction == null) {
        break missingId;
      }
      // The cast fails with a ClassCastException when the root is not a LinearLayout.
      return new FragmentContactsBinding((LinearLayout) rootView, toolbar, contactsListScroll, button1, button2, button3, button4, contactNumbersGroup, contactNumbers, claimsFaqButton, insuranceClaimsGroup, insuranceClaims, insuranceClaimsNew, claimsReportAction);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
