/*
 * Bundles the answers of a vehicle-substitution form as 47 deferred values. Yes/no answers are
 * held as Lazy<Boolean>, newOwnerPersonTypeLazy and naturalPersonTypeLazy hold plain values, and
 * every other entry is a Lazy that yields a Result of either a ValidationError or a typed value.
 * The constructor only stores the Lazy objects it receives, widening their wildcard types by
 * unchecked casts, so nothing is computed when an instance is built. Callers read the public
 * fields directly and reach the private ones through getters that call get(), so any work a Lazy
 * defers runs at read time. toString, hashCode and equals treat the Lazy holders themselves as the
 * data and never call get() on them.
 */
package o;

import it.prima.feature.places.City;
import it.prima.feature.places.Country;
import it.prima.feature.places.ZipCode;
import it.prima.feature.substitution.model.CivilStatus;
import it.prima.feature.substitution.model.Occupation;
import it.prima.feature.substitution.model.PowerSource;
import it.prima.feature.substitution.model.Qualification;
import it.prima.feature.substitution.model.VehicleBrand;
import it.prima.feature.substitution.model.VehicleFiniture;
import it.prima.feature.substitution.model.VehicleModel;
import it.prima.secret.SecretString;
import j$.time.LocalDate;
import j$.time.LocalDateTime;
import j$.time.YearMonth;
import java.util.Objects;

/**
 * Every field is final and assigned exactly once in the constructor, and the class is final, so no
 * subclass can add state that equals or hashCode would miss. What each Lazy object holds, and
 * whether it changes, is decided by the Lazy type, not here.
 */
public final class SubstitutionFormSelectionValidated {

    /**
     * Plain yes/no answers about the vehicle and its plate. Unlike most fields they carry no
     * ValidationError, so get() yields a Boolean directly rather than a Result to unpack.
     */
    public final Lazy<Boolean> isVehicleSubstitutedLazy;
    public final Lazy<Boolean> isPlateNumberSubstitutedLazy;
    public final Lazy<Boolean> isPlateNumberAvailableLazy;
    public final Lazy<Boolean> isOldVehicleSoldInShortWhileLazy;

    /**
     * Owner group: isOwnerTheSameLazy and isOwnerAddressTheSameLazy are bare flags, while
     * newOwnerPersonTypeLazy yields an OwnerPersonType value with no Result wrapper, so it has no
     * error path either.
     */
    public final Lazy<Boolean> isOwnerTheSameLazy;
    public final Lazy<OwnerPersonType> newOwnerPersonTypeLazy;
    /**
     * Private and read only through getNaturalPersonType. Outside code can obtain the value that
     * get() returns, but never the Lazy object itself.
     */
    private final Lazy<NaturalPersonType> naturalPersonTypeLazy;
    public final Lazy<Boolean> isOwnerAddressTheSameLazy;

    /**
     * Another bare flag with no error path. Its position between the owner group and the validated
     * vehicle fields is repeated in every member listing below, and that position fixes its
     * multiplier in the hashCode sequence.
     */
    public final Lazy<Boolean> isVehicleRegistrationDocumentUpdatedLazy;

    /**
     * Validated vehicle fields. Each Lazy yields a Result that holds either a ValidationError or
     * the typed value, so a caller must handle both outcomes after get(). Purchase and
     * registration dates are YearMonth values and keep no day.
     */
    public final Lazy<Result<ValidationError, SecretString>> plateNumberLazy;
    public final Lazy<Result<ValidationError, YearMonth>> purchaseDateLazy;
    public final Lazy<Result<ValidationError, YearMonth>> registrationDateLazy;
    public final Lazy<Result<ValidationError, VehicleBrand>> vehicleBrandLazy;
    public final Lazy<Result<ValidationError, VehicleModel>> vehicleModelLazy;
    public final Lazy<Result<ValidationError, VehicleFiniture>> vehicleFinitureLazy;
    public final Lazy<Result<ValidationError, PowerSource>> powerSourceLazy;
    /**
     * hasLoanLazy is a validated Boolean, unlike the bare flags above, so it can report a
     * ValidationError instead of an answer. loanCompanyLazy holds a plain String, where the other
     * text fields in this class use SecretString.
     */
    public final Lazy<Result<ValidationError, Boolean>> hasLoanLazy;
    public final Lazy<Result<ValidationError, String>> loanCompanyLazy;
    public final Lazy<Result<ValidationError, LocalDate>> loanExpirationDateLazy;

    /**
     * Private validated person fields, reached only through the getters below. Each getter returns
     * the whole Result and leaves error handling to the caller.
     */
    private final Lazy<Result<ValidationError, Gender>> genderLazy;
    private final Lazy<Result<ValidationError, SecretString>> ownerFirstNameLazy;
    private final Lazy<Result<ValidationError, SecretString>> ownerLastNameLazy;
    private final Lazy<Result<ValidationError, LocalDate>> ownerBirthDateLazy;
    private final Lazy<Result<ValidationError, Country>> ownerBirthCountryLazy;
    private final Lazy<Result<ValidationError, City>> ownerBirthCityLazy;
    private final Lazy<Result<ValidationError, CivilStatus>> civilStatusLazy;
    /**
     * The license year is an Integer rather than a date type, so no month or day is kept with it.
     */
    private final Lazy<Result<ValidationError, Integer>> licenseYearLazy;
    private final Lazy<Result<ValidationError, Qualification>> qualificationLazy;
    private final Lazy<Result<ValidationError, Occupation>> occupationLazy;
    /**
     * Residential city and postal code are public, unlike the personal fields just above them, and
     * are read directly without a getter.
     */
    public final Lazy<Result<ValidationError, City>> residentialAddressCityLazy;
    public final Lazy<Result<ValidationError, ZipCode>> residentialAddressPostalCodeLazy;

