/*
 * Handles errors the view model publishes for the card fragment, and acts only on setLine errors.
 * A card that CreditCardChecker.onActivityResized reports gets the card-already-exists error;
 * otherwise a creditCard field error with a number entry gets the invalid-number error. Either way
 * the button steps back to child 0, while other exceptions change nothing.
 */
package o;

import com.braintreepayments.api.AnimatedButtonView;

import it.prima.R;

public final class CardErrorListener implements Telemetrye {
    private AddCardFragment fragment;

    @Override // o.Telemetrye
    public final void ICustomTabsCallback(Object obj) {
        Exception exc = (Exception) obj;
        if (exc instanceof setLine) {
            setLine setline = (setLine) exc;
            AddCardFragment addCardFragment = this.fragment;
            if (CreditCardChecker.onActivityResized(setline)) {
                addCardFragment.cardForm.setCardNumberError(addCardFragment.getString(R.string.bt_card_already_exists));
            } else {
                FieldError creditCardError = setline.ICustomTabsCallback("creditCard");
                // Both lookups must be non-null, so a creditCard error on another field leaves the
                // form without a message.
                if (creditCardError != null && creditCardError.extraCallback("number") != null) {
                    addCardFragment.cardForm.setCardNumberError(addCardFragment.requireContext().getString(R.string.bt_card_number_invalid));
                }
            }
            AnimatedButtonView animatedButtonView = this.fragment.submitButton;
            if (animatedButtonView.extraCallback.getDisplayedChild() == 1) {
                animatedButtonView.extraCallback.showPrevious();
            }
        }
    }

    public CardErrorListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }
}
