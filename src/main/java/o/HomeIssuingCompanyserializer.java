/*
 * Saves or updates form step data and turns a step result into a stream of outcomes.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioStepData;

public interface HomeIssuingCompanyserializer {
    void saveStepData(CymeLioStepData stepData);

    void updateStepData(CymeLioStepData stepData);

    ValueStream<Outcome> handleStepResult(FormStepResult result);
}
