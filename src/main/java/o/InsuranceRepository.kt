package o

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.secret.SecretString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf

@OptIn(ExperimentalSerializationApi::class)
class InsuranceRepository(
    private val dataSource: InsuranceDataSource,
) : InsuranceStore {

    companion object {
        /**
         * Reads rely only on the serialized blob, so the id, plate and code columns are never
         * consulted here.
         */
        internal fun InsuranceEntity.toInsurance(): Insurance {
            return ProtoBuf.decodeFromByteArray(Insurance.serializer(), blob)
        }

        /**
         * The whole Insurance is serialized into blob. Id, plate and code are copied alongside it so
         * the data source can look rows up by them, as getByPlate does.
         */
        private fun Insurance.toEntity(): InsuranceEntity =
            InsuranceEntity(
                id,
                vehicle.plateNumber,
                code,
                ProtoBuf.encodeToByteArray(Insurance.serializer(), this)
            )
    }

    override suspend fun getAll(): List<Insurance> {
        return dataSource.getAll().map { it.toInsurance() }
    }

    override suspend fun getById(id: String): Insurance? {
        return dataSource.getById(id)?.toInsurance()
    }

    override suspend fun getByPlate(plate: SecretString): Insurance? {
        return dataSource.getByPlate(plate)?.toInsurance()
    }

    override fun observeAll(): Flow<List<Insurance>> {
        return dataSource.observeAll().map { list ->
            list.map { it.toInsurance() }
        }
    }

    override suspend fun saveAll(insurances: List<Insurance>) {
        return dataSource.saveAll(insurances.map { it.toEntity() })
    }

    override suspend fun save(insurance: Insurance) {
        dataSource.save(insurance.toEntity())
    }

    override suspend fun clear() {
        dataSource.clear()
    }
}
