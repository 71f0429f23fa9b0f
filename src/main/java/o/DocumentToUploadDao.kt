package o

import kotlinx.coroutines.flow.Flow

/**
 * Stores the documents waiting to be uploaded
 */
abstract class DocumentToUploadDao(){

    /**
     * Replaces all stored entries with {@link #pages}
     */
   open suspend fun uploadPages(pages: List<DocumentToUploadEntity>) {
       // Observers of pages() may briefly see an empty list before the new pages land. If
       // insertAll fails, the store is left empty.
       clear()
       insertAll(pages)
   }

    /**
     * Removes all stored entries
     */
    abstract suspend fun clear()

    /**
     * Observes all stored entries
     */
    abstract fun pages(): Flow<List<DocumentToUploadEntity>>

    /**
     * Stores the given entries
     */
    abstract suspend fun insertAll(files: List<DocumentToUploadEntity>)

    /**
     * Returns the entry with the given id
     */
    abstract suspend fun getById(id: String): DocumentToUploadEntity

    /**
     * Returns all stored entries
     */
    abstract suspend fun getAll(): List<DocumentToUploadEntity>
}
