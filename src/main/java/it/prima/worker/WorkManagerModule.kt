package it.prima.worker

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import o.AppInitializer
import o.Qualification
import o.WorkManagerProvider

@Module
@InstallIn(SingletonComponent::class)
object WorkManagerModule {
    // Builds the worker configuration around the app's worker factory.
    @Provides
    fun provideWorkerCallback(workerFactory: HiltWorkerFactory): Configuration {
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
    fun provideCommonDocumentsSync(initializer: Qualification): AppInitializer = initializer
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
