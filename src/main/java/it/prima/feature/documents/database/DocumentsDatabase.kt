/*
 * Declares a module-internal database type that exposes only the documents DAO.
 */
package it.prima.feature.documents.database

import o.DatabaseHolder
import o.DocumentsDao

internal abstract class DocumentsDatabase : DatabaseHolder() {
    abstract fun documentsDao(): DocumentsDao
}
