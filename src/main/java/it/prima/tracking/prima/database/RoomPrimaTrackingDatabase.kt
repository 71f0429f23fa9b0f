/*
 * Abstract database type that exposes the tracking DAO.
 */
package it.prima.tracking.prima.database

import o.DatabaseHolder
import common.TrackingDao

public abstract class RoomPrimaTrackingDatabase : DatabaseHolder() {
    public abstract fun trackingDao(): TrackingDao
}
