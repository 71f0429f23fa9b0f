/*
 * Click listener that keeps one NaturalEventsClaimDescriptionFragment and, on each click, passes
 * it to the fragment class's static onActionClicked, ignoring the clicked view.
 */
package o;

import android.view.View;

import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.NaturalEventsClaimDescriptionFragment;

public final class ClaimDescriptionClickListener implements View.OnClickListener {
   private NaturalEventsClaimDescriptionFragment fragment;

   public ClaimDescriptionClickListener(NaturalEventsClaimDescriptionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      NaturalEventsClaimDescriptionFragment.onActionClicked(this.fragment);
   }
}
