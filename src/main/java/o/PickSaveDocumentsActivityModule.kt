/*
 * Migrates the database from version 1 to 2 by rewriting each DocumentToUploadImagesserializer
 * value's rawDocumentType in DocumentEntity to the name of its images counterpart. Rows whose
 * value has no counterpart are deleted. All changes share one transaction, so a failure part-way
 * commits none of them.
 */
package o

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

internal object PickSaveDocumentsActivityModule : Migration(1, 2) {
  override fun migrate(database: SqlDatabase) {
    database.beginTransaction()
    try {
      DocumentToUploadImagesserializer.values().forEach { imagesserializer ->
        val newDocumentType = imagesserializer.images
        // A null mapping means the value has no counterpart, so its rows are deleted instead of
        // renamed.
        if (newDocumentType == null) {
          database.delete(
            "DocumentEntity",
            "rawDocumentType = ?",
            arrayOf(imagesserializer.name)
          )
          return@forEach
        }
        val values = ContentValues().apply {
          put("rawDocumentType", newDocumentType.name)
        }
        database.update(
          "DocumentEntity",
          SQLiteDatabase.CONFLICT_REPLACE,
          values,
          "rawDocumentType = ?",
          arrayOf(imagesserializer.name)
        )
      }
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

}
