package o;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import it.prima.feature.bodyshops.detail.BodyShopDetailView;
import it.prima.secret.SecretString;

/**
 * Click listener that passes its stored callback and email to BodyShopDetailView.handleEmail on
 * every click.
 */
public final class BodyShopEmailClickListener implements View.OnClickListener {
    private Function1<String, Unit> callback;
    private SecretString email;

    public BodyShopEmailClickListener(Function1<String, Unit> callback, SecretString email) {
        this.callback = callback;
        this.email = email;
    }

    @Override
    public final void onClick(View view) {
        BodyShopDetailView.handleEmail(this.callback, this.email);
    }
}
