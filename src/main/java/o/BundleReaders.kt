/*
 * Reads individual fields back out of a SavedState, one top-level function per field, each
 * returning a typed value or null when nothing usable is stored. Text fields are fetched by key,
 * blank values are treated as absent and most are wrapped in SecretString. Structured values live
 * in a nested bundle under "data", either as bytes decoded by SerialDecoder with the model's
 * serializer or as a Serializable read through an API-level branch. Dates, times and year-months
 * go through SavedState's own getters. The readers share no state, so they can be called in any
 * order and repeatedly.
 */
package o

import android.os.Build
import it.prima.feature.places.City
import it.prima.feature.places.Country
import it.prima.feature.substitution.model.CivilStatus
import it.prima.feature.substitution.model.Occupation
import it.prima.feature.substitution.model.PowerSource
import it.prima.feature.substitution.model.Qualification
import it.prima.feature.substitution.model.VehicleBrand
import it.prima.feature.substitution.model.VehicleFiniture
import it.prima.feature.substitution.model.VehicleModel
import it.prima.secret.SecretString
import javax.inject.Inject

class SubstitutionStateReader @Inject constructor() {
    companion object
}

/**
 * Returns a Lazy rather than the value: the boolean is read from this SavedState on first access
 * and then kept, so that Lazy never sees later changes under the same key.
 */
fun SavedState.prefetchBoolean(keys: BundleKeys.ValidationKeys)
    = lazy { getBoolean(keys.key) }

/**
 * Each step short-circuits to null: a missing entry, an entry without a bundle, or a bundle
 * without "data" bytes all yield null; errors thrown by SerialDecoder.decode are not caught here
 * and reach the caller.
 */
fun readVehicleModel(demoted: SavedState) =
    demoted.getEntry(BundleKeys.EntryKeys.VEHICLE_MODEL.key)
        ?.bundle
        ?.getByteArray("data")
        ?.let { SerialDecoder.decode(VehicleModel.serializer(), it) }

fun readEffectiveDate(demoted: SavedState) =
    demoted.getLocalDate(BundleKeys.DateKeys.EFFECTIVE_DATE.key)

/**
 * Unlike the entry-based readers, this looks the bundle up directly in the bundles map by key, so
 * a missing key gives null before any decoding.
 */
fun readPowerSource(demoted: SavedState) =
    demoted.bundles[BundleKeys.ParcelKeys.VEHICLE_POWER_SOURCE.key]
        ?.getByteArray("data")
        ?.let { SerialDecoder.decode(PowerSource.serializer(), it) }

/**
 * The only text reader here that returns a plain String instead of wrapping it in SecretString;
 * blank input such as "  " becomes null, while non-blank text keeps its surrounding spaces.
 */
fun readLoanCompanyName(demoted: SavedState) =
    demoted.getString(BundleKeys.StringKeys.VEHICLE_LOAN_COMPANY_NAME.key)?.ifBlank { null }

fun readVehicleFiniture(demoted: SavedState) =
    demoted.getEntry(BundleKeys.EntryKeys.VEHICLE_FINITURE.key)
        ?.bundle
        ?.getByteArray("data")
        ?.let { SerialDecoder.decode(VehicleFiniture.serializer(), it) }

/**
 * Blank filtering happens before wrapping, so an empty or whitespace-only value never becomes a
 * SecretString: "Via Roma" yields SecretString("Via Roma"), while " " yields null.
 */
fun readRegisteredOfficeAddressStreet(demoted: SavedState) =
    demoted.getString(BundleKeys.StringKeys.REGISTERED_OFFICE_ADDRESS_STREET.key)?.ifBlank { null }?.let { SecretString(it) }

// The typed getSerializable overload is only available from API 33 on
fun readOwnerGender(demoted: SavedState) =
    demoted.bundles[BundleKeys.SerializableKeys.OWNER_GENDER.key]
        ?.let {
            // On older versions the as? cast turns a stored value of another type into null
            // instead of throwing ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable("data", OwnerGender::class.java)
            else it.getSerializable("data") as? OwnerGender
        }

