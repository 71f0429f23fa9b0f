package o;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import it.prima.feature.bodyshops.detail.BodyShopDetailView;

public final class BodyShopPhoneClickListener implements View.OnClickListener {

    private Function1<String, Unit> callback;

    private String phone;

    public BodyShopPhoneClickListener(Function1<String, Unit> callback, String phone) {
        this.callback = callback;
        this.phone = phone;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; the stored callback and phone number are passed on.
        BodyShopDetailView.handlePhone(this.callback, this.phone);
    }
}
