package o

import com.apollographql.apollo3.exception.ApolloNetworkException
import common.InsurancesAndSavesRepository
import common.Result
import common.SyncError
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import timber.log.Timber

/**
 * Runs the first sync's query and stores the user's motor insurances in [InsuranceStore], home
 * insurances in [HomeInsuranceDataSource], motor saves in [SaveSummaryDataSource] and home saves in
 * [HomeSaveDataSource], in place of the ones stored before. Without a valid session the backend answers no `me`, which
 * fails the sync as UNKNOWN; only a backend that can't be reached is a NETWORK failure.
 */
class InsurancesAndSavesRepositoryImpl @Inject constructor(
    private val client: GraphQLClient,
    private val insuranceStore: InsuranceStore,
    private val homeInsuranceStore: HomeInsuranceDataSource,
    private val saveStore: SaveSummaryDataSource,
    private val homeSaveStore: HomeSaveDataSource,
) : InsurancesAndSavesRepository {

    override suspend fun syncInsurancesAndSaves(): Result<SyncError.Type, Unit> {
        val response = try {
            client.query(FirstSyncQuery())
        } catch (e: ApolloNetworkException) {
            Timber.w(e, "syncInsurancesAndSaves: backend not reached")
            return Result.Failure(SyncError.Type.NETWORK)
        }
        val me = response.data?.me
        if (me == null) {
            Timber.w("syncInsurancesAndSaves: no me, errors: %s", response.errors.orEmpty().joinToString { it.message })
            return Result.Failure(SyncError.Type.UNKNOWN)
        }
        // An insurance the app's model can't hold is left out rather than failing the sync.
        val insurances = me.insurances.mapNotNull { it?.let { InsuranceGraphQLMapper.toInsurance(it.insuranceFragment) } }
        insuranceStore.saveAll(insurances)
        homeInsuranceStore.saveAll(me.homeInsurances.mapNotNull { HomeInsuranceGraphQLMapper.toHomeInsurance(it.viewerFragment) })
        saveStore.store(me.savings.mapNotNull { it?.let { SaveSummaryGraphQLMapper.toSaveSummary(it.savingsFragment) } })
        homeSaveStore.replaceAll(me.homeSavings.mapNotNull { HomeSaveGraphQLMapper.toHomeSave(it.profileFragment) })
        return Result.Success(Unit)
    }
}
