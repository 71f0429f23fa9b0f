/*
 * Declares the common documents database type, whose only added member hands out its DAO.
 */
package it.prima.feature.documents.common.database

import o.CommonDocumentsDao
import o.DatabaseHolder

abstract class RoomCommonDocumentsDatabase : DatabaseHolder() {
    abstract fun commonDocumentsDao(): CommonDocumentsDao
}
