/*
 * Supplies a Flow that emits lists of SaveSummary values to its collectors.
 */
package core;

import kotlinx.coroutines.flow.Flow;

import it.prima.feature.quotation.motor.save.model.SaveSummary;

public interface SaveSummarySource {
    Flow<java.util.List<SaveSummary>> getSaveSummaries();
}
