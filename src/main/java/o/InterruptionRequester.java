/*
 * Declares one request to interrupt an insurance given by string key, with a date, reason and bank
 * account holder.
 */
package o;

import it.prima.feature.insurance.domain.motor.interruption.InterruptionBankAccountHolder;
import it.prima.feature.insurance.motor.model.interruption.InterruptionReason;
import it.prima.feature.insurance.motor.model.interruption.InterruptionRequiredDocument;

import j$.time.LocalDate;

public interface InterruptionRequester {
    /**
     * Resumes with a typed failure or the list of documents the interruption needs.
     */
    Object requestInterruption(String str, LocalDate localDate, InterruptionReason interruptionReason, InterruptionBankAccountHolder interruptionBankAccountHolder, CoroutineCallback<? super Result<? extends InterruptionRequestErrors.Failure, ItemList<InterruptionRequiredDocument>>> callback);
}