    /**
     * Company fields: name, VAT and the street parts are SecretString, city and postal code use
     * the shared City and ZipCode types, and companyTypeLazy holds a CompanyType narrowed from a
     * wildcard in the constructor.
     */
    public final Lazy<Result<ValidationError, SecretString>> companyNameLazy;
    public final Lazy<Result<ValidationError, CompanyType>> companyTypeLazy;
    public final Lazy<Result<ValidationError, SecretString>> vatLazy;
    public final Lazy<Result<ValidationError, City>> registeredOfficeCityLazy;
    public final Lazy<Result<ValidationError, ZipCode>> registeredOfficePostalCodeLazy;
    public final Lazy<Result<ValidationError, SecretString>> registeredOfficeStreetLazy;
    public final Lazy<Result<ValidationError, SecretString>> registeredOfficeStreetNumberLazy;
    /**
     * A bare flag with no ValidationError. The four field-office entries after it are separate
     * Lazy objects, and nothing in this class copies the registered-office values into them when
     * the flag is set.
     */
    public final Lazy<Boolean> isFieldOfficeSameAsRegisteredOfficeLazy;
    public final Lazy<Result<ValidationError, City>> fieldOfficeCityLazy;
    public final Lazy<Result<ValidationError, ZipCode>> fieldOfficePostalCodeLazy;
    public final Lazy<Result<ValidationError, SecretString>> fieldOfficeStreetLazy;
    public final Lazy<Result<ValidationError, SecretString>> fieldOfficeStreetNumberLazy;

    /**
     * Street, street number and guide type for a further address. They are validated like the
     * company fields but are kept outside the company block in every listing.
     */
    public final Lazy<Result<ValidationError, SecretString>> addressStreetLazy;
    public final Lazy<Result<ValidationError, SecretString>> addressStreetNumberLazy;
    public final Lazy<Result<ValidationError, GuideType>> guideTypeLazy;

    /**
     * The last field in the constructor, toString, hashCode and equals. A LocalDateTime keeps no
     * zone or offset, so any time-zone meaning has to come from the code that builds it.
     */
    public final Lazy<Result<ValidationError, LocalDateTime>> effectiveDateTimeLazy;

