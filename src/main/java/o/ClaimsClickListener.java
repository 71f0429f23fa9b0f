/*
 * Forwards every click on the view it is attached to into the static ClaimsFragment.handleClick,
 * passing the fragment stored at construction.
 */
package o;

import android.view.View;

import it.prima.feature.claims.ClaimsFragment;

public final class ClaimsClickListener implements android.view.View.OnClickListener
{

    public ClaimsClickListener(ClaimsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        ClaimsFragment.handleClick (fragment);
    }

    private ClaimsFragment fragment;
}
