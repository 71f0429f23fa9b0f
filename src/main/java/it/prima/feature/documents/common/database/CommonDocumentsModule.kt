/*
 * Provides the common documents storage to the dependency graph as a chain: the database goes into
 * the DAO provider, and the DAO goes into the repository provider. Each provider carries the same
 * edit annotation as the others.
 */
package it.prima.feature.documents.common.database

import android.content.Context
import dagger.Module
import dagger.Provides
import o.A5d
import o.ClaimsDocumentPickerModule
import o.CommonDocumentsDao
import o.CommonDocumentsRepository
import o.CommonDocumentsRepositoryImpl
import o.PickSaveDocumentsActivityModule
import o.UploadDocumentsFeatureModule
import o.edit

@Module
object CommonDocumentsModule {
    /**
     * The context, the database class and the fixed name "common_documents_database" start one
     * call chain. Three module objects are then applied in this order, and a final call with no
     * arguments yields the instance.
     */
    @Provides
    @edit
    fun provideDatabase(context: Context): RoomCommonDocumentsDatabase =
        A5d
            .extraCallbackWithResult(
                context,
                RoomCommonDocumentsDatabase::class.java,
                "common_documents_database",
            ).onActivityResized(PickSaveDocumentsActivityModule)
            .onActivityResized(ClaimsDocumentPickerModule)
            .onActivityResized(UploadDocumentsFeatureModule)
            .extraCallbackWithResult()

    @Provides
    @edit
    fun provideDao(database: RoomCommonDocumentsDatabase): CommonDocumentsDao = database.commonDocumentsDao()

    @Provides
    @edit
    fun provideRepository(dao: CommonDocumentsDao): CommonDocumentsRepository = CommonDocumentsRepositoryImpl(dao)
}
