package o;

import android.view.View;

import it.prima.feature.bodyshops.detail.BodyShopDetailView;

public final class SignupViewModel_HiltModulesKeyModule implements View.OnClickListener {

    private Callback callback;

    private String argument;

    public SignupViewModel_HiltModulesKeyModule(Callback callback, String str) {
        this.callback = callback;
        this.argument = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; the stored callback and argument are passed on.
        BodyShopDetailView.handleClick(this.callback, this.argument);
    }
}