    /**
     * Stores the 47 arguments in field order and does no validation, no null checks and no get()
     * calls, so building an instance never evaluates a Lazy. Wildcard parameter types such as
     * Lazy<? extends OwnerPersonType> let callers pass Lazy objects typed with a subtype, and the
     * casts below turn them into the exact field types.
     */
    public SubstitutionFormSelectionValidated(
            final Lazy<Boolean> isVehicleSubstitutedLazy,
            final Lazy<Boolean> isPlateNumberSubstitutedLazy,
            final Lazy<Boolean> isPlateNumberAvailableLazy,
            final Lazy<Boolean> isOldVehicleSoldInShortWhileLazy,
            final Lazy<Boolean> isOwnerTheSameLazy,
            final Lazy<? extends OwnerPersonType> newOwnerPersonTypeLazy,
            final Lazy<? extends NaturalPersonType> naturalPersonTypeLazy,
            final Lazy<Boolean> isOwnerAddressTheSameLazy,
            final Lazy<Boolean> isVehicleRegistrationDocumentUpdatedLazy,
            final Lazy<? extends Result<ValidationError, SecretString>> plateNumberLazy,
            final Lazy<? extends Result<ValidationError, YearMonth>> purchaseDateLazy,
            final Lazy<? extends Result<ValidationError, YearMonth>> registrationDateLazy,
            final Lazy<? extends Result<ValidationError, VehicleBrand>> vehicleBrandLazy,
            final Lazy<? extends Result<ValidationError, VehicleModel>> vehicleModelLazy,
            final Lazy<? extends Result<ValidationError, VehicleFiniture>> vehicleFinitureLazy,
            final Lazy<? extends Result<ValidationError, PowerSource>> powerSourceLazy,
            final Lazy<? extends Result<ValidationError, Boolean>> hasLoanLazy,
            final Lazy<? extends Result<ValidationError, String>> loanCompanyLazy,
            final Lazy<? extends Result<ValidationError, LocalDate>> loanExpirationDateLazy,
            final Lazy<? extends Result<ValidationError, ? extends Gender>> genderLazy,
            final Lazy<? extends Result<ValidationError, SecretString>> ownerFirstNameLazy,
            final Lazy<? extends Result<ValidationError, SecretString>> ownerLastNameLazy,
            final Lazy<? extends Result<ValidationError, LocalDate>> ownerBirthDateLazy,
            final Lazy<? extends Result<ValidationError, Country>> ownerBirthCountryLazy,
            final Lazy<? extends Result<ValidationError, City>> ownerBirthCityLazy,
            final Lazy<? extends Result<ValidationError, CivilStatus>> civilStatusLazy,
            final Lazy<? extends Result<ValidationError, Integer>> licenseYearLazy,
            final Lazy<? extends Result<ValidationError, Qualification>> qualificationLazy,
            final Lazy<? extends Result<ValidationError, Occupation>> occupationLazy,
            final Lazy<? extends Result<ValidationError, City>> residentialAddressCityLazy,
            final Lazy<? extends Result<ValidationError, ZipCode>> residentialAddressPostalCodeLazy,
            final Lazy<? extends Result<ValidationError, SecretString>> companyNameLazy,
            final Lazy<? extends Result<ValidationError, ? extends CompanyType>> companyTypeLazy,
            final Lazy<? extends Result<ValidationError, SecretString>> vatLazy,
            final Lazy<? extends Result<ValidationError, City>> registeredOfficeCityLazy,
            final Lazy<? extends Result<ValidationError, ZipCode>> registeredOfficePostalCodeLazy,
            final Lazy<? extends Result<ValidationError, SecretString>> registeredOfficeStreetLazy,
            final Lazy<? extends Result<ValidationError, SecretString>> registeredOfficeStreetNumberLazy,
            final Lazy<Boolean> isFieldOfficeSameAsRegisteredOfficeLazy,
            final Lazy<? extends Result<ValidationError, City>> fieldOfficeCityLazy,
            final Lazy<? extends Result<ValidationError, ZipCode>> fieldOfficePostalCodeLazy,
            final Lazy<? extends Result<ValidationError, SecretString>> fieldOfficeStreetLazy,
            final Lazy<? extends Result<ValidationError, SecretString>> fieldOfficeStreetNumberLazy,
            final Lazy<? extends Result<ValidationError, SecretString>> addressStreetLazy,
            final Lazy<? extends Result<ValidationError, SecretString>> addressStreetNumberLazy,
            final Lazy<? extends Result<ValidationError, ? extends GuideType>> guideTypeLazy,
            final Lazy<? extends Result<ValidationError, LocalDateTime>> effectiveDateTimeLazy
    ) {
        this.isVehicleSubstitutedLazy = isVehicleSubstitutedLazy;
        this.isPlateNumberSubstitutedLazy = isPlateNumberSubstitutedLazy;
        this.isPlateNumberAvailableLazy = isPlateNumberAvailableLazy;
        this.isOldVehicleSoldInShortWhileLazy = isOldVehicleSoldInShortWhileLazy;

        this.isOwnerTheSameLazy = isOwnerTheSameLazy;
        // An unchecked cast widens Lazy<? extends OwnerPersonType> to Lazy<OwnerPersonType>.
        // Generic types are erased, so the cast has no runtime check and cannot throw here; it
        // only changes how the compiler types later reads.
        this.newOwnerPersonTypeLazy = (Lazy<OwnerPersonType>)newOwnerPersonTypeLazy;
        // The same erased, unchecked widening, here for the natural person type behind the private
        // field.
        this.naturalPersonTypeLazy = (Lazy<NaturalPersonType>)naturalPersonTypeLazy;
        this.isOwnerAddressTheSameLazy = isOwnerAddressTheSameLazy;

        this.isVehicleRegistrationDocumentUpdatedLazy = isVehicleRegistrationDocumentUpdatedLazy;

        // The detour through the raw Lazy turns the conversion into a raw-to-generic unchecked
        // conversion, which the compiler accepts whatever wildcards the parameter type carries.
        // Nothing is checked at runtime, so a Result whose value has a different type would
        // surface only where that value is used.
        this.plateNumberLazy = (Lazy<Result<ValidationError, SecretString>>)(Lazy)plateNumberLazy;
        this.purchaseDateLazy = (Lazy<Result<ValidationError, YearMonth>>)(Lazy)purchaseDateLazy;
        this.registrationDateLazy = (Lazy<Result<ValidationError, YearMonth>>)(Lazy)registrationDateLazy;
        this.vehicleBrandLazy = (Lazy<Result<ValidationError, VehicleBrand>>)(Lazy)vehicleBrandLazy;
        this.vehicleModelLazy = (Lazy<Result<ValidationError, VehicleModel>>)(Lazy)vehicleModelLazy;
        this.vehicleFinitureLazy = (Lazy<Result<ValidationError, VehicleFiniture>>)(Lazy)vehicleFinitureLazy;
        this.powerSourceLazy = (Lazy<Result<ValidationError, PowerSource>>)(Lazy)powerSourceLazy;
        this.hasLoanLazy = (Lazy<Result<ValidationError, Boolean>>)(Lazy)hasLoanLazy;
        this.loanCompanyLazy = (Lazy<Result<ValidationError, String>>)(Lazy)loanCompanyLazy;
        this.loanExpirationDateLazy = (Lazy<Result<ValidationError, LocalDate>>)(Lazy)loanExpirationDateLazy;

        // Here the wildcard sits inside the Result, as Result<ValidationError, ? extends Gender>,
        // so a caller may pass a Lazy that produces a Result over a Gender subtype. After the raw
        // cast the field presents it as Result<ValidationError, Gender>.
        this.genderLazy = (Lazy<Result<ValidationError, Gender>>)(Lazy)genderLazy;
        this.ownerFirstNameLazy = (Lazy<Result<ValidationError, SecretString>>)(Lazy)ownerFirstNameLazy;
        this.ownerLastNameLazy = (Lazy<Result<ValidationError, SecretString>>)(Lazy)ownerLastNameLazy;
        this.ownerBirthDateLazy = (Lazy<Result<ValidationError, LocalDate>>)(Lazy)ownerBirthDateLazy;
        this.ownerBirthCountryLazy = (Lazy<Result<ValidationError, Country>>)(Lazy)ownerBirthCountryLazy;
        this.ownerBirthCityLazy = (Lazy<Result<ValidationError, City>>)(Lazy)ownerBirthCityLazy;
        this.civilStatusLazy = (Lazy<Result<ValidationError, CivilStatus>>)(Lazy)civilStatusLazy;
        this.licenseYearLazy = (Lazy<Result<ValidationError, Integer>>)(Lazy)licenseYearLazy;
        this.qualificationLazy = (Lazy<Result<ValidationError, Qualification>>)(Lazy)qualificationLazy;
        this.occupationLazy = (Lazy<Result<ValidationError, Occupation>>)(Lazy)occupationLazy;
        this.residentialAddressCityLazy = (Lazy<Result<ValidationError, City>>)(Lazy)residentialAddressCityLazy;
        this.residentialAddressPostalCodeLazy = (Lazy<Result<ValidationError, ZipCode>>)(Lazy)residentialAddressPostalCodeLazy;

        this.companyNameLazy = (Lazy<Result<ValidationError, SecretString>>)(Lazy)companyNameLazy;
        // The same inner-wildcard narrowing as for gender, applied to CompanyType.
        this.companyTypeLazy = (Lazy<Result<ValidationError, CompanyType>>)(Lazy)companyTypeLazy;
        this.vatLazy = (Lazy<Result<ValidationError, SecretString>>)(Lazy)vatLazy;
        this.registeredOfficeCityLazy = (Lazy<Result<ValidationError, City>>)(Lazy)registeredOfficeCityLazy;
        this.registeredOfficePostalCodeLazy = (Lazy<Result<ValidationError, ZipCode>>)(Lazy)registeredOfficePostalCodeLazy;
        this.registeredOfficeStreetLazy = (Lazy<Result<ValidationError, SecretString>>)(Lazy)registeredOfficeStreetLazy;
        this.registeredOfficeStreetNumberLazy = (Lazy<Result<ValidationError, SecretString>>)(Lazy)registeredOfficeStreetNumberLazy;

        // A bare Boolean flag is assigned directly with no cast, because its parameter type
        // already matches the field.
        this.isFieldOfficeSameAsRegisteredOfficeLazy = isFieldOfficeSameAsRegisteredOfficeLazy;
        this.fieldOfficeCityLazy = (Lazy<Result<ValidationError, City>>)(Lazy)fieldOfficeCityLazy;
        this.fieldOfficePostalCodeLazy = (Lazy<Result<ValidationError, ZipCode>>)(Lazy)fieldOfficePostalCodeLazy;
        this.fieldOfficeStreetLazy = (Lazy<Result<ValidationError, SecretString>>)(Lazy)fieldOfficeStreetLazy;
        this.fieldOfficeStreetNumberLazy = (Lazy<Result<ValidationError, SecretString>>)(Lazy)fieldOfficeStreetNumberLazy;

        this.addressStreetLazy = (Lazy<Result<ValidationError, SecretString>>)(Lazy)addressStreetLazy;
        this.addressStreetNumberLazy = (Lazy<Result<ValidationError, SecretString>>)(Lazy)addressStreetNumberLazy;
        // The same inner-wildcard narrowing, applied to GuideType, followed by the last field.
        this.guideTypeLazy = (Lazy<Result<ValidationError, GuideType>>)(Lazy)guideTypeLazy;

        this.effectiveDateTimeLazy = (Lazy<Result<ValidationError, LocalDateTime>>)(Lazy)effectiveDateTimeLazy;
    }

