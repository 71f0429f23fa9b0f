/*
 * Builds the tracking database from the factory under the name prima_tracking and exposes its DAO.
 */
package it.prima.tracking.prima.database

import android.content.Context
import common.DatabaseFactory
import common.SingleInstance
import common.TrackingDao

public object PrimaTrackingDatabaseModuleProvides {
    @SingleInstance
    public fun provideDatabase(context: Context): RoomPrimaTrackingDatabase =
        DatabaseFactory.create(context, RoomPrimaTrackingDatabase::class.java, "prima_tracking").build()

    /**
     * The DAO comes from whichever database instance is passed in.
     */
    public fun provideTrackingDao(database: RoomPrimaTrackingDatabase): TrackingDao = database.trackingDao()
}
