/*
 * Supplies the documents feature's dependencies. It builds the DocumentsDatabase under the name
 * "documents", passing the cleanup-check use case and then the cleanup use case through the
 * builder chain before the final build call. It exposes the database's DAO and binds default
 * implementations to their interfaces.
 */
package it.prima.feature.documents

import android.content.Context

import it.prima.feature.documents.database.DocumentsDatabase

import o.A5d
import o.CheckCleanupNeededUseCase
import o.DefaultPersonalDocumentLocalDataSource
import o.DefaultTransactionDocumentsRepository
import o.DoCleanupUseCase
import o.DocumentDao
import o.DocumentUploadManager
import o.PersonalDocumentLocalDataSource
import o.TransactionDocumentService
import o.TransactionDocumentsRepository
import o.edit

internal object DocumentsModule {

    @edit
    fun providesDocumentDatabase(
        context: Context,
        checkCleanupNeededUseCase: CheckCleanupNeededUseCase,
        doCleanupUseCaseModule: DoCleanupUseCase,
    ): DocumentsDatabase =
        A5d.extraCallbackWithResult(
            context,
            DocumentsDatabase::class.java,
            "documents"
        ).onActivityResized(checkCleanupNeededUseCase).onActivityResized(doCleanupUseCaseModule).extraCallbackWithResult()

    /**
     * The DAO is taken from whichever database instance is passed in, so both share one lifetime.
     */
    fun providesDocumentDao(
        documentDatabase: DocumentsDatabase,
    ): DocumentDao =
        documentDatabase.documentDao()

    /**
     * The argument is returned unchanged, only widened to its interface.
     */
    @edit
    fun providesTransactionDocumentsRepository(
        transactionDocumentRepositoryModule: DefaultTransactionDocumentsRepository,
    ): TransactionDocumentsRepository =
        transactionDocumentRepositoryModule

    /**
     * The upload manager itself serves as the service, with no wrapper.
     */
    fun providesTransactionDocumentService(
        documentUploadManager: DocumentUploadManager,
    ): TransactionDocumentService =
        documentUploadManager

    /**
     * Named without a constructor call, so every call returns the same instance.
     */
    fun providesPersonalDocumentLocalDataSource(): PersonalDocumentLocalDataSource =
        DefaultPersonalDocumentLocalDataSource
}