    /**
     * Each call delegates to get() on the stored Lazy and returns that value unchanged. Any
     * deferred work or caching belongs to the Lazy type, so repeated calls should not be assumed
     * to be free or to return the same instance.
     */
    public final NaturalPersonType getNaturalPersonType() {
        return naturalPersonTypeLazy.get();
    }
    /**
     * Returns the Result itself, not the Gender inside it. A failed validation arrives as a
     * ValidationError that the caller has to branch on.
     */
    public final Result<ValidationError, Gender> getGender() {
        return genderLazy.get();
    }
    /**
     * The first name stays wrapped in SecretString inside the Result, so this getter never hands
     * it out as a plain String.
     */
    public final Result<ValidationError, SecretString> getOwnerFirstName() {
        return ownerFirstNameLazy.get();
    }
    /**
     * Like the first name, the last name comes back as a SecretString inside the Result.
     */
    public final Result<ValidationError, SecretString> getOwnerLastName() {
        return ownerLastNameLazy.get();
    }
    /**
     * The birth date is a full LocalDate, unlike the YearMonth purchase and registration dates.
     */
    public final Result<ValidationError, LocalDate> getOwnerBirthDate() {
        return ownerBirthDateLazy.get();
    }
    /**
     * Country and city of birth are separate Results, so one can hold a ValidationError while the
     * other holds a value. The getters do not check the two against each other.
     */
    public final Result<ValidationError, Country> getOwnerBirthCountry() {
        return ownerBirthCountryLazy.get();
    }
    /**
     * Calls get() on its own Lazy only. Reading the city does not read or evaluate the country.
     */
    public final Result<ValidationError, City> getOwnerBirthCity() {
        return ownerBirthCityLazy.get();
    }
    /**
     * Returns the validated civil status as produced by its Lazy, with no further check.
     */
    public final Result<ValidationError, CivilStatus> getCivilStatus() {
        return civilStatusLazy.get();
    }
    /**
     * The year comes boxed as an Integer inside the Result, and unboxing it is left to the caller.
     */
    public final Result<ValidationError, Integer> getLicenseYear() {
        return licenseYearLazy.get();
    }
    /**
     * Returns the qualification Result unchanged from its Lazy.
     */
    public final Result<ValidationError, Qualification> getQualification() {
        return qualificationLazy.get();
    }
    /**
     * The last getter. Every other field is either public or appears only in the member methods
     * below.
     */
    public final Result<ValidationError, Occupation> getOccupation() {
        return occupationLazy.get();
    }