/**
 * Bundle.getBoolean returns false when "data" is absent, so this is null only when the whole
 * bundle is missing, never for a missing flag inside it.
 */
fun readVehicleHasLoan(demoted: SavedState) =
    demoted.bundles[BundleKeys.SerializableKeys.VEHICLE_HAS_LOAN.key]
        ?.getBoolean("data")

fun readVat(demoted: SavedState) =
    demoted.getString(BundleKeys.StringKeys.VAT.key)?.ifBlank { null }?.let { SecretString(it) }

fun readEffectiveTime(demoted: SavedState) =
    demoted.getLocalTime(BundleKeys.TimeKeys.EFFECTIVE_TIME.key)

fun readAddressStreet(demoted: SavedState) =
    demoted.getString(BundleKeys.StringKeys.ADDRESS_STREET.key)?.ifBlank { null }?.let { SecretString(it) }

fun readVehicleRegistrationDate(demoted: SavedState) =
    demoted.getYearMonth(BundleKeys.YearMonthKeys.VEHICLE_REGISTRATION_DATE.key)

fun readFieldOfficeCity(demoted: SavedState) =
    demoted.getEntry(BundleKeys.EntryKeys.FIELD_OFFICE_CITY.key)
        ?.bundle
        ?.getByteArray("data")
        ?.let { SerialDecoder.decode(City.serializer(), it) }

fun readOwnerOccupation(demoted: SavedState) =
    demoted.bundles[BundleKeys.ParcelKeys.OWNER_OCCUPATION.key]
        ?.getByteArray("data")
        ?.let { SerialDecoder.decode(Occupation.serializer(), it) }

fun readOwnerBirthCity(demoted: SavedState) =
    demoted.getEntry(BundleKeys.EntryKeys.OWNER_BIRTH_CITY.key)
    ?.bundle
    ?.getByteArray("data")
    ?.let { SerialDecoder.decode(City.serializer(), it) }

fun readAddressStreetNumber(demoted: SavedState) =
    demoted.getString(BundleKeys.StringKeys.ADDRESS_STREET_NUMBER.key)?.ifBlank { null }?.let { SecretString(it) }

fun readNewOwnerNaturalPersonType(demoted: SavedState) =
    demoted.bundles[BundleKeys.ParcelKeys.NEW_OWNER_NATURAL_PERSON_TYPE.key]
        ?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable("data", OwnerPersonType::class.java)
            else it.getSerializable("data") as? OwnerPersonType
        }

fun readVehicleBrand(demoted: SavedState) =
    demoted.getEntry(BundleKeys.EntryKeys.VEHICLE_BRAND.key)
        ?.bundle
        ?.getByteArray("data")
        ?.let { SerialDecoder.decode(VehicleBrand.serializer(), it) }

fun readResidentialAddressCity(demoted: SavedState) =
    demoted.getEntry(BundleKeys.EntryKeys.RESIDENTIAL_ADDRESS_CITY.key)
        ?.bundle
        ?.getByteArray("data")
        ?.let { SerialDecoder.decode(City.serializer(), it) }

/**
 * Same API-level branch as readOwnerGender: the typed overload on 33 and newer, a nullable cast
 * below it.
 */
fun readGuideType(demoted: SavedState) =
    demoted.bundles[BundleKeys.ObjectKeys.GUIDE_TYPE.key]
        ?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable("data", GuideType::class.java)
            else it.getSerializable("data") as? GuideType
        }

fun readFieldOfficeAddressStreet(demoted: SavedState) =
    demoted.getString(BundleKeys.StringKeys.FIELD_OFFICE_ADDRESS_STREET.key)?.ifBlank { null }?.let { SecretString(it) }

