package it.prima.worker

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import common.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import dagger.multibindings.StringKey
import it.prima.feature.externallinks.sync.SyncWebsiteAccessLinksWorker
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import o.AppInitializer
import o.BottomSheetLayout

/**
 * The website access links' sync: scheduled at the start, once a network is connected, it stores the
 * addresses that the backend gives for the website's and the partners' pages where the links read them.
 */
@Module
@InstallIn(SingletonComponent::class)
object WebsiteAccessLinksSyncModule {
    @Provides
    @IntoMap
    @StringKey("it.prima.feature.externallinks.sync.SyncWebsiteAccessLinksWorker")
    fun websiteAccessLinksSync(syncUseCase: Provider<SyncUseCase>): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, params -> SyncWebsiteAccessLinksWorker(syncUseCase.get(), context, params) }

    @Provides
    @IntoSet
    fun provideWebsiteAccessLinksSync(initializer: WebsiteAccessLinksSyncInitializer): AppInitializer = initializer
}

/** At the start, schedules the website access links' sync through its scheduler. */
class WebsiteAccessLinksSyncInitializer @Inject constructor(private val context: Context) : AppInitializer {
    override fun initialize() = BottomSheetLayout(context, Dispatchers.IO).scheduleSync()
}
