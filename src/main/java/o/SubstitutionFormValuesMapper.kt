package o

import it.prima.feature.substitution.model.City
import it.prima.feature.substitution.model.PowerSource
import it.prima.feature.substitution.model.VehicleBrand
import it.prima.feature.substitution.model.VehicleFiniture
import it.prima.feature.substitution.model.VehicleModel
import it.prima.form.FormNodeId
import it.prima.form.FormSelection
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.protobuf.ProtoBuf
import o.SubstitutionFormIds.DateId
import o.SubstitutionFormIds.DoubleChoiceId
import o.SubstitutionFormIds.DropdownId
import o.SubstitutionFormIds.QuestionId
import o.SubstitutionFormIds.SearchId
import o.SubstitutionFormIds.TextId
import o.SubstitutionFormIds.TimeId
import o.SubstitutionFormIds.YearMonthId

/**
 * Reads the substitution form's values from its selection. A search result and a dropdown option carry their
 * model as ProtoBuf under "data", a question and a two-option choice a Boolean.
 */
class SubstitutionFormValuesMapper @Inject constructor() {

    fun map(selection: FormSelection): SubstitutionFormValues = SubstitutionFormValues(
        isVehicleSubstituted = selection.getValue(QuestionId.IS_VEHICLE_SUBSTITUTED.nodeId),
        isPlateNumberAvailable = selection.getValue(QuestionId.IS_PLATE_NUMBER_AVAILABLE.nodeId),
        isOldVehicleSoldInShortWhile = selection.getValue(QuestionId.IS_OLD_VEHICLE_SOLD_IN_SHORT_WHILE.nodeId),
        isPlateNumberSubstituted = selection.getValue(QuestionId.IS_PLATE_NUMBER_SUBSTITUTED.nodeId),
        effectiveDate = selection.getValue(DateId.EFFECTIVE_DATE.nodeId),
        effectiveTime = selection.getValue(TimeId.EFFECTIVE_TIME.nodeId),
        plateNumber = selection.getValue(TextId.VEHICLE_PLATE_NUMBER.nodeId)?.takeIf { it.isNotBlank() },
        purchaseDate = selection.getValue(YearMonthId.VEHICLE_PURCHASE_DATE.nodeId),
        registrationDate = selection.getValue(YearMonthId.VEHICLE_REGISTRATION_DATE.nodeId),
        brand = selection.searched(SearchId.VEHICLE_BRAND, VehicleBrand.serializer()),
        modelId = selection.searched(SearchId.VEHICLE_MODEL, VehicleModel.serializer())?.id,
        finitureId = selection.searched(SearchId.VEHICLE_FINITURE, VehicleFiniture.serializer())?.id,
        powerSource = selection.chosen(DropdownId.VEHICLE_POWER_SOURCE.nodeId)?.getByteArray("data")
            ?.let { ProtoBuf.decodeFromByteArray(PowerSource.serializer(), it) },
        hasLoan = selection.chosen(DoubleChoiceId.VEHICLE_HAS_LOAN.nodeId)?.getBoolean("data"),
        loanCompanyName = selection.getValue(TextId.VEHICLE_LOAN_COMPANY_NAME.nodeId)?.takeIf { it.isNotBlank() },
        loanExpirationDate = selection.getValue(DateId.VEHICLE_LOAN_EXPIRATION.nodeId),
        owner = SubstitutionFormValues.Owner(
            birthDate = selection.getValue(DateId.OWNER_BIRTH_DATE.nodeId),
            residentialCity = selection.searched(SearchId.RESIDENTIAL_ADDRESS_CITY, City.serializer()),
            registeredOfficeCity = selection.searched(SearchId.REGISTERED_OFFICE_CITY, City.serializer()),
            fieldOfficeCity = selection.searched(SearchId.FIELD_OFFICE_CITY, City.serializer()),
        ),
    )

    private fun FormSelection.chosen(id: FormNodeId.Choice) = bundles[id]

    private fun <T> FormSelection.searched(id: SearchId, serializer: KSerializer<T>): T? =
        getValue(id.nodeId)?.extras?.getByteArray("data")?.let { ProtoBuf.decodeFromByteArray(serializer, it) }
}
