/*
 * Room database type whose only accessor is the body shop DAO.
 */
package it.prima.feature.bodyshops.database

import androidx.room.RoomDatabase
import o.BodyShopDao

abstract class RoomBodyShopsDatabase : RoomDatabase() {
    abstract fun bodyShopDao(): BodyShopDao
}
