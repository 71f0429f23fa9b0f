package core;

import it.prima.feature.quotation.motor.save.model.SaveSummary;

public interface SaveSummarySource {
    /**
     * Gives a stream of summary lists, not one fixed list.
     */
    ResultStream<java.util.List<SaveSummary>> getSaveSummaries();
}
