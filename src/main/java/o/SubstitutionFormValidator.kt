package o

import android.content.Context
import arrow.core.Either
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import it.prima.form.FormError
import it.prima.form.FormErrors
import it.prima.form.FormNodeId
import javax.inject.Inject
import o.SubstitutionFormIds.DateId
import o.SubstitutionFormIds.DoubleChoiceId
import o.SubstitutionFormIds.DropdownId
import o.SubstitutionFormIds.SearchId
import o.SubstitutionFormIds.TextId
import o.SubstitutionFormIds.TimeId
import o.SubstitutionFormIds.YearMonthId

/**
 * Checks the substitution form before the quote is asked for. A new vehicle needs its effective date and time,
 * plate number, dates, brand, model, finiture, power source and loan (with its company and expiry when there is
 * one); a new plate number needs the effective date and time and the plate. The answer is the substitution's
 * reasons, or the errors of the fields that are missing; without a substitution the form adds guarantees.
 */
class SubstitutionFormValidator @Inject constructor(@ApplicationContext private val context: Context) {

    fun validate(values: SubstitutionFormValues): Either<FormErrors, List<String>> {
        val resources = context.resources
        var errors = FormErrors()
        fun require(given: Any?, id: FormNodeId, message: Int) {
            if (given == null) errors = errors.put(id, FormError(resources.getString(message)))
        }
        fun requireCommon() {
            require(values.effectiveDate, DateId.EFFECTIVE_DATE.nodeId, R.string.substitution_form_error_select_date)
            require(values.effectiveTime, TimeId.EFFECTIVE_TIME.nodeId, R.string.substitution_form_error_select_value)
            require(values.plateNumber, TextId.VEHICLE_PLATE_NUMBER.nodeId, R.string.substitution_form_error_insert_value)
        }
        val reasons = when {
            values.isVehicleSubstituted == true -> {
                requireCommon()
                val select = R.string.substitution_form_error_select_value
                require(values.purchaseDate, YearMonthId.VEHICLE_PURCHASE_DATE.nodeId, R.string.substitution_form_error_select_date)
                require(values.registrationDate, YearMonthId.VEHICLE_REGISTRATION_DATE.nodeId, R.string.substitution_form_error_select_date)
                require(values.brand, SearchId.VEHICLE_BRAND.nodeId, select)
                require(values.modelId, SearchId.VEHICLE_MODEL.nodeId, select)
                require(values.finitureId, SearchId.VEHICLE_FINITURE.nodeId, select)
                require(values.powerSource, DropdownId.VEHICLE_POWER_SOURCE.nodeId, select)
                require(values.hasLoan, DoubleChoiceId.VEHICLE_HAS_LOAN.nodeId, select)
                if (values.hasLoan == true) {
                    require(values.loanCompanyName, TextId.VEHICLE_LOAN_COMPANY_NAME.nodeId, R.string.substitution_form_error_insert_value)
                    require(values.loanExpirationDate, DateId.VEHICLE_LOAN_EXPIRATION.nodeId, R.string.substitution_form_error_select_date)
                }
                listOf(CHANGE_VEHICLE)
            }
            values.isPlateNumberSubstituted == true -> {
                requireCommon()
                listOf(CHANGE_PLATE_NUMBER)
            }
            else -> listOf(ADD_GUARANTEES)
        }
        return if (errors.errors.isEmpty()) Either.Right(reasons) else Either.Left(errors)
    }

    private companion object {
        const val CHANGE_VEHICLE = "CHANGE_VEHICLE"
        const val CHANGE_PLATE_NUMBER = "CHANGE_PLATE_NUMBER"
        const val ADD_GUARANTEES = "ADD_GUARANTEES"
    }
}
