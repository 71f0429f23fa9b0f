/*
 * Handles the answer to the delete confirmation for a vaulted payment method. A positive answer
 * records a tracking event, removes the method from the model's list at once, and hands the actual
 * deletion to a task on the tracker's executor. A negative answer only records its own event.
 */
package app;

import com.braintreepayments.api.DropInActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeleteConfirmListener implements ConfirmationListener {
  private DropInActivity activity;
  
  private VaultedMethod item;
  
  public DeleteConfirmListener(DropInActivity activity, VaultedMethod item) {
    this.activity = activity;
    this.item = item;
  }
  
  public final void onChoice(ConfirmationChoice choice) {
    DropInActivity dropInActivity = this.activity;
    VaultedMethod deleted = this.item;
    switch (choice) {
      default:
        // Choices other than POSITIVE and NEGATIVE return without tracking anything.
        return;
      case POSITIVE:
        EventTracker eventTracker = dropInActivity.onActivityLayout.tracker;
        Checks.notNull("manager.delete.confirmation.positive", "");
        EventTracker.track(eventTracker, "manager.delete.confirmation.positive");
        PaymentMethodsModel model = dropInActivity.ICustomTabsCallback;
        Object object = model.paymentMethods.value;
        // NOT_SET marks a list that was never set; it is treated like null, so the list update is
        // skipped but the deletion still runs.
        List list = (List)((object != LiveValue.NOT_SET) ? object : null);
        if (list != null) {
          // Drop the deleted method from a copy of the current list.
          ArrayList arrayList = new ArrayList(list);
          Iterator iterator = arrayList.iterator();
          while (iterator.hasNext()) {
            // Matches on key and removes only the first hit; if no entry matches, the copy is
            // published unchanged.
            if (((VaultedMethod)iterator.next()).key.equals(deleted.key)) {
              iterator.remove();
              break;
            } 
          } 
          // The list is updated before the delete task even starts, so the item leaves the model
          // right away.
          model.paymentMethods.setValue(arrayList);
        } 
        DropInController controller = dropInActivity.onActivityLayout;
        DeleteCallback deleteCallback = new DeleteCallback(dropInActivity);
        DeleteManager deleteManager = controller.deleteManager;
        EventTracker tracker = deleteManager.tracker;
        DeleteManager$2 task = new DeleteManager$2(deleteManager, deleteCallback, dropInActivity, deleted);
        Checks.notNull(task, "");
        // The deletion runs on the tracker's executor, and its outcome is handed to DeleteCallback
        // for the activity.
        tracker.executor.execute(task);
        return;
      case NEGATIVE:
        break;
    } 
    EventTracker eventTracker = dropInActivity.onActivityLayout.tracker;
    Checks.notNull("manager.delete.confirmation.negative", "");
    EventTracker.track(eventTracker, "manager.delete.confirmation.negative");
  }
}
