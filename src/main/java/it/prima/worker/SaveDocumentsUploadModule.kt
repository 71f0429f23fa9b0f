package it.prima.worker

import android.app.Application
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import common.NotificationBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import dagger.multibindings.StringKey
import it.prima.feature.uploaddocuments.UploadDocumentsFeatureModule
import it.prima.feature.uploaddocuments.upload.SaveDocumentsUploadWorker
import it.prima.feature.uploaddocuments.upload.UploadDocuments
import javax.inject.Provider
import o.AppInitializer
import o.NotificationPoster
import shared.ActivityTracker

/**
 * The documents upload's worker factory, as WorkerFactoriesModule has one a worker: its notifications are
 * posted while the upload screen isn't in front (`UploadDocumentsFeatureModule`), the user letting the app show
 * them. `o/SaveDocumentsUploadWorkerFactory.java` (decompiled) stands here.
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
    ): WorkerAssistedFactory<out ListenableWorker> = WorkerAssistedFactory { context, params ->
        SaveDocumentsUploadWorker(
            documents.get(),
            notificationBuilder.get(),
            notificationPoster.get(),
            Provider { UploadDocumentsFeatureModule.isNotShowingUploadActivity },
            context,
            params,
        )
    }

    /** At the start, the activity in front is followed, for the upload's notifications. */
    @Provides
    @IntoSet
    fun provideActivityTracker(application: Application): AppInitializer = object : AppInitializer {
        override fun initialize() = ActivityTracker.register(application)
    }
}