fun readFieldOfficeStreetNumber(demoted: SavedState) =
    demoted.getString(BundleKeys.StringKeys.FIELD_OFFICE_STREET_NUMBER.key)?.ifBlank { null }?.let { SecretString(it) }

fun readNewOwnerNaturalOrLegal(demoted: SavedState) =
    demoted.bundles[BundleKeys.SerializableKeys.NEW_OWNER_NATURAL_OR_LEGAL.key]
        ?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable("data", OwnerLegalForm::class.java)
            else it.getSerializable("data") as? OwnerLegalForm
        }

fun readCompanyName(demoted: SavedState) =
    demoted.getString(BundleKeys.StringKeys.COMPANY_NAME.key)?.ifBlank { null }?.let { SecretString(it) }

fun readVehiclePurchaseDate(demoted: SavedState) =
    demoted.getYearMonth(BundleKeys.YearMonthKeys.VEHICLE_PURCHASE_DATE.key)

fun readOwnerCivilStatus(demoted: SavedState) =
    demoted.bundles[BundleKeys.ParcelKeys.OWNER_CIVIL_STATUS.key]
        ?.getByteArray("data")
        ?.let { SerialDecoder.decode(CivilStatus.serializer(), it) }

fun readOwnerLastName(demoted: SavedState) =
    demoted.getString(BundleKeys.StringKeys.OWNER_LAST_NAME.key)?.ifBlank { null }?.let { SecretString(it) }

fun readRegisteredOfficeCity(demoted: SavedState) =
    demoted.getEntry(BundleKeys.EntryKeys.REGISTERED_OFFICE_CITY.key)
        ?.bundle
        ?.getByteArray("data")
        ?.let { SerialDecoder.decode(City.serializer(), it) }

fun readRegisteredOfficeStreetNumber(demoted: SavedState) =
    demoted.getString(BundleKeys.StringKeys.REGISTERED_OFFICE_STREET_NUMBER.key)?.ifBlank { null }?.let { SecretString(it) }

fun readOwnerFirstName(demoted: SavedState) =
    demoted.getString(BundleKeys.StringKeys.OWNER_FIRST_NAME.key)?.ifBlank { null }?.let { SecretString(it) }

fun readCompanyType(demoted: SavedState) =
    demoted.bundles[BundleKeys.ParcelKeys.COMPANY_TYPE.key]?.let {
        if (Build.VERSION.SDK_INT >= 33) it.getSerializable("data", CompanyType::class.java)
        else it.getSerializable("data") as? CompanyType
    }

fun readOwnerBirthCountry(demoted: SavedState) =
    demoted.getEntry(BundleKeys.EntryKeys.OWNER_BIRTH_COUNTRY.key)
        ?.bundle
        ?.getByteArray("data")
        ?.let { SerialDecoder.decode(Country.serializer(), it) }

fun readVehiclePlateNumber(demoted: SavedState) =
    demoted.getString(BundleKeys.StringKeys.VEHICLE_PLATE_NUMBER.key)?.ifBlank { null }?.let { SecretString(it) }

fun readOwnerQualification(demoted: SavedState) =
    demoted.bundles[BundleKeys.ParcelKeys.OWNER_QUALIFICATION.key]
        ?.getByteArray("data")
        ?.let { SerialDecoder.decode(Qualification.serializer(), it) }

/**
 * Bundle.getInt returns 0 when "data" is absent, so a present bundle without a year reads as 0,
 * not null.
 */
fun readOwnerLicenseYear(demoted: SavedState) =
    demoted.bundles[BundleKeys.ParcelKeys.OWNER_LICENSE_YEAR.key]?.getInt("data")

fun readVehicleLoanExpiration(demoted: SavedState) =
    demoted.getLocalDate(BundleKeys.DateKeys.VEHICLE_LOAN_EXPIRATION.key)

fun readOwnerBirthDate(demoted: SavedState) =
    demoted.getLocalDate(BundleKeys.DateKeys.OWNER_BIRTH_DATE.key)
