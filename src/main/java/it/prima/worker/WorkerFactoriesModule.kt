/*
 * Registers one WorkerAssistedFactory per background worker in a map keyed by the worker's fully
 * qualified class name. Each factory receives Providers, not instances, and calls get() only
 * inside its lambda, so collaborators are resolved each time a worker is built rather than when
 * the graph is created. EndUserInfoModule supplies the binding that the end-user info factory
 * depends on.
 */
package it.prima.worker

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import app.BodyShopRepository
import app.BodyShopsLoader
import common.ActiveInsurancesRepository
import common.BraintreeClientTokenSource
import common.EndUserInfoRepository
import common.GetSaveSummariesUseCase
import common.InsurancesAndSavesRepository
import common.IssuingCompaniesRepository
import common.SavesRepository
import common.SavesSyncProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import it.prima.feature.bodyshops.worker.FetchBodyShopsWorker
import it.prima.feature.documents.PrefetchInsuranceDocumentsWorker
import it.prima.feature.documents.common.PrefetchCommonDocumentsWorker
import it.prima.feature.documents.common.SyncCommonDocumentsWorker
import it.prima.feature.issuingcompany.SyncIssuingCompaniesWorker
import it.prima.feature.sync.PrefetchAllSavesPaymentMethodsWorker
import it.prima.feature.sync.PrefetchBraintreeClientTokenWorker
import it.prima.feature.sync.PrefetchSavePaymentMethodsWorker
import it.prima.feature.sync.PrefetchSavesWorker
import it.prima.feature.sync.SyncEndUserInfoWorker
import it.prima.feature.sync.SyncInsurancesAndSavesWorker
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import o.BodyShopsRepository
import o.CommonDocumentsPrefetcher
import o.DocumentRepository
import o.DocumentsRepository
import o.HomeInsuranceDataSource
import o.HomeInsuranceIdsProvider
import o.InsuranceStore
import o.SaveByIdFetcher

/**
 * The app's worker factories, each under its worker's class name: the configuration's
 * HiltWorkerFactory builds every worker that WorkManager runs with its collaborators from the
 * app's graph, fetched again for each run.
 */
@Module
@InstallIn(SingletonComponent::class)
object WorkerFactoriesModule {

