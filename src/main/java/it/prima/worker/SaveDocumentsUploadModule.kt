package it.prima.worker

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import app.NotificationPermissionChecker
import common.NotificationBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import it.prima.feature.uploaddocuments.upload.SaveDocumentsUploadWorker
import it.prima.feature.uploaddocuments.upload.UploadDocuments
import javax.inject.Provider
import o.NotificationPoster

/**
 * The documents upload's worker factory, as WorkerFactoriesModule has one a worker: its notifications are
 * posted while the user lets the app show them. `o/SaveDocumentsUploadWorkerFactory.java` (decompiled) stands here.
 */
@Module
@InstallIn(SingletonComponent::class)
object SaveDocumentsUploadModule {

    @Provides
    @IntoMap
    @StringKey("it.prima.feature.uploaddocuments.upload.SaveDocumentsUploadWorker")
    fun saveDocumentsUpload(
        documents: Provider<UploadDocuments>,
        notificationBuilder: Provider<NotificationBuilder>,
        notificationPoster: Provider<NotificationPoster>,
        permission: Provider<NotificationPermissionChecker>,
    ): WorkerAssistedFactory<out ListenableWorker> = WorkerAssistedFactory { context, params ->
        SaveDocumentsUploadWorker(
            documents.get(),
            notificationBuilder.get(),
            notificationPoster.get(),
            Provider { permission.get().notificationsEnabled() },
            context,
            params,
        )
    }
}
