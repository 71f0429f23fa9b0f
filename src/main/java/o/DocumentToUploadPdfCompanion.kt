/*
 * Converts domain Documents to stored PDF records and back through a fixed type mapping. On
 * writes, storedTypeFor turns a DocumentType into a StoredDocumentType, and that entry's name is
 * persisted as typeName. On reads, the stored name is matched against the cached entries and the
 * matching entry's documentType is used. Documents with no mapping are dropped when saving, and
 * records whose typeName matches no entry are reported and dropped when reading. So both
 * directions can return fewer items than they were given.
 */
package o

import common.reportError
import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * Maps domain Documents to stored PDF records and back, keyed by StoredDocumentType entry
 * names, which are persisted as typeName.
 */
internal class DocumentToUploadPdfCompanion @Inject constructor(
    private val store: CommonDocumentsStore
) : DocumentRepository {

    /**
     * Copied from entries once per instance; every converted record scans it linearly by name.
     */
    private val storedTypes = StoredDocumentType.entries.toTypedArray()

    /**
     * Unmapped types, such as DocumentType.Motor.Insurance.Contract, are skipped without any
     * report, and the remaining records go to the store in a single saveAll call.
     */
    override suspend fun saveDocuments(documents: List<Document>) {
        store.saveAll(
            documents.mapNotNull {
                val storedType = storedTypeFor(it.type) ?: return@mapNotNull null
                DocumentToUploadPdfserializer(url = it.url, typeName = storedType.name)
            }
        )
    }

    override suspend fun getDocuments(): List<Document> {
        return store.fetchAll().mapNotNull { it.toDocument() }
    }

    /**
     * error throws IllegalStateException if the type has no mapping, while a null result only
     * means the store holds no record under that entry name.
     */
    override suspend fun uploadDocument(type: DocumentType.Motor.Common): Document? {
        val storedType = storedTypeFor(type) ?: error("Required value was null.")

        return store.find(storedType.name)?.toDocument()
    }

    /**
     * Every list the store emits gets the same filtering as getDocuments, so a bad record is
     * reported again on each emission.
     */
    override fun documentsFlow(): Flow<List<Document>> =
        store.documentsFlow().map { it.mapNotNull { dto -> dto.toDocument() } }

    private fun DocumentToUploadPdfserializer.toDocument(): Document? {
        // Because the lookup uses the entry name, renaming a StoredDocumentType entry leaves
        // records saved under the old name unreadable here.
        val type = findByName(storedTypes, typeName)?.documentType

        // An unmatched name is reported and the record is dropped rather than thrown, so one bad
        // record does not fail a whole list.
        if (type == null) {
            reportError(IllegalStateException("Can't convert document type: $typeName"))
            return null
        }

        return Document(
            type = type,
            url = url
        )
    }

    companion object {

        // Looks up the entry whose name matches, or null when there is none.
        private fun <T : Enum<*>> findByName(values: Array<T>, name: String): T? =
            values.firstOrNull { it.name == name }

        /**
         * With no else branch, this when expression must list every DocumentType case; a mapped
         * case returns the entry whose name becomes the stored typeName.
         */
        private fun storedTypeFor(type: DocumentType): StoredDocumentType? =
            when (type) {
                DocumentType.Home.Common.InterruptionModule ->
                    StoredDocumentType.HOME_COMMON_INTERRUPTION_MODULE

                DocumentType.Motor.Common.AccidentReportModule ->
                    StoredDocumentType.MOTOR_COMMON_ACCIDENT_REPORT_MODULE

                DocumentType.Motor.Common.CAIModule ->
                    StoredDocumentType.MOTOR_COMMON_CAI_MODULE

                DocumentType.Motor.Common.CAICompilationGuide ->
                    StoredDocumentType.MOTOR_COMMON_CAI_COMPILATION_GUIDE

                DocumentType.Motor.Common.ClaimsPrivacyPolicyGreatLakes ->
                    StoredDocumentType.MOTOR_COMMON_CLAIMS_PRIVACY_POLICY_GREAT_LAKES

                DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqGermania ->
                    StoredDocumentType.MOTOR_COMMON_CLAIMS_PRIVACY_POLICY_IPTIQ_GERMANIA

                DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqItalia ->
                    StoredDocumentType.MOTOR_COMMON_CLAIMS_PRIVACY_POLICY_IPTIQ_ITALIA

                DocumentType.Motor.Common.InterruptionModule ->
                    StoredDocumentType.MOTOR_COMMON_INTERRUPTION_MODULE

                DocumentType.Motor.Common.PreContractualInformationGreatLakes ->
                    StoredDocumentType.MOTOR_COMMON_PRE_CONTRACTUAL_INFORMATION_GREAT_LAKES

                DocumentType.Motor.Common.PreContractualInformationIptiQGermania ->
                    StoredDocumentType.MOTOR_COMMON_PRE_CONTRACTUAL_INFORMATION_IPTIQ_GERMANIA

                DocumentType.Motor.Common.PreContractualInformationIptiQItalia ->
                    StoredDocumentType.MOTOR_COMMON_PRE_CONTRACTUAL_INFORMATION_IPTIQ_ITALIA

                DocumentType.Motor.Common.WitnessStatementModule ->
                    StoredDocumentType.MOTOR_COMMON_WITNESS_STATEMENT_MODULE

                DocumentType.Home.Common.PreContractualInformationIptiqItalia ->
                    StoredDocumentType.HOME_COMMON_PRE_CONTRACTUAL_INFORMATION_IPTIQ_ITALIA

                DocumentType.Home.Common.PreContractualInformationIptiqItaliaFamily ->
                    StoredDocumentType.HOME_COMMON_PRE_CONTRACTUAL_INFORMATION_IPTIQ_ITALIA_FAMILY

                // These types have no upload mapping.
                DocumentType.Motor.Insurance.ATR,
                DocumentType.Motor.Insurance.InformationPackage,
                DocumentType.Motor.Insurance.PreContractualInformation,
                DocumentType.Motor.Insurance.CoverageCertificate,
                DocumentType.Motor.Insurance.Contract,
                DocumentType.Home.Insurance.InformationPackage,
                DocumentType.Home.Insurance.Contract,
                DocumentType.Motor.Save.Contract,
                DocumentType.Home.Save.Contract -> null
            }
    }
}
