package o;

/**
 * Service to save a given quotation
 */
public interface QuotationSaver {
    /**
     * The result reaches the callback as an Outcome of either a Failure or the saved model.
     */
    Object save(String quotationId, j$.time.ZonedDateTime expires, ResumeCallback<? super Outcome<? extends Failure, it.prima.feature.quotation.motor.save.model.Save>> callback);
}
