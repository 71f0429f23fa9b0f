package o;

import it.prima.feature.welralin.WelraLinStepOutputData;

/**
 * Single callback receiving a WelraLinStepOutputData as its only argument.
 */
public interface DayOfWeek {
    void onStepOutput(WelraLinStepOutputData welraLinStepOutputData);
}
