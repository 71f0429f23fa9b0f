/*
 * Single-method contract that shows something for a given PaymentLegalNotesActivity.
 */
package o;

import it.prima.feature.payment.legalnotes.PaymentLegalNotesActivity;

public interface ForEachOps {
    void show(PaymentLegalNotesActivity activity);
}
