/*
 * Builds the same payment screen as PaymentScreen but with PaymentSelection.Amount.NoAmount in
 * place of a dated amount, then passes it to ContentLayouts.paymentRow. The method list comes from
 * the shared static PaymentMethodsHolder.paymentMethods, and credit card is the selected type.
 * Nine callbacks are read from the composer's stored values, each in its own replaceable group,
 * and are created only when the composer returns its empty marker. Eight are do-nothing lambdas,
 * and the date-change one is a PaymentScreenWithoutAmountDateChange instance.
 */
package o;

import it.prima.feature.payment.UiPaymentMethod;

import java.util.List;

final class PaymentScreenWithoutAmount implements Function2 {
    public static final PaymentScreenWithoutAmount INSTANCE = new PaymentScreenWithoutAmount();

    PaymentScreenWithoutAmount() {
    }

    @Override // o.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping needs the low two bits of the flags to be exactly 2 and a skipping composer.
        // Flags 6 give 6 & 3 = 2 and can skip, while flags 7 give 3 and always render.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Built fresh on every pass that is not skipped, since only the callbacks below are
            // stored in the composer. NoAmount is a shared singleton, so no amount object is
            // allocated here.
            PaymentSelection paymentSelection = new PaymentSelection((List) PaymentMethodsHolder.paymentMethods, PaymentType.CREDIT_CARD, null, PaymentSelection.Amount.NoAmount.INSTANCE, false, null, null, 64, null);
            // Every start call is matched by an end call before the next group opens, which keeps
            // the nine groups flat and balanced.
            composer.startReplaceableGroup(-1346093795);
            Object typeChangeValue = composer.rememberedValue();
            // The empty marker means no value is stored yet. The lambda is created and stored
            // once, and the stored one is returned on later passes.
            if (typeChangeValue == Composer.Companion.getEmpty()) {
                typeChangeValue = (Function1<PaymentType, Unit>) type -> Unit.INSTANCE;
                composer.updateRememberedValue(typeChangeValue);
            }
            Function1 onPaymentTypeChanged = (Function1) typeChangeValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1346092643);
            Object dateChangeValue = composer.rememberedValue();
            if (dateChangeValue == Composer.Companion.getEmpty()) {
                // Stored like the lambdas, so the same PaymentScreenWithoutAmountDateChange object
                // reaches paymentRow on each pass after the first.
                dateChangeValue = new PaymentScreenWithoutAmountDateChange();
                composer.updateRememberedValue(dateChangeValue);
            }
            Function1 onRequestDateChange = (Function1) dateChangeValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1346091491);
            Object subscribeValue = composer.rememberedValue();
            if (subscribeValue == Composer.Companion.getEmpty()) {
                subscribeValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(subscribeValue);
            }
            Function0 onSubscribeClick = (Function0) subscribeValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1346090435);
            Object helpValue = composer.rememberedValue();
            if (helpValue == Composer.Companion.getEmpty()) {
                helpValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(helpValue);
            }
            Function0 onHelpClick = (Function0) helpValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1346089187);
            Object deleteCardValue = composer.rememberedValue();
            if (deleteCardValue == Composer.Companion.getEmpty()) {
                // Receives the card chosen for deletion and ignores it.
                deleteCardValue = (Function1<UiPaymentMethod, Unit>) method -> Unit.INSTANCE;
                composer.updateRememberedValue(deleteCardValue);
            }
            Function1 onDeleteCardClick = (Function1) deleteCardValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1346088099);
            Object addCardValue = composer.rememberedValue();
            if (addCardValue == Composer.Companion.getEmpty()) {
                addCardValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(addCardValue);
            }
            Function0 onAddCardClick = (Function0) addCardValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1346087139);
            Object payManuallyValue = composer.rememberedValue();
            if (payManuallyValue == Composer.Companion.getEmpty()) {
                payManuallyValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(payManuallyValue);
            }
            Function0 onStartPayManuallyClick = (Function0) payManuallyValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1346086275);
            Object payWithSavedCardValue = composer.rememberedValue();
            if (payWithSavedCardValue == Composer.Companion.getEmpty()) {
                payWithSavedCardValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(payWithSavedCardValue);
            }
            Function0 onStartPayWithSavedCardClick = (Function0) payWithSavedCardValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1346085443);
            Object goBackValue = composer.rememberedValue();
            if (goBackValue == Composer.Companion.getEmpty()) {
                goBackValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(goBackValue);
            }
            Function0 onGoBackClick = (Function0) goBackValue;
            composer.endReplaceableGroup();
            // Arguments follow the order in which the callbacks were built, with the same trailing
            // integers as in PaymentScreen.
            ContentLayouts.paymentRow(paymentSelection, onPaymentTypeChanged, onRequestDateChange, onSubscribeClick, onHelpClick, onDeleteCardClick, onAddCardClick, onStartPayManuallyClick, onStartPayWithSavedCardClick, onGoBackClick, null, composer, 920350128, 0, 1024);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit.INSTANCE and nothing else, the same result each lambda above gives.
     */
    public static Unit noOp() {
        return Unit.INSTANCE;
    }
}
