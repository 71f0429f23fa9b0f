/*
 * Derives a one-line status message and a priority for a Save from its current SaveStatus, filling
 * formatted dates or amounts into the chosen string resource. getStatusMessage picks the resource
 * id, priority and arguments for each status. buildMessage then does the resource lookup and wraps
 * the text in a StatusMessage. Unknown statuses and some document-required cases return null,
 * while status or substatus kinds not handled here throw UnknownStatusException.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.quotation.motor.save.model.Save;
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument;
import it.prima.feature.quotation.motor.save.model.SaveStatus;

import j$.time.format.DateTimeFormatter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class SaveStatusMessageProvider implements StatusMessageSource {
    private final Context context;
    private final Save save;

    @InjectConstructor
    public SaveStatusMessageProvider(Context context, Save save) {
        Checks.checkNotNullParameter(context, "");
        Checks.checkNotNullParameter(save, "");
        this.context = context;
        this.save = save;
    }

    @Override
    public final StatusMessage getStatusMessage() {
        List<SaveRequiredDocument> documentsOf;
        DocumentCheckResult check;
        SaveStatus status = this.save.getStatus();
        // Purchasable and bookable saves get HIGH priority; booked and not-issued ones get LOW.
        if (status instanceof SaveStatus.Purchasable) {
            String[] strArr = new String[0];
            return buildMessage(StatusMessage.Priority.HIGH, R.string.save_status_msg_purchasable, Arrays.copyOf(strArr, strArr.length));
        } else if (status instanceof SaveStatus.Bookable) {
            SaveStatus.Bookable bookable = (SaveStatus.Bookable) status;
            String[] strArr2 = new String[1];
            // The payment date is rendered as full month name and year with Italian month names,
            // whatever the device locale, then passed through StringFormatter.format before
            // insertion.
            String format = bookable.getPaymentDate().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ITALY));
            Checks.checkNotNullExpressionValue(format, "");
            strArr2[0] = StringFormatter.format(format);
            return buildMessage(StatusMessage.Priority.HIGH, R.string.save_status_msg_bookable, Arrays.copyOf(strArr2, strArr2.length));
        } else if (status instanceof SaveStatus.Booked) {
            SaveStatus.Booked booked = (SaveStatus.Booked) status;
            // Two arguments, in this order: the amount still to be paid, computed by
            // PriceCalculator from the save's total prices, then the payment date as formatted by
            // DateFormatter.
            String[] strArr3 = {AmountFormatter.format(PriceCalculator.calculate(this.save.getTotalPrices()).getAmountToBePaid()), DateFormatter.format(booked.getPaymentDate())};
            return buildMessage(StatusMessage.Priority.LOW, R.string.save_status_msg_booked, Arrays.copyOf(strArr3, strArr3.length));
        } else if (Checks.areEqual(status, SaveStatus.NotIssued.INSTANCE)) {
            String[] strArr4 = new String[0];
            return buildMessage(StatusMessage.Priority.LOW, R.string.save_status_msg_not_issued, Arrays.copyOf(strArr4, strArr4.length));
        } else if (status instanceof SaveStatus.DocumentsRequired) {
            SaveStatus.DocumentsRequired.Substatus substatus = ((SaveStatus.DocumentsRequired) status).getSubstatus();
            if (Checks.areEqual(substatus, SaveStatus.DocumentsRequired.Substatus.Authorized.INSTANCE)) {
                String[] strArr5 = new String[0];
                return buildMessage(StatusMessage.Priority.HIGH, R.string.save_status_msg_documents_required_pre_authorized, Arrays.copyOf(strArr5, strArr5.length));
            } else if (substatus instanceof SaveStatus.DocumentsRequired.Substatus.NotAuthorized) {
                // An authorizable case yields a HIGH message at once; otherwise the outcome
                // depends on the required-document check below.
                if (((SaveStatus.DocumentsRequired.Substatus.NotAuthorized) substatus).getCanBeAuthorized()) {
                    String[] strArr6 = new String[0];
                    return buildMessage(StatusMessage.Priority.HIGH, R.string.save_status_msg_documents_required_pre_authorizable, Arrays.copyOf(strArr6, strArr6.length));
                }
                Save save = this.save;
                Checks.checkNotNullParameter(save, "");
                documentsOf = DocumentLookup.documentsOf(save);
                // A null document list or a null check result counts as not MISSING, so a message
                // is produced only when DocumentChecker reports MISSING; every other result
                // returns null.
                if (((documentsOf == null || (check = DocumentChecker.check(documentsOf)) == null) ? null : check) != DocumentCheckResult.MISSING) {
                    return null;
                }
                String[] strArr7 = new String[0];
                return buildMessage(StatusMessage.Priority.LOW, R.string.save_status_msg_documents_required_not_pre_authorizable, Arrays.copyOf(strArr7, strArr7.length));
            } else if (Checks.areEqual(substatus, SaveStatus.DocumentsRequired.Substatus.Unknown.INSTANCE)) {
                // An Unknown substatus returns no message, unlike unhandled substatus kinds, which
                // throw.
                return null;
            } else {
                throw new UnknownStatusException();
            }
        } else if (!Checks.areEqual(status, SaveStatus.Unknown.INSTANCE)) {
            throw new UnknownStatusException();
        } else {
            return null;
        }
    }

    private final StatusMessage buildMessage(StatusMessage.Priority priority, int i, String... strArr) {
        String string;
        // With no arguments the plain getString overload returns the resource text without format
        // substitution; otherwise the arguments are substituted as format arguments.
        if (strArr.length == 0) {
            string = this.context.getString(i);
        } else {
            string = this.context.getString(i, Arrays.copyOf(strArr, strArr.length));
        }
        Checks.checkMessage(string);
        return new StatusMessage(string, priority);
    }
}
