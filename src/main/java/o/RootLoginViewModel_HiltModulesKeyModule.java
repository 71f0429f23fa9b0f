package o;

import android.view.View;

import it.prima.feature.bodyshops.detail.BodyShopDetailView;
import it.prima.secret.SecretString;

/**
 * Click listener that passes its stored callback and secret to BodyShopDetailView.handleClick on
 * every click.
 */
public final class RootLoginViewModel_HiltModulesKeyModule implements View.OnClickListener {
    private SingleArgFunction callback;
    private SecretString secret;

    public RootLoginViewModel_HiltModulesKeyModule(SingleArgFunction callback, SecretString secretString) {
        this.callback = callback;
        this.secret = secretString;
    }

    @Override
    public final void onClick(View view) {
        BodyShopDetailView.handleClick(this.callback, this.secret);
    }
}
