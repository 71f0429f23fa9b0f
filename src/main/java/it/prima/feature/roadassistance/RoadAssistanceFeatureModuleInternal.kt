/*
 * Hands out RoadAssistanceImpl, used as a value rather than constructed, typed as RoadAssistance.
 */
package it.prima.feature.roadassistance

import common.RoadAssistance
import common.RoadAssistanceImpl

public object RoadAssistanceFeatureModuleInternal {
    public fun provideRoadAssistance(): RoadAssistance = RoadAssistanceImpl as RoadAssistance
}
