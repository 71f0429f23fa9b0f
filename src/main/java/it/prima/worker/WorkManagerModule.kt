package it.prima.worker

import android.app.Application
import android.content.Context
import app.BodyShopsFetchScheduler
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import it.prima.feature.issuingcompany.SyncIssuingCompaniesWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o.AppInitializer
import o.CommonDocumentsSyncInitializer
import o.WorkManagerProvider

@Module
@InstallIn(SingletonComponent::class)
object WorkManagerModule {
    // Builds the worker configuration around the app's worker factory.
    @Provides
    fun provideWorkManagerConfiguration(workerFactory: HiltWorkerFactory): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    /** At the start, WorkManager is configured before anything is scheduled. */
    @Provides
    @IntoSet
    fun provideWorkManagerInitializer(initializer: WorkManagerInitializer): AppInitializer = initializer

    @Provides
    @IntoSet
    fun provideCommonDocumentsSync(initializer: CommonDocumentsSyncInitializer): AppInitializer = initializer

    @Provides
    @IntoSet
    fun provideBodyShopsFetch(initializer: BodyShopsFetchInitializer): AppInitializer = initializer

    @Provides
    @IntoSet
    fun provideIssuingCompaniesSync(initializer: IssuingCompaniesSyncInitializer): AppInitializer = initializer
}

/**
 * Configures the app's WorkManager with [configuration], so that the workers it runs get their
 * collaborators from the app's graph.
 */
class WorkManagerInitializer @javax.inject.Inject constructor(
    private val application: Application,
    val configuration: Configuration,
) : AppInitializer {
    override fun initialize() {
        WorkManagerProvider.initialize(application, configuration)
    }
}

/** At the start, schedules the body shops' fetch into the store that the body shops list reads. */
class BodyShopsFetchInitializer @javax.inject.Inject constructor(private val context: Context) : AppInitializer {
    override fun initialize() = BodyShopsFetchScheduler(context, Dispatchers.IO).schedule()
}

/**
 * At the start, schedules the issuing companies' sync into the store that the guarantees selection's
 * compensation explanation reads; KEEP leaves a pending sync in place.
 */
class IssuingCompaniesSyncInitializer @javax.inject.Inject constructor(private val context: Context) : AppInitializer {
    override fun initialize() {
        val request = OneTimeWorkRequestBuilder<SyncIssuingCompaniesWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        GlobalScope.launch(Dispatchers.IO) {
            WorkManagerProvider.getWorkManager(context)
                .enqueueUniqueWork("it.prima.sync_issuing_companies", ExistingWorkPolicy.KEEP, request)
        }
    }
}
