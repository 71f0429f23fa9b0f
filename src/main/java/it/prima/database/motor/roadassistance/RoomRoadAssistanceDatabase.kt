package it.prima.database.motor.roadassistance

import common.RoadAssistanceDao
import o.setOnViewTapListener

/**
 * A room database for Motor Road Assistance.
 */
public abstract class RoomRoadAssistanceDatabase : setOnViewTapListener() {
    /**
     * Returns the Dao implementation for this database.
     */
    public abstract fun getRoadAssistanceDao(): RoadAssistanceDao
}
