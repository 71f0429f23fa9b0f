/*
 * Runnable that calls onBackStackChangeCancelled on each listener held in the fragment manager's
 * onActivityLayout collection, in that collection's iteration order.
 */
package o;

import androidx.fragment.app.FragmentManager;

public final class BackStackCancelRunnable implements Runnable {
  public final FragmentManager fragmentManager;

  public BackStackCancelRunnable(FragmentManager fm) {
    this.fragmentManager = fm;
  }

  @Override
  public final void run() {
    FragmentManager fm = this.fragmentManager;

    // Call the callbacks for onBackStackChangeCancelled()
    for (FragmentManager.extraCallbackWithResult listener : fm.onActivityLayout) {
      listener.onBackStackChangeCancelled();
    }
  }
}
