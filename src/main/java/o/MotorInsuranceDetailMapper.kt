/*
 * Turns a motor insurance into the detail screen's sections. map builds an insurance section of
 * five labelled items from string resources, then appends the section that vehicleSection builds.
 * The internal file-level helpers item, formatPrice and vehicleSection are also used by
 * MotorSaveDetailMapper, so both details lay out labels and vehicles the same way. All text comes
 * from the injected application context.
 */
package o

import android.content.Context
import app.DateFormatter
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import it.prima.feature.detail.Section
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.motor.vehicle.Vehicle
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/** The generic detail's sections of a motor insurance (DetailRouterImpl's caller): the insurance, then its vehicle. */
class MotorInsuranceDetailMapper @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * The list order is fixed, insurance first and vehicle second. Dates go through DateFormatter
     * and the price through formatPrice.
     */
    fun map(insurance: Insurance): List<Section> = listOf(
        Section(
            context.getString(R.string.section_insurance),
            listOf(
                context.item(R.string.label_insurance_code, insurance.code.value),
                context.item(R.string.label_issuing_company, insurance.issuingCompany.name),
                context.item(R.string.label_effective_date, DateFormatter.format(insurance.effectiveDate)),
                context.item(R.string.label_expiration_date, DateFormatter.format(insurance.expirationDate)),
                context.item(R.string.label_price, formatPrice(insurance.price)),
            )
        ),
        vehicleSection(context, insurance.vehicle),
    )
}

/**
 * Resolves the label resource to its text and pairs it with the detail, which is passed on
 * unchanged, including a null.
 */
internal fun Context.item(label: Int, detail: String?): Section.Item = Section.Item.create(getString(label), detail)

/**
 * The Italian currency format is used whatever the device locale is, e.g. 1234.5 is shown with a
 * dot for grouping, a comma for decimals and the euro sign, as "1.234,50 €".
 */
internal fun formatPrice(price: BigDecimal): String = NumberFormat.getCurrencyInstance(Locale.ITALY).format(price)

/**
 * Four items: the plate, brand and model joined by one space, finiture, and the registration date
 * through DateFormatter.
 */
internal fun vehicleSection(context: Context, vehicle: Vehicle): Section = Section(
    context.getString(R.string.section_vehicle),
    listOf(
        context.item(R.string.label_plate_number, vehicle.plateNumber.value),
        context.item(R.string.label_vehicle_name, "${vehicle.brandName} ${vehicle.modelName}"),
        context.item(R.string.label_finiture, vehicle.finiture),
        context.item(R.string.label_registration_date, DateFormatter.format(vehicle.registrationDate)),
    )
)
