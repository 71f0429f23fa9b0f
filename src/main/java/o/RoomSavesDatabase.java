package o;

import it.prima.feature.claims.form.model.CymeLioStepData;

/**
 * Provides claims form step data as streams and accepts a step listener.
 */
public interface RoomSavesDatabase {
    ValueStream<CymeLioStepData> getStepData();

    void setListener(StepListener listener);

    ValueStream<CymeLioStepData> getStepDataFlow();
}
