/*
 * Receives the supported card types list from the view model and passes it to the fragment's types
 * strip as an array; an empty list gives an empty array.
 */
package o;

import java.util.List;

public final class CardTypesListener implements Telemetrye {
    private AddCardFragment fragment;

    @Override // o.Telemetrye
    public final void ICustomTabsCallback(Object obj) {
        List list = (List) obj;
        this.fragment.supportedCardTypesView.setSupportedCardTypes((IOSThreadReportKtApplicationInfoKt[]) list.toArray(new IOSThreadReportKtApplicationInfoKt[0]));
    }

    public CardTypesListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }
}
