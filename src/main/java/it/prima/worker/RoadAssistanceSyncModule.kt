package it.prima.worker

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import common.Result
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import it.prima.feature.sync.SyncRoadAssistanceRequestsWorker
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Provider
import o.DetailsFetcher
import o.GeoTriggerRepository
import o.PreferencesRegistrationStore
import o.RegistrationStore
import o.RemoteRoadAssistanceRepository
import o.RequestMapper
import o.RequestSource
import o.RoadAssistanceObserver
import o.RoadAssistanceRequestsQuery
import shared.SyncRoadAssistanceRequests

/**
 * The sync of the user's road-assistance requests that the insurances' sync queues: the requests
 * are read with RoadAssistanceRequestsQuery, each with its insurance from the app's store, and kept
 * as triggers in GeoTriggerRepository.
 */
@Module
@InstallIn(SingletonComponent::class)
object RoadAssistanceSyncModule {

    /** A backend out of reach reads as NETWORK; a refusal, or an answer without the user, as BACKEND. */
    @Provides
    fun provideRequestSource(client: GraphQLClient): RequestSource = RequestSource {
        runCatching { client.query(RoadAssistanceRequestsQuery()) }.fold(
            onSuccess = { response ->
                response.data?.me?.let { me -> Result.Success(me.insurances.flatMap { it.roadsideAssistanceRequests }) }
                    ?: Result.Failure(SyncRoadAssistanceRequests.Error.BACKEND)
            },
            onFailure = { Result.Failure(SyncRoadAssistanceRequests.Error.NETWORK) },
        )
    }

    /** A request whose insurance isn't in the app's store has no details. */
    @Provides
    fun provideDetailsFetcher(repository: RemoteRoadAssistanceRepository): DetailsFetcher =
        DetailsFetcher { repository.toRequest(it.roadAssistanceRequest) }

    @Provides
    fun provideRequestMapper(triggers: GeoTriggerRepository): RequestMapper = RequestMapper { triggers.register(it) }

    @Provides
    fun provideRegistrationStore(store: PreferencesRegistrationStore): RegistrationStore = store

    @Provides
    @IntoMap
    @StringKey("it.prima.feature.sync.SyncRoadAssistanceRequestsWorker")
    fun roadAssistanceRequestsSync(sync: Provider<RoadAssistanceObserver>): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, params -> SyncRoadAssistanceRequestsWorker(sync.get(), context, params) }
}
