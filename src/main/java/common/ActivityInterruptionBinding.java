/*
 * Inflates the interruption form's layout and resolves each view once, in the constructor, through
 * one checked lookup helper. The results are public final fields: the toolbar, the date field with
 * its help button and message, the reason dropdown, the bank account group with its IBAN and owner
 * fields, and the interrupt button.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.prima.R;
import it.prima.ui.widget.DatePickerField;
import it.prima.ui.widget.DropdownField;
import it.prima.ui.widget.TextField;

/** View binding of layout activity_interruption; InterruptionActivity reads its views. */
public final class ActivityInterruptionBinding implements ViewBinding {
  public final CoordinatorLayout coordinator;
  public final Toolbar toolbar;
  public final NestedScrollView content;
  public final DatePickerField interruptionDateField;
  public final View interruptionDateHelpButton;
  public final TextView interruptionDateMessageView;
  public final DropdownField reasonDropdownField;
  public final View bankAccountGroup;
  public final TextField ibanTextField;
  public final TextField bankAccountOwnerField;
  public final Button interruptButton;
  public final TextView paragraph2;

  /**
   * The root becomes coordinator by a cast, so a root that is not a CoordinatorLayout throws
   * ClassCastException before any child lookup. The lookups then run in field order, and the first
   * missing id stops construction.
   */
  private ActivityInterruptionBinding(View root) {
    coordinator = (CoordinatorLayout) root;
    toolbar = find(root, R.id.toolbar);
    content = find(root, R.id.content);
    interruptionDateField = find(root, R.id.interruptionDateField);
    interruptionDateHelpButton = find(root, R.id.interruptionDateHelpButton);
    interruptionDateMessageView = find(root, R.id.interruptionDateMessageView);
    reasonDropdownField = find(root, R.id.reasonDropdownField);
    bankAccountGroup = find(root, R.id.bankAccountGroup);
    ibanTextField = find(root, R.id.ibanTextField);
    bankAccountOwnerField = find(root, R.id.bankAccountOwnerField);
    interruptButton = find(root, R.id.interruptButton);
    paragraph2 = find(root, R.id.paragraph2);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return coordinator;
  }

  public static ActivityInterruptionBinding inflate(LayoutInflater inflater) {
    return new ActivityInterruptionBinding(inflater.inflate(R.layout.activity_interruption, null, false));
  }

  /** The child with [id]; a missing one names itself. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // The message carries the full resource name, for example it.prima:id/ibanTextField, so the
      // missing view can be identified from the crash alone.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    // Because of erasure this cast checks nothing. A view of the wrong class fails with
    // ClassCastException at the field assignment in the constructor instead.
    return (T) view;
  }
}