    /**
     * Builds one line that names every field in declaration order. It concatenates the Lazy
     * objects themselves, so each part is that Lazy's own toString and get() is never called here;
     * whether the text shows a computed value, and so whether SecretString content appears,
     * depends on Lazy and SecretString.
     */
    @Override
    public final String toString() {
        // Reads every field once into a local variable of the same name. All fields are final, so
        // this changes no result, and the concatenation below would produce the same text from the
        // fields.
        final Lazy<Boolean> isVehicleSubstitutedLazy = this.isVehicleSubstitutedLazy;
        final Lazy<Boolean> isPlateNumberSubstitutedLazy = this.isPlateNumberSubstitutedLazy;
        final Lazy<Boolean> isPlateNumberAvailableLazy = this.isPlateNumberAvailableLazy;
        final Lazy<Boolean> isOldVehicleSoldInShortWhileLazy = this.isOldVehicleSoldInShortWhileLazy;

        final Lazy<Boolean> isOwnerTheSameLazy = this.isOwnerTheSameLazy;
        final Lazy<OwnerPersonType> newOwnerPersonTypeLazy = this.newOwnerPersonTypeLazy;
        final Lazy<NaturalPersonType> naturalPersonTypeLazy = this.naturalPersonTypeLazy;
        final Lazy<Boolean> isOwnerAddressTheSameLazy = this.isOwnerAddressTheSameLazy;

        final Lazy<Boolean> isVehicleRegistrationDocumentUpdatedLazy = this.isVehicleRegistrationDocumentUpdatedLazy;

        final Lazy<Result<ValidationError, SecretString>> plateNumberLazy = this.plateNumberLazy;
        final Lazy<Result<ValidationError, YearMonth>> purchaseDateLazy = this.purchaseDateLazy;
        final Lazy<Result<ValidationError, YearMonth>> registrationDateLazy = this.registrationDateLazy;
        final Lazy<Result<ValidationError, VehicleBrand>> vehicleBrandLazy = this.vehicleBrandLazy;
        final Lazy<Result<ValidationError, VehicleModel>> vehicleModelLazy = this.vehicleModelLazy;
        final Lazy<Result<ValidationError, VehicleFiniture>> vehicleFinitureLazy = this.vehicleFinitureLazy;
        final Lazy<Result<ValidationError, PowerSource>> powerSourceLazy = this.powerSourceLazy;
        final Lazy<Result<ValidationError, Boolean>> hasLoanLazy = this.hasLoanLazy;
        final Lazy<Result<ValidationError, String>> loanCompanyLazy = this.loanCompanyLazy;
        final Lazy<Result<ValidationError, LocalDate>> loanExpirationDateLazy = this.loanExpirationDateLazy;

        final Lazy<Result<ValidationError, Gender>> genderLazy = this.genderLazy;
        final Lazy<Result<ValidationError, SecretString>> ownerFirstNameLazy = this.ownerFirstNameLazy;
        final Lazy<Result<ValidationError, SecretString>> ownerLastNameLazy = this.ownerLastNameLazy;
        final Lazy<Result<ValidationError, LocalDate>> ownerBirthDateLazy = this.ownerBirthDateLazy;
        final Lazy<Result<ValidationError, Country>> ownerBirthCountryLazy = this.ownerBirthCountryLazy;
        final Lazy<Result<ValidationError, City>> ownerBirthCityLazy = this.ownerBirthCityLazy;
        final Lazy<Result<ValidationError, CivilStatus>> civilStatusLazy = this.civilStatusLazy;
        final Lazy<Result<ValidationError, Integer>> licenseYearLazy = this.licenseYearLazy;
        final Lazy<Result<ValidationError, Qualification>> qualificationLazy = this.qualificationLazy;
        final Lazy<Result<ValidationError, Occupation>> occupationLazy = this.occupationLazy;
        final Lazy<Result<ValidationError, City>> residentialAddressCityLazy = this.residentialAddressCityLazy;
        final Lazy<Result<ValidationError, ZipCode>> residentialAddressPostalCodeLazy = this.residentialAddressPostalCodeLazy;

        final Lazy<Result<ValidationError, SecretString>> companyNameLazy = this.companyNameLazy;
        final Lazy<Result<ValidationError, CompanyType>> companyTypeLazy = this.companyTypeLazy;
        final Lazy<Result<ValidationError, SecretString>> vatLazy = this.vatLazy;
        final Lazy<Result<ValidationError, City>> registeredOfficeCityLazy = this.registeredOfficeCityLazy;
        final Lazy<Result<ValidationError, ZipCode>> registeredOfficePostalCodeLazy = this.registeredOfficePostalCodeLazy;
        final Lazy<Result<ValidationError, SecretString>> registeredOfficeStreetLazy = this.registeredOfficeStreetLazy;
        final Lazy<Result<ValidationError, SecretString>> registeredOfficeStreetNumberLazy = this.registeredOfficeStreetNumberLazy;

        final Lazy<Boolean> isFieldOfficeSameAsRegisteredOfficeLazy = this.isFieldOfficeSameAsRegisteredOfficeLazy;
        final Lazy<Result<ValidationError, City>> fieldOfficeCityLazy = this.fieldOfficeCityLazy;
        final Lazy<Result<ValidationError, ZipCode>> fieldOfficePostalCodeLazy = this.fieldOfficePostalCodeLazy;
        final Lazy<Result<ValidationError, SecretString>> fieldOfficeStreetLazy = this.fieldOfficeStreetLazy;
        final Lazy<Result<ValidationError, SecretString>> fieldOfficeStreetNumberLazy = this.fieldOfficeStreetNumberLazy;

        final Lazy<Result<ValidationError, SecretString>> addressStreetLazy = this.addressStreetLazy;
        final Lazy<Result<ValidationError, SecretString>> addressStreetNumberLazy = this.addressStreetNumberLazy;
        final Lazy<Result<ValidationError, GuideType>> guideTypeLazy = this.guideTypeLazy;

        final Lazy<Result<ValidationError, LocalDateTime>> effectiveDateTimeLazy = this.effectiveDateTimeLazy;

        // The format is ClassName(name=value, name=value, ...), with a comma and a space before
        // each entry after the first and a closing parenthesis. A null field would print as the
        // text null, because string concatenation converts null that way.
        return "SubstitutionFormSelectionValidated("
                + "isVehicleSubstitutedLazy=" + isVehicleSubstitutedLazy
                + ", isPlateNumberSubstitutedLazy=" + isPlateNumberSubstitutedLazy
                + ", isPlateNumberAvailableLazy=" + isPlateNumberAvailableLazy
                + ", isOldVehicleSoldInShortWhileLazy=" + isOldVehicleSoldInShortWhileLazy
                + ", isOwnerTheSameLazy=" + isOwnerTheSameLazy
                + ", newOwnerPersonTypeLazy=" + newOwnerPersonTypeLazy
                + ", naturalPersonTypeLazy=" + naturalPersonTypeLazy
                + ", isOwnerAddressTheSameLazy=" + isOwnerAddressTheSameLazy
                + ", isVehicleRegistrationDocumentUpdatedLazy=" + isVehicleRegistrationDocumentUpdatedLazy
                + ", plateNumberLazy=" + plateNumberLazy
                + ", purchaseDateLazy=" + purchaseDateLazy
                + ", registrationDateLazy=" + registrationDateLazy
                + ", vehicleBrandLazy=" + vehicleBrandLazy
                + ", vehicleModelLazy=" + vehicleModelLazy
                + ", vehicleFinitureLazy=" + vehicleFinitureLazy
                + ", powerSourceLazy=" + powerSourceLazy
                + ", hasLoanLazy=" + hasLoanLazy
                + ", loanCompanyLazy=" + loanCompanyLazy
                + ", loanExpirationDateLazy=" + loanExpirationDateLazy
                + ", genderLazy=" + genderLazy
                + ", ownerFirstNameLazy=" + ownerFirstNameLazy
                + ", ownerLastNameLazy=" + ownerLastNameLazy
                + ", ownerBirthDateLazy=" + ownerBirthDateLazy
                + ", ownerBirthCountryLazy=" + ownerBirthCountryLazy
                + ", ownerBirthCityLazy=" + ownerBirthCityLazy
                + ", civilStatusLazy=" + civilStatusLazy
                + ", licenseYearLazy=" + licenseYearLazy
                + ", qualificationLazy=" + qualificationLazy
                + ", occupationLazy=" + occupationLazy
                + ", residentialAddressCityLazy=" + residentialAddressCityLazy
                + ", residentialAddressPostalCodeLazy=" + residentialAddressPostalCodeLazy
                + ", companyNameLazy=" + companyNameLazy
                + ", companyTypeLazy=" + companyTypeLazy
                + ", vatLazy=" + vatLazy
                + ", registeredOfficeCityLazy=" + registeredOfficeCityLazy
                + ", registeredOfficePostalCodeLazy=" + registeredOfficePostalCodeLazy
                + ", registeredOfficeStreetLazy=" + registeredOfficeStreetLazy
                + ", registeredOfficeStreetNumberLazy=" + registeredOfficeStreetNumberLazy
                + ", isFieldOfficeSameAsRegisteredOfficeLazy=" + isFieldOfficeSameAsRegisteredOfficeLazy
                + ", fieldOfficeCityLazy=" + fieldOfficeCityLazy
                + ", fieldOfficePostalCodeLazy=" + fieldOfficePostalCodeLazy
                + ", fieldOfficeStreetLazy=" + fieldOfficeStreetLazy
                + ", fieldOfficeStreetNumberLazy=" + fieldOfficeStreetNumberLazy
                + ", addressStreetLazy=" + addressStreetLazy
                + ", addressStreetNumberLazy=" + addressStreetNumberLazy
                + ", guideTypeLazy=" + guideTypeLazy
                + ", effectiveDateTimeLazy=" + effectiveDateTimeLazy
                + ")";
    }

