package app;

import java.util.List;

import it.prima.feature.quotation.motor.save.model.SaveSummary;

public interface SaveSummaryListHandler {
    /**
     * Handles a list of save summaries and reports completion through callback, whose result type
     * is EmptyResult.
     */
    Object handleSummaries(List<SaveSummary> summaries, SuspendCallback<? super EmptyResult> callback) throws Exception;
}
