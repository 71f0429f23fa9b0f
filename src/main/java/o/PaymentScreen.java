/*
 * Builds a payment screen with a dated amount of 142 and the shared payment-method list, then
 * hands it to ContentLayouts.paymentRow. Nine callbacks are read from the composer's stored
 * values, each inside its own replaceable group. A callback is created only when the composer
 * returns its empty marker. Eight of them are lambdas that return Unit.INSTANCE and do nothing
 * else, and the date-change one is a PaymentScreenDateChange instance. The whole body is skipped
 * when the change flags and the composer allow it.
 */
package o;

import it.prima.feature.payment.UiPaymentMethod;

import j$.time.LocalDate;
import j$.time.Month;

import java.math.BigDecimal;
import java.util.List;

final class PaymentScreen implements Function2 {
    public static final PaymentScreen INSTANCE = new PaymentScreen();

    PaymentScreen() {
    }

    @Override // o.Function2
    public final Object invoke(Object obj, Object obj2) {
        PaymentSelection.Amount amount;
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            // With flags 2 the test 2 & 3 == 2 holds and the group is skipped if the composer is
            // skipping. Flags 0, 1 or 3 give 0, 1 or 3 and always fall through to the else branch.
            composer.skipToGroupEnd();
        } else {
            // Reads the same static list that PaymentScreenWithoutAmount uses, so both screens are
            // built from one shared set of methods.
            List<UiPaymentMethod> paymentMethods = (List<UiPaymentMethod>) PaymentMethodsHolder.paymentMethods;
            PaymentType paymentType = PaymentType.CREDIT_CARD;
            BigDecimal bigDecimal = new BigDecimal(142);
            LocalDate date = LocalDate.of(2024, Month.FEBRUARY, 5);
            // Uses the Dated variant, pairing 142 with the date above; the other screen passes
            // NoAmount here instead.
            amount = new PaymentSelection.Amount.Dated(bigDecimal, date);
            // The selection is rebuilt on every pass that is not skipped; only the callbacks below
            // are kept in the composer across passes.
            PaymentSelection paymentSelection = new PaymentSelection(paymentMethods, paymentType, null, amount, false, null, null, 64, null);
            // Each callback gets its own group with a distinct key, and the group is closed before
            // the next one opens. This keeps the groups flat and balanced, so each rememberedValue
            // call reads the slot of its own group.
            composer.startReplaceableGroup(161486270);
            Object typeChangeValue = composer.rememberedValue();
            // The empty marker means nothing is stored yet, as on the first pass. The no-op lambda
            // is created and stored once, and later passes get the stored instance back.
            if (typeChangeValue == Composer.Companion.getEmpty()) {
                typeChangeValue = (Function1<PaymentType, Unit>) type -> Unit.INSTANCE;
                composer.updateRememberedValue(typeChangeValue);
            }
            Function1 onPaymentTypeChanged = (Function1) typeChangeValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(161487422);
            Object dateChangeValue = composer.rememberedValue();
            if (dateChangeValue == Composer.Companion.getEmpty()) {
                // Unlike the other callbacks this one is a PaymentScreenDateChange object. It is
                // stored the same way, so one instance is kept across passes.
                dateChangeValue = new PaymentScreenDateChange();
                composer.updateRememberedValue(dateChangeValue);
            }
            Function1 onRequestDateChange = (Function1) dateChangeValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(161488574);
            Object subscribeValue = composer.rememberedValue();
            if (subscribeValue == Composer.Companion.getEmpty()) {
                subscribeValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(subscribeValue);
            }
            Function0 onSubscribeClick = (Function0) subscribeValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(161489630);
            Object helpValue = composer.rememberedValue();
            if (helpValue == Composer.Companion.getEmpty()) {
                helpValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(helpValue);
            }
            Function0 onHelpClick = (Function0) helpValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(161490878);
            Object deleteCardValue = composer.rememberedValue();
            if (deleteCardValue == Composer.Companion.getEmpty()) {
                // Takes the card chosen for deletion as its argument and ignores it.
                deleteCardValue = (Function1<UiPaymentMethod, Unit>) method -> Unit.INSTANCE;
                composer.updateRememberedValue(deleteCardValue);
            }
            Function1 onDeleteCardClick = (Function1) deleteCardValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(161491966);
            Object addCardValue = composer.rememberedValue();
            if (addCardValue == Composer.Companion.getEmpty()) {
                addCardValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(addCardValue);
            }
            Function0 onAddCardClick = (Function0) addCardValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(161492926);
            Object payManuallyValue = composer.rememberedValue();
            if (payManuallyValue == Composer.Companion.getEmpty()) {
                payManuallyValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(payManuallyValue);
            }
            Function0 onStartPayManuallyClick = (Function0) payManuallyValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(161493790);
            Object payWithSavedCardValue = composer.rememberedValue();
            if (payWithSavedCardValue == Composer.Companion.getEmpty()) {
                payWithSavedCardValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(payWithSavedCardValue);
            }
            Function0 onStartPayWithSavedCardClick = (Function0) payWithSavedCardValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(161494622);
            Object goBackValue = composer.rememberedValue();
            if (goBackValue == Composer.Companion.getEmpty()) {
                goBackValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(goBackValue);
            }
            Function0 onGoBackClick = (Function0) goBackValue;
            composer.endReplaceableGroup();
            // The callbacks are passed in the order they were built, followed by null, the
            // composer and three fixed integer arguments that PaymentScreenWithoutAmount also
            // uses.
            ContentLayouts.paymentRow(paymentSelection, onPaymentTypeChanged, onRequestDateChange, onSubscribeClick, onHelpClick, onDeleteCardClick, onAddCardClick, onStartPayManuallyClick, onStartPayWithSavedCardClick, onGoBackClick, null, composer, 920350128, 0, 1024);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit.INSTANCE with no other effect, the same result each lambda callback above
     * produces.
     */
    public static Unit noOp() {
        return Unit.INSTANCE;
    }
}