    /**
     * Folds the 47 field hashes with the usual multiply-by-31 scheme, starting from the first
     * field's hash rather than from a constant, over the same fields that equals compares. Worked
     * example: if the first three hashes were 1, 2 and 3, result goes 1, then 1*31+2 = 33, then
     * 33*31+3 = 1026. Later fields continue the chain, and int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        // Calls hashCode on each Lazy directly, so a null field throws NullPointerException here,
        // while equals compares fields through Objects.equals and accepts null. The hash comes
        // from each Lazy object, not from get(), so nothing is evaluated.
        int result = this.isVehicleSubstitutedLazy.hashCode();
        result = result * 31 + this.isPlateNumberSubstitutedLazy.hashCode();
        result = result * 31 + this.isPlateNumberAvailableLazy.hashCode();
        result = result * 31 + this.isOldVehicleSoldInShortWhileLazy.hashCode();

        result = result * 31 + this.isOwnerTheSameLazy.hashCode();
        result = result * 31 + this.newOwnerPersonTypeLazy.hashCode();
        result = result * 31 + this.naturalPersonTypeLazy.hashCode();
        result = result * 31 + this.isOwnerAddressTheSameLazy.hashCode();

        // Field order matters. Swapping two lines changes the hash, because each earlier term ends
        // up multiplied by a higher power of 31.
        result = result * 31 + this.isVehicleRegistrationDocumentUpdatedLazy.hashCode();

        result = result * 31 + this.plateNumberLazy.hashCode();
        result = result * 31 + this.purchaseDateLazy.hashCode();
        result = result * 31 + this.registrationDateLazy.hashCode();
        result = result * 31 + this.vehicleBrandLazy.hashCode();
        result = result * 31 + this.vehicleModelLazy.hashCode();
        result = result * 31 + this.vehicleFinitureLazy.hashCode();
        result = result * 31 + this.powerSourceLazy.hashCode();
        result = result * 31 + this.hasLoanLazy.hashCode();
        result = result * 31 + this.loanCompanyLazy.hashCode();
        result = result * 31 + this.loanExpirationDateLazy.hashCode();

        // The private person fields take part here exactly like the public ones. Hiding them
        // behind getters does not leave them out of the hash.
        result = result * 31 + this.genderLazy.hashCode();
        result = result * 31 + this.ownerFirstNameLazy.hashCode();
        result = result * 31 + this.ownerLastNameLazy.hashCode();
        result = result * 31 + this.ownerBirthDateLazy.hashCode();
        result = result * 31 + this.ownerBirthCountryLazy.hashCode();
        result = result * 31 + this.ownerBirthCityLazy.hashCode();
        result = result * 31 + this.civilStatusLazy.hashCode();
        result = result * 31 + this.licenseYearLazy.hashCode();
        result = result * 31 + this.qualificationLazy.hashCode();
        result = result * 31 + this.occupationLazy.hashCode();
        result = result * 31 + this.residentialAddressCityLazy.hashCode();
        result = result * 31 + this.residentialAddressPostalCodeLazy.hashCode();

        result = result * 31 + this.companyNameLazy.hashCode();
        result = result * 31 + this.companyTypeLazy.hashCode();
        result = result * 31 + this.vatLazy.hashCode();
        result = result * 31 + this.registeredOfficeCityLazy.hashCode();
        result = result * 31 + this.registeredOfficePostalCodeLazy.hashCode();
        result = result * 31 + this.registeredOfficeStreetLazy.hashCode();
        result = result * 31 + this.registeredOfficeStreetNumberLazy.hashCode();

        // The bare office flag is hashed like any other Lazy, between the registered-office and
        // field-office groups, in the same order as in toString and equals.
        result = result * 31 + this.isFieldOfficeSameAsRegisteredOfficeLazy.hashCode();
        result = result * 31 + this.fieldOfficeCityLazy.hashCode();
        result = result * 31 + this.fieldOfficePostalCodeLazy.hashCode();
        result = result * 31 + this.fieldOfficeStreetLazy.hashCode();
        result = result * 31 + this.fieldOfficeStreetNumberLazy.hashCode();

        result = result * 31 + this.addressStreetLazy.hashCode();
        result = result * 31 + this.addressStreetNumberLazy.hashCode();
        result = result * 31 + this.guideTypeLazy.hashCode();

        // The last field is added after the final multiply, so it contributes its own hash
        // unscaled, plus the scaled sum of every earlier field.
        result = result * 31 + this.effectiveDateTimeLazy.hashCode();
        return result;
    }

    /**
     * Two instances are equal when all 47 fields are pairwise equal under Objects.equals, checked
     * in declaration order and stopping at the first mismatch. It compares the Lazy holders, not
     * the values they produce, so the outcome rests on Lazy's own equals, and get() is never
     * called.
     */
    @Override
    public final boolean equals(final Object other) {
        // An identity shortcut that skips all 47 comparisons when an instance is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // that is assigned inside the first comparison, which runs only after instanceof has
        // passed. Because && evaluates left to right, the cast never runs for an object of another
        // class.
        final SubstitutionFormSelectionValidated that;
        // instanceof is false for null, so equals(null) returns false without throwing. Because
        // the class is final, the test matches exactly this class, which keeps equals symmetric.
        return other instanceof SubstitutionFormSelectionValidated
                && Objects.equals(this.isVehicleSubstitutedLazy, (that = (SubstitutionFormSelectionValidated)other).isVehicleSubstitutedLazy)
                && Objects.equals(this.isPlateNumberSubstitutedLazy, that.isPlateNumberSubstitutedLazy)
                && Objects.equals(this.isPlateNumberAvailableLazy, that.isPlateNumberAvailableLazy)
                && Objects.equals(this.isOldVehicleSoldInShortWhileLazy, that.isOldVehicleSoldInShortWhileLazy)

                && Objects.equals(this.isOwnerTheSameLazy, that.isOwnerTheSameLazy)
                && Objects.equals(this.newOwnerPersonTypeLazy, that.newOwnerPersonTypeLazy)
                && Objects.equals(this.naturalPersonTypeLazy, that.naturalPersonTypeLazy)
                && Objects.equals(this.isOwnerAddressTheSameLazy, that.isOwnerAddressTheSameLazy)

                && Objects.equals(this.isVehicleRegistrationDocumentUpdatedLazy, that.isVehicleRegistrationDocumentUpdatedLazy)

                && Objects.equals(this.plateNumberLazy, that.plateNumberLazy)
                && Objects.equals(this.purchaseDateLazy, that.purchaseDateLazy)
                && Objects.equals(this.registrationDateLazy, that.registrationDateLazy)
                && Objects.equals(this.vehicleBrandLazy, that.vehicleBrandLazy)
                && Objects.equals(this.vehicleModelLazy, that.vehicleModelLazy)
                && Objects.equals(this.vehicleFinitureLazy, that.vehicleFinitureLazy)
                && Objects.equals(this.powerSourceLazy, that.powerSourceLazy)
                && Objects.equals(this.hasLoanLazy, that.hasLoanLazy)
                && Objects.equals(this.loanCompanyLazy, that.loanCompanyLazy)
                && Objects.equals(this.loanExpirationDateLazy, that.loanExpirationDateLazy)

                && Objects.equals(this.genderLazy, that.genderLazy)
                && Objects.equals(this.ownerFirstNameLazy, that.ownerFirstNameLazy)
                && Objects.equals(this.ownerLastNameLazy, that.ownerLastNameLazy)
                && Objects.equals(this.ownerBirthDateLazy, that.ownerBirthDateLazy)
                && Objects.equals(this.ownerBirthCountryLazy, that.ownerBirthCountryLazy)
                && Objects.equals(this.ownerBirthCityLazy, that.ownerBirthCityLazy)
                && Objects.equals(this.civilStatusLazy, that.civilStatusLazy)
                && Objects.equals(this.licenseYearLazy, that.licenseYearLazy)
                && Objects.equals(this.qualificationLazy, that.qualificationLazy)
                && Objects.equals(this.occupationLazy, that.occupationLazy)
                && Objects.equals(this.residentialAddressCityLazy, that.residentialAddressCityLazy)
                && Objects.equals(this.residentialAddressPostalCodeLazy, that.residentialAddressPostalCodeLazy)

                && Objects.equals(this.companyNameLazy, that.companyNameLazy)
                && Objects.equals(this.companyTypeLazy, that.companyTypeLazy)
                && Objects.equals(this.vatLazy, that.vatLazy)
                && Objects.equals(this.registeredOfficeCityLazy, that.registeredOfficeCityLazy)
                && Objects.equals(this.registeredOfficePostalCodeLazy, that.registeredOfficePostalCodeLazy)
                && Objects.equals(this.registeredOfficeStreetLazy, that.registeredOfficeStreetLazy)
                && Objects.equals(this.registeredOfficeStreetNumberLazy, that.registeredOfficeStreetNumberLazy)

                && Objects.equals(this.isFieldOfficeSameAsRegisteredOfficeLazy, that.isFieldOfficeSameAsRegisteredOfficeLazy)
                && Objects.equals(this.fieldOfficeCityLazy, that.fieldOfficeCityLazy)
                && Objects.equals(this.fieldOfficePostalCodeLazy, that.fieldOfficePostalCodeLazy)
                && Objects.equals(this.fieldOfficeStreetLazy, that.fieldOfficeStreetLazy)
                && Objects.equals(this.fieldOfficeStreetNumberLazy, that.fieldOfficeStreetNumberLazy)

                && Objects.equals(this.addressStreetLazy, that.addressStreetLazy)
                && Objects.equals(this.addressStreetNumberLazy, that.addressStreetNumberLazy)
                && Objects.equals(this.guideTypeLazy, that.guideTypeLazy)

                && Objects.equals(this.effectiveDateTimeLazy, that.effectiveDateTimeLazy);
    }
}
