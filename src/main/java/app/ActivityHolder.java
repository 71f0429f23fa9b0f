/*
 * Wraps a non-null Activity and lets callers test for, and cast to, a FragmentActivity or a plain
 * Activity. The object is stored as Object, so every accessor checks or casts the same reference.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

public class ActivityHolder {
   private final Object target;

   public ActivityHolder(Activity activity) {
      // A null activity is rejected here, so target is never null later.
      if (activity != null) {
         this.target = activity;
      } else {
         throw new NullPointerException("Activity must not be null");
      }
   }

   public final boolean isFragmentHost() {
      return this.target instanceof FragmentActivity;
   }

   /**
    * Throws ClassCastException when the activity is not a FragmentActivity.
    */
   public final FragmentActivity asFragmentHost() {
      return (FragmentActivity)this.target;
   }

   public final boolean isActivity() {
      return this.target instanceof Activity;
   }

   public final Activity asActivity() {
      // This cast always succeeds, since the constructor only accepts an Activity.
      return (Activity)this.target;
   }
}
