/*
 * Contract for a step-data source: two flows of CymeLioStepData plus a setter for a StepListener.
 */
package o;

import app.StepListener;

import kotlinx.coroutines.flow.Flow;

import it.prima.feature.claims.form.model.CymeLioStepData;

public interface RoomSavesDatabase {
    Flow<CymeLioStepData> getStepData();

    void setListener(StepListener listener);

    Flow<CymeLioStepData> getStepDataFlow();
}
