/*
 * Click listener that calls the static CymeLioActivity.submit on the bound activity for every
 * click, whatever view was clicked.
 */
package o;

import android.view.View;

public final class ClaimsClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        it.prima.feature.claims.form.CymeLioActivity.submit(activity);
    }

    private it.prima.feature.claims.form.CymeLioActivity activity;

    public ClaimsClickListener(it.prima.feature.claims.form.CymeLioActivity activity) {
        this.activity = activity;
    }
}
