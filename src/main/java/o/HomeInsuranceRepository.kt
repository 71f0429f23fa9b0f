/*
 * Adapts a DAO of stored entities into HomeInsurance objects by encoding each insurance to
 * protobuf bytes and decoding the stored bytes back. Every read path goes through toInsurance: the
 * list read, the single lookup and the flow, which re-maps each emitted list. saveAll pairs each
 * insurance's id with its encoded bytes, and refresh only deletes all stored rows.
 */
package o

import it.prima.feature.insurance.home.HomeInsurance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf
import javax.inject.Inject
import javax.inject.Singleton

@OptIn(ExperimentalSerializationApi::class)
@Singleton
class HomeInsuranceRepository @Inject constructor(
    private val service: HomeInsuranceDao,
) : HomeInsuranceDataSource {

    override suspend fun getAll(): List<HomeInsurance> = service.getAll()
        .map { toInsurance(it) }

    /**
     * A missing record yields null without decoding anything.
     */
    override suspend fun getById(id: String): HomeInsurance? = service.getById(id)
        ?.let { toInsurance(it) }

    override fun observeAll(): Flow<List<HomeInsurance>> = service.observeAll().map { list -> list.map {
        toInsurance(it) }
    }

    override suspend fun saveAll(insurances: List<HomeInsurance>) {
        service.insertAll( insurances.map {
            val id = it.id
            // Must use the same serializer as toInsurance, or stored bytes will not decode back.
            val contentType = ProtoBuf.encodeToByteArray(HomeInsurance.serializer(), it)
            HomeInsuranceEntity(id, contentType)
        }
        )
    }

    override suspend fun refresh() {
        service.deleteAll()
    }


    // Insurances are stored as serialized bytes
    internal fun toInsurance(cache: HomeInsuranceEntity): HomeInsurance = ProtoBuf.decodeFromByteArray(HomeInsurance.serializer(), cache.blob)


}
