package o;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import it.prima.feature.bodyshops.detail.BodyShopDetailView;
import it.prima.secret.SecretString;

/**
 * Click listener that passes its stored callback and secret to BodyShopDetailView.handleEmail on
 * every click.
 */
public final class BodyShopEmailClickListener implements View.OnClickListener {
    private Function1<String, Unit> callback;
    private SecretString secret;

    public BodyShopEmailClickListener(Function1<String, Unit> callback, SecretString secretString) {
        this.callback = callback;
        this.secret = secretString;
    }

    @Override
    public final void onClick(View view) {
        BodyShopDetailView.handleEmail(this.callback, this.secret);
    }
}
