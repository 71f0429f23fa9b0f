/*
 * Migrates the database from version 2 to 3 by moving the files that DocumentEntity rows point to
 * and rewriting their absoluteFilePath. migrate reads url-to-file pairs, copies the files outside
 * any transaction, then updates the rows by url in one transaction, and lastly deletes the old
 * directories. The root directory comes once from progress.pendingFile() through lazyFile, and
 * uploadFiles and the cleanup both read it.
 */
package o

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import java.io.File
import javax.inject.Inject

internal class PickSaveDocumentsViewModel_HiltModulesKeyModule @Inject constructor(
  private val progress: SaveDocumentsUploadWorkerProgress,
  private val uploader: UploadDocumentsErrorUpload
) : Migration(2, 3) {
  /**
   * Computed on first use and reused, and null means there is no root, so nothing is copied or
   * deleted.
   */
  private val lazyFile: Lazy<File?> = lazy { progress.pendingFile() }

  override fun migrate(database: SqlDatabase) {
    val documentFiles = readDocumentFiles(database)
    // File copying runs before the transaction opens. Rows whose file failed to copy keep their
    // old path.
    val files = uploadFiles(documentFiles)
    try {
      database.beginTransaction()
      files.forEach { (url, file) ->
        val values = ContentValues().apply { put("absoluteFilePath", file.absolutePath) }
        database.update(
          "DocumentEntity",
          SQLiteDatabase.CONFLICT_REPLACE,
          values,
          "url = ?",
          arrayOf(url)
        )
      }
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
    // Old directories are removed only after the new paths are committed, and only when every file
    // was copied. With no root directory, nothing is deleted.
    lazyFile.value?.takeIf { files.size == documentFiles.size }?.also { rootDirectory ->
      rootDirectory.resolve("Polizze").deleteRecursively()
      rootDirectory.resolve("Preventivi").deleteRecursively()
      rootDirectory.resolve("Informative e Moduli").deleteRecursively()
      // The documents folder path is the root's path with UploadDocumentsErrorUpload.rootDirectory
      // replaced by "Documenti".
      val documentsDirectory = File(rootDirectory.absolutePath.replace(UploadDocumentsErrorUpload.rootDirectory, "Documenti"))
      documentsDirectory.deleteRecursively()
    }
  }

  private fun readDocumentFiles(database: SqlDatabase): Map<String, File> = buildMap {
    database.rawQuery("SELECT * FROM DocumentEntity").use { cursor ->
      while (cursor.moveToNext()) {
        // Rows without a url or absoluteFilePath column are skipped. If two rows share a url, the
        // later row overwrites the earlier entry.
        val urlColumn = cursor.getColumnIndex("url").takeIf { it != -1 } ?: continue
        val absolutePathColumn = cursor.getColumnIndex("absoluteFilePath").takeIf { it != -1 } ?: continue
        put(
          cursor.getString(urlColumn)!!,
          File(cursor.getString(absolutePathColumn))
        )
      }
    }
  }

  // Copies each file to the location the uploader gives for its path relative to the root directory;
  // files that cannot be copied are left out of the result.
  @Suppress("UNCHECKED_CAST")
  private fun uploadFiles(files: Map<String, File>): Map<String, File> {
    val rootDirectory = lazyFile.value ?: return emptyMap()
    return files.mapValues { (_, file) ->
      runCatching {
        // Reverses the directory renaming so the file's path can be made relative to the root. A
        // file outside the root yields null and is dropped.
        val originalParent = File(file.absolutePath.replace("Documenti", UploadDocumentsErrorUpload.rootDirectory))
        val newParent = rootDirectory
        val relativeFile = originalParent.relativeToOrNull(newParent) ?: return@mapValues null
        val replacementFile = uploader.upload(relativeFile.path)
        if (replacementFile != null) {
          // The copy overwrites any existing target, and the original is deleted only after the
          // copy succeeds.
          file.copyTo(replacementFile, true)
          file.delete()
          replacementFile
        } else {
          null
        }
      }.onFailure { ErrorLogger.log(it) }.getOrNull()
    }.filterValues { it is File } as Map<String, File>
  }

  companion object
}
