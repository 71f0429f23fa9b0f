/*
 * Abstract database whose implementations supply two DAOs, one for saves and one for predefined
 * save categories.
 */
package it.prima.database.motor.saves

import common.SaveCategoryDao
import common.SaveDao
import o.setOnViewTapListener

/**
 * A room database for Motor Saves.
 */
public abstract class RoomSavesDatabase : setOnViewTapListener() {
    abstract fun getSaveDao(): SaveDao


    abstract fun getPredefinedCategories(): SaveCategoryDao
}