    /**
     * The key string must match the worker class name exactly; if the class is renamed or moved
     * and the key is not, no factory is found for that worker.
     */
    @Provides
    @IntoMap
    @StringKey("it.prima.feature.sync.SyncInsurancesAndSavesWorker")
    fun insurancesAndSavesSync(repository: Provider<InsurancesAndSavesRepository>): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, params -> SyncInsurancesAndSavesWorker(repository.get(), context, params) }

    @Provides
    @IntoMap
    @StringKey("it.prima.feature.sync.SyncEndUserInfoWorker")
    fun endUserInfoSync(repository: Provider<EndUserInfoRepository>): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, params -> SyncEndUserInfoWorker(repository.get(), context, params) }

    /**
     * Both collaborators are resolved when the worker is built and passed in order: the saves
     * repository first, then the per-id fetcher.
     */
    @Provides
    @IntoMap
    @StringKey("it.prima.feature.sync.PrefetchSavesWorker")
    fun savesPrefetch(saves: Provider<SavesRepository>, fetcher: Provider<SaveByIdFetcher>): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, params -> PrefetchSavesWorker(saves.get(), fetcher.get(), context, params) }

    @Provides
    @IntoMap
    @StringKey("it.prima.feature.sync.PrefetchBraintreeClientTokenWorker")
    fun braintreeTokenPrefetch(source: Provider<BraintreeClientTokenSource>): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, params -> PrefetchBraintreeClientTokenWorker(source.get(), context, params) }

    /**
     * This factory and the next feed payment-method prefetching from different inputs:
     * SavesSyncProvider here, GetSaveSummariesUseCase below.
     */
    @Provides
    @IntoMap
    @StringKey("it.prima.feature.sync.PrefetchSavePaymentMethodsWorker")
    fun savePaymentMethodsPrefetch(provider: Provider<SavesSyncProvider>): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, params -> PrefetchSavePaymentMethodsWorker(provider.get(), context, params) }

    @Provides
    @IntoMap
    @StringKey("it.prima.feature.sync.PrefetchAllSavesPaymentMethodsWorker")
    fun allSavesPaymentMethodsPrefetch(summaries: Provider<GetSaveSummariesUseCase>): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, params -> PrefetchAllSavesPaymentMethodsWorker(summaries.get(), context, params) }

    /**
     * This factory builds a new BodyShopsLoader from BodyShopRepository and BodyShopsRepository
     * for each worker, and hands the worker Dispatchers.IO as its dispatcher.
     */
    @Provides
    @IntoMap
    @StringKey("it.prima.feature.bodyshops.worker.FetchBodyShopsWorker")
    fun bodyShopsFetch(api: Provider<BodyShopRepository>, store: Provider<BodyShopsRepository>): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, params -> FetchBodyShopsWorker(BodyShopsLoader(api.get(), store.get()), Dispatchers.IO, context, params) }

    /**
     * Argument order matters here: DocumentsRepository fills the first slot and DocumentRepository
     * the second.
     */
    @Provides
    @IntoMap
    @StringKey("it.prima.feature.documents.common.SyncCommonDocumentsWorker")
    fun commonDocumentsSync(source: Provider<DocumentsRepository>, store: Provider<DocumentRepository>): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, params -> SyncCommonDocumentsWorker(source.get(), store.get(), context, params) }

    /**
     * The same DocumentRepository binding that the sync worker above takes second is passed first
     * here.
     */
    @Provides
    @IntoMap
    @StringKey("it.prima.feature.documents.common.PrefetchCommonDocumentsWorker")
    fun commonDocumentsPrefetch(store: Provider<DocumentRepository>, prefetcher: Provider<CommonDocumentsPrefetcher>): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, params -> PrefetchCommonDocumentsWorker(store.get(), prefetcher.get(), context, params) }

    /**
     * downloader.get() is called twice, filling two constructor parameters from the
     * CommonDocumentsPrefetcher binding; whether both are one instance depends on that binding's
     * scope.
     */
    @Provides
    @IntoMap
    @StringKey("it.prima.feature.documents.PrefetchInsuranceDocumentsWorker")
    fun insuranceDocumentsPrefetch(
        motor: Provider<InsuranceStore>,
        home: Provider<HomeInsuranceDataSource>,
        downloader: Provider<CommonDocumentsPrefetcher>,
        motorIds: Provider<ActiveInsurancesRepository>,
        homeIds: Provider<HomeInsuranceIdsProvider>,
    ): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, params ->
            PrefetchInsuranceDocumentsWorker(motor.get(), home.get(), downloader.get(), downloader.get(), motorIds.get(), homeIds.get(), context, params)
        }

    /**
     * Like every entry here, the issuing companies repository is resolved once per worker
     * creation.
     */
    @Provides
    @IntoMap
    @StringKey("it.prima.feature.issuingcompany.SyncIssuingCompaniesWorker")
    fun issuingCompaniesSync(repository: Provider<IssuingCompaniesRepository>): WorkerAssistedFactory<out ListenableWorker> =
        WorkerAssistedFactory { context, params -> SyncIssuingCompaniesWorker(repository.get(), context, params) }
}

/**
 * Maps DefaultEndUserInfoRepository to EndUserInfoRepository, the type that endUserInfoSync's
 * Provider resolves.
 */
@Module
@InstallIn(SingletonComponent::class)
interface EndUserInfoModule {
    @dagger.Binds
    fun bindEndUserInfoRepository(repository: common.DefaultEndUserInfoRepository): EndUserInfoRepository
}
