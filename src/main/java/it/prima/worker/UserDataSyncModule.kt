package it.prima.worker

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import dagger.multibindings.StringKey
import it.prima.feature.sync.SyncUserDataWorker
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import o.AppInitializer
import o.SyncCompletionFlag
import o.SyncStatus
import o.SyncStore
import o.UserDataRepository
import o.UserDataSyncScheduler
import o.UserPreferences
import shared.SyncCompletedStorage
import shared.SyncResetter
import shared.SyncSkipChecker

/** The daily background sync of the user's data: scheduled at each start, built by the app's worker factory. */
@Module
@InstallIn(SingletonComponent::class)
object UserDataSyncModule {

    /** KEEP leaves a sync already scheduled in place. */
    @Provides
    @IntoSet
    fun providePeriodicUserDataSync(
        scheduler: UserDataSyncScheduler,
        @Named("ioDispatcher") dispatcher: CoroutineDispatcher,
    ): AppInitializer = object : AppInitializer {
        override fun initialize() {
            GlobalScope.launch(dispatcher) { scheduler.scheduleUserDataSync() }
        }
    }

    /**
     * A run is skipped while the home tab's sync is running; a new request starts by forgetting
     * that the first sync completed (the completion flag clears shared.SyncCompletedStorage's
     * preferences).
     */
    @Provides
    @IntoMap
    @StringKey("it.prima.feature.sync.SyncUserDataWorker")
    fun userDataSync(
        userData: Provider<UserDataRepository>,
        status: Provider<SyncStatus>,
        preferences: Provider<UserPreferences>,
        store: Provider<SyncStore>,
    ): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, params ->
            val skipChecker = object : SyncSkipChecker {
                override suspend fun shouldSkip() = status.get().isRunning.first()
            }
            val completion = SyncCompletionFlag(context.getSharedPreferences(SyncCompletedStorage.PREFERENCES, Context.MODE_PRIVATE))
            SyncUserDataWorker(userData.get(), skipChecker, preferences.get(), SyncResetter { completion.reset() }, store.get(), context, params)
        }
}
