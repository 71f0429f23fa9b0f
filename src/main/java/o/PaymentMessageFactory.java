/*
 * Builds a PaymentMessage, a title plus an optional body, from the injected PaymentData using
 * localized strings from the Context. Motor data is routed by the save's status. Purchasable saves
 * get a title, plus a monthly body when the instalment configuration is valid and the two coverage
 * amounts differ. Documents-required saves get a message only when not authorized but
 * authorizable, and bookable saves get a month title with a payment-date body. Booked, not-issued
 * and unknown statuses yield null, as do home data and any other documents-required substatus. Any
 * other status or data type throws IllegalStatusException.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.payment.message.PaymentMessage;
import it.prima.feature.payment.model.PaymentData;
import it.prima.feature.quotation.motor.save.model.Save;
import it.prima.feature.quotation.motor.save.model.SaveStatus;
import it.prima.feature.quotation.motor.save.model.TotalPriceAmounts;
import it.prima.feature.quotation.motor.save.model.TotalPrices;

import j$.time.format.DateTimeFormatter;

import java.util.Locale;

public final class PaymentMessageFactory implements PaymentMessageSource {
    private final Context context;
    private final PaymentData paymentData;

    @InjectConstructor
    public PaymentMessageFactory(final Context context, final PaymentData paymentData) {
        this.context = context;
        this.paymentData = paymentData;
    }

    @Override
    public final PaymentMessage createMessage() {
        final PaymentData paymentData = this.paymentData;
        // Only Motor and Home data are accepted; any other PaymentData type reaches the throw in
        // the else branch.
        final boolean isMotor = paymentData instanceof PaymentData.Motor;
        PaymentMessage paymentMessage = null;
        if (isMotor) {
            final Save save = ((PaymentData.Motor)paymentData).getSave();
            final SaveStatus status = save.getStatus();
            if (status instanceof SaveStatus.Purchasable) {
                // Without a valid instalment configuration the monthly breakdown is skipped and
                // only the purchasable title is used.
                if (InstallmentUtils.isValid(save.getInstallmentConfiguration())) {
                    final TotalPrices totalPrices = save.getTotalPrices();
                    TotalPrices.CoverageAndAdjustment coverageAndAdjustment2;
                    // Only CoverageAndAdjustment totals carry the two amounts compared below; any
                    // other totals type falls back to the plain title.
                    if (totalPrices instanceof TotalPrices.CoverageAndAdjustment) {
                        coverageAndAdjustment2 = (TotalPrices.CoverageAndAdjustment)totalPrices;
                    }
                    else {
                        coverageAndAdjustment2 = null;
                    }
                    if (coverageAndAdjustment2 == null) {
                        final String string = this.context.getString(R.string.payment_message_title_purchasable);
                        paymentMessage = new PaymentMessage(string, null);
                    }
                    else {
                        final TotalPriceAmounts coverage = coverageAndAdjustment2.coverage;
                        final TotalPriceAmounts adjustmentCoverage = coverageAndAdjustment2.adjustmentCoverage;
                        // Equal amounts mean there is no separate monthly figure. For example,
                        // coverage 50 and adjustment 50 give the title alone, while coverage 50
                        // and adjustment 40 give the monthly title and body.
                        if (Validation.areEqual(coverage.getAmountToBePaid(), adjustmentCoverage.getAmountToBePaid())) {
                            final String string2 = this.context.getString(R.string.payment_message_title_purchasable);
                            paymentMessage = new PaymentMessage(string2, null);
                        }
                        else {
                            final String string3 = this.context.getString(R.string.payment_message_title_purchasable_monthly);
                            // The body arguments go in this order: formatted effective date,
                            // adjustment coverage amount, coverage amount. The string resource's
                            // placeholders must follow the same order.
                            final String string4 = this.context.getString(R.string.payment_message_body_purchasable_monthly, new Object[] { DateFormatter.format(save.getEffectiveDate()), AmountFormatter.format(adjustmentCoverage.getAmountToBePaid()), AmountFormatter.format(coverage.getAmountToBePaid()) });
                            paymentMessage = new PaymentMessage(string3, string4);
                        }
                    }
                }
                else {
                    final String string5 = this.context.getString(R.string.payment_message_title_purchasable);
                    paymentMessage = new PaymentMessage(string5, null);
                }
            }
            else if (status instanceof SaveStatus.DocumentsRequired) {
                final SaveStatus.DocumentsRequired.Substatus substatus = ((SaveStatus.DocumentsRequired)status).getSubstatus();
                SaveStatus.DocumentsRequired.Substatus.NotAuthorized notAuthorized2;
                if (substatus instanceof SaveStatus.DocumentsRequired.Substatus.NotAuthorized) {
                    notAuthorized2 = (SaveStatus.DocumentsRequired.Substatus.NotAuthorized)substatus;
                }
                else {
                    notAuthorized2 = null;
                }
                // Any other substatus, or a not-authorized one that cannot be authorized, leaves
                // paymentMessage null.
                if (notAuthorized2 != null && notAuthorized2.getCanBeAuthorized()) {
                    final String string6 = this.context.getString(R.string.payment_message_title_documents_required_pre_authorizable);
                    final String string7 = this.context.getString(R.string.payment_message_body_documents_required_pre_authorizable);
                    paymentMessage = new PaymentMessage(string6, string7);
                }
            }
            else {
                if (status instanceof SaveStatus.Bookable) {
                    final Context context = this.context;
                    final SaveStatus.Bookable bookable = (SaveStatus.Bookable)status;
                    // Month and year are rendered in Italian with "MMMM yyyy" and then passed
                    // through MonthFormatter for the title.
                    final String format = bookable.getPaymentDate().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ITALY));
                    final String string8 = context.getString(R.string.payment_message_title_bookable, new Object[] { MonthFormatter.format(format) });
                    final String string9 = this.context.getString(R.string.payment_message_body_bookable, new Object[] { DateFormatter.format(bookable.getPaymentDate()) });
                    return new PaymentMessage(string8, string9);
                }
                // Booked is matched by type, while NotIssued and Unknown are compared against
                // their single instances. These three give no message, and any remaining status
                // throws.
                if (!(status instanceof SaveStatus.Booked) && !Validation.areEqual(status, SaveStatus.NotIssued.INSTANCE)) {
                    if (Validation.areEqual(status, SaveStatus.Unknown.INSTANCE)) {
                        return null;
                    }
                    throw new IllegalStatusException();
                }
                return null;
            }
        }
        else {
            // Home data never carries a message.
            if (!(paymentData instanceof PaymentData.Home)) {
                throw new IllegalStatusException();
            }
            paymentMessage = null;
        }
        return paymentMessage;
    }
}
