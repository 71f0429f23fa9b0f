/*
 * Deletes locally saved policy and quotation documents on an injected coroutine dispatcher. It
 * first removes each file that SavedDocumentsRepository lists as saved locally. It then removes
 * whole folders: the legacy folder and the Documenti/Polizze and Documenti/Preventivi folders
 * under app-specific external storage, and then the legacy and current policy and quotation
 * folders under internal filesDir. FolderCleaner does the folder removal, which is skipped for
 * folders that do not exist.
 */
package app

import android.content.Context
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LocalDocumentsCleanerImpl @Inject constructor(
    private val context: Context,
    private val activity: SavedDocumentsRepository,
    private val dispatcher: CoroutineDispatcher
) : LocalDocumentsCleaner {
    /**
     * Runs on dispatcher because listing and deleting are blocking I/O; the listed files go first,
     * then the folders.
     */
    override suspend fun clearLocalDocuments(): Unit = withContext(dispatcher) {
        deleteFiles(activity.listPolicyDocuments())
        deleteFiles(activity.listQuotationDocuments())
        deleteFolders(context)
    }

    private fun deleteFiles(documents: List<PickedDocument>) {
        AppLogger.debug("Deleting files...")
        // Entries not saved locally are skipped, a path whose file is already gone is ignored, and
        // the result of delete is not checked.
        for (path : String in documents.filter { it.isSavedLocally }.map { it.path }) {
            val file : File = File(path)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    private fun deleteFolders(context: Context) {
        // getExternalFilesDir returns null when external storage is unavailable, so each external
        // folder is null-checked before deletion.
        val legacyPolicySaveDir : File? = context.let {
            it.getExternalFilesDir(LegacyDocumentsFolder.folderName())
        }
        if (legacyPolicySaveDir != null) {
            deleteFolder(legacyPolicySaveDir)
        }
        val policyDir : File? = context.getExternalFilesDir(null)?.let { File(it, "Documenti/Polizze") }
        if (policyDir != null) {
            deleteFolder(policyDir)
        }
        val legacyQuotationSaveDir : File? = context.let {
            it.getExternalFilesDir(LegacyDocumentsFolder.folderName())
        }
        if (legacyQuotationSaveDir != null) {
            deleteFolder(legacyQuotationSaveDir)
        }
        val quotationDir : File? = context.getExternalFilesDir(null)?.let { File(it, "Documenti/Preventivi") }
        if (quotationDir != null) {
            deleteFolder(quotationDir)
        }
        // Internal paths need no null check because filesDir is non-null; a legacy path joins the
        // legacy folder name and its subfolder with '/'.
        val legacyPolicySavePrivate : File = File(context.filesDir.absolutePath + '/' + legacyPolicyPath)
        deleteFolder(legacyPolicySavePrivate)
        val policyPrivate : File = File(context.filesDir, "Documenti/Polizze")
        deleteFolder(policyPrivate)
        val legacyQuotationSavePrivate : File = File(context.filesDir.absolutePath + '/' + legacyQuotationPath)
        deleteFolder(legacyQuotationSavePrivate)
        val quotationPrivate : File = File(context.filesDir, "Documenti/Preventivi")
        deleteFolder(quotationPrivate)
    }

    private fun deleteFolder(folder: File) {
        if (folder.exists()) {
            val path : String = folder.absolutePath
            AppLogger.debug("Deleting folder " + path + "...")
            FolderCleaner.clean(folder)
        }
    }

    companion object {
        /**
         * Relative to filesDir, such as the legacy folder name followed by /Polizze, and built
         * once for all instances.
         */
        private val legacyPolicyPath : String = LegacyDocumentsFolder.folderName() + "/" + "Polizze"
        private val legacyQuotationPath : String = LegacyDocumentsFolder.folderName() + "/" + "Preventivi"
    }
}
