/*
 * Converts motor-quotation transfer objects into domain models: a natural or legal person with
 * places, license, civil status, occupation and qualification; a car, motorcycle or van with fuel,
 * loan and activity; an installment configuration; and a driving type. The public entry points
 * pick which sub-object of a DTO to convert and hand its fields to private converters. Data flows
 * one way, from DTO to a newly built model, and no state is shared because the class has no
 * fields. Names, tax code, contacts, plate and address parts are wrapped in SecretString, and
 * absent optional fields become null instead of failing. Enum-like inputs outside the handled set
 * throw getKnownActivityEmbeddingCerts, while Unrecognized variants become null or a fallback.
 */
package o;

import it.prima.feature.quotation.motor.person.CivilStatus;
import it.prima.feature.quotation.motor.person.License;
import it.prima.feature.quotation.motor.person.Occupation;
import it.prima.feature.quotation.motor.person.Person;
import it.prima.feature.quotation.motor.person.Place;
import it.prima.feature.quotation.motor.person.Qualification;
import it.prima.feature.quotation.motor.vehicle.Car;
import it.prima.feature.quotation.motor.vehicle.Loan;
import it.prima.feature.quotation.motor.vehicle.Motorcycle;
import it.prima.feature.quotation.motor.vehicle.Van;
import it.prima.feature.quotation.motor.vehicle.Vehicle;
import it.prima.feature.quotation.motor.vehicle.VehicleActivity;
import it.prima.secret.SecretString;
import j$.time.LocalDate;

/**
 * Holds only static methods and no fields, so each call builds its result from its argument alone
 * and calls need no set order.
 */
public final class PersonVehicleMapper {
    /**
     * Maps each listed DTO constant to a domain DrivingType through a switch. The default branch
     * throws getKnownActivityEmbeddingCerts for any constant not listed.
     */
    public static final DrivingType toDrivingType(DrivingTypeDto drivingTypeDto) {
        DrivingType drivingType;
        // The DTO is passed to getGroupOfPlatformPermission.extraCallback before anything reads
        // it. Most converters in this class open with the same call on their argument.
        getGroupOfPlatformPermission.extraCallback(drivingTypeDto, "");
        // A Java switch on an enum reference that is null throws NullPointerException if control
        // reaches it.
        switch (drivingTypeDto) {
            case EXCLUSIVE:
                drivingType = DrivingType.EXCLUSIVE;
                break;
            case EXPERT:
                drivingType = DrivingType.EXPERT;
                break;
            case FREE:
                drivingType = DrivingType.FREE;
                break;
            case EXPERT_ADVANCED:
                drivingType = DrivingType.EXPERT;
                break;
            default:
                // Reached only for a constant of the DTO enum that has no case above.
                throw new getKnownActivityEmbeddingCerts();
        }
        return drivingType;
    }

    /**
     * Checks the natural branch first, so a DTO carrying both natural and legal data becomes a
     * Person.Natural and its legal part is ignored. With neither present, it logs an
     * IllegalArgumentException through ErrorLogger and returns null instead of throwing, so
     * callers must handle a null Person.
     */
    public static final Person toPerson(PersonDto personDto) {
        Person core;
        getGroupOfPlatformPermission.extraCallback(personDto, "");
        // Natural wins over legal only by the order of these checks.
        if (personDto.natural != null) {
            core = toNaturalPerson(personDto.natural);
        } else {
            if (personDto.legal != null) {
                core = toLegalPerson(personDto.legal);
            } else {
                ErrorLogger.logError(new IllegalArgumentException("Unable to convert Person: " + personDto));
                core = null;
            }
        }
        return core;
    }

    /**
     * Builds a Person.Natural field by field. First name, last name and tax code are always
     * wrapped in SecretString. Email, phone and citizenship are wrapped only when present and stay
     * null otherwise. Civil status, occupation, residence, domicile and qualification are
     * converted only when their DTO is non-null, while gender and license are always converted.
     */
    public static final Person.Natural toNaturalPerson(NaturalPersonDto naturalPersonDto) {
        getGroupOfPlatformPermission.extraCallback(naturalPersonDto, "");
        SecretString firstName = new SecretString(naturalPersonDto.firstName);
        SecretString lastName = new SecretString(naturalPersonDto.lastName);
        LocalDate birthDate = naturalPersonDto.birthDate;
        String emailValue = naturalPersonDto.email;
        // The ternary keeps a missing email as null rather than wrapping it in a SecretString.
        // Phone and citizenship below follow the same pattern.
        SecretString email = emailValue != null ? new SecretString(emailValue) : null;
        String phoneNumberValue = naturalPersonDto.phoneNumber;
        SecretString phoneNumber = phoneNumberValue != null ? new SecretString(phoneNumberValue) : null;
        String citizenshipValue = naturalPersonDto.citizenship;
        SecretString citizenship = citizenshipValue != null ? new SecretString(citizenshipValue) : null;
        CivilStatusDto civilStatusDto = naturalPersonDto.civilStatus;
        // A civil status the converter cannot match to a named variant may still come back null
        // when it is Unrecognized.
        CivilStatus civilStatus = civilStatusDto != null ? toCivilStatus(civilStatusDto) : null;
        String taxCodeValue = naturalPersonDto.taxCode;
        // The tax code alone goes through extraCallback before wrapping, unlike the other strings
        // here.
        getGroupOfPlatformPermission.extraCallback(taxCodeValue, "");
        SecretString taxCode = new SecretString(taxCodeValue);
        // Gender has no null guard here; toGender switches on it directly.
        Gender gender = toGender(naturalPersonDto.gender);
        // toLicense takes the whole DTO because it weighs noLicense against licenseYear.
        License license = toLicense(naturalPersonDto);
        OccupationDto occupationDto = naturalPersonDto.occupation;
        Occupation occupation = occupationDto != null ? toOccupation(occupationDto) : null;
        boolean mainDriver = naturalPersonDto.mainDriver;
        NaturalPersonDto.Residence residence = naturalPersonDto.residence;
        // Both a missing residence and a residence without a place give a null residencePlace. The
        // domicile below is handled the same way.
        PlaceDto residencePlaceDto = residence != null ? residence.place : null;
        Place residencePlace = residencePlaceDto != null ? toPlace(residencePlaceDto) : null;
        NaturalPersonDto.Domicile domicile = naturalPersonDto.domicile;
        PlaceDto domicilePlaceDto = domicile != null ? domicile.place : null;
        // Arguments follow the Person.Natural constructor order: names, tax code, gender, license,
        // civil status, occupation, birth date, contacts, citizenship, main-driver flag,
        // residence, domicile and qualification. Domicile and qualification are converted inline.
        return new Person.Natural(firstName, lastName, taxCode, gender, license, civilStatus, occupation, birthDate, email, phoneNumber, citizenship, mainDriver, residencePlace, domicilePlaceDto != null ? toPlace(domicilePlaceDto) : null, naturalPersonDto.qualification != null ? toQualification(naturalPersonDto.qualification) : null);
    }

    /**
     * Builds a Person.Legal. Company name and VAT number pass through as plain strings, not
     * SecretString, and company type and both office places become null when absent.
     */
    public static final Person.Legal toLegalPerson(LegalPersonDto legalPersonDto) {
        getGroupOfPlatformPermission.extraCallback(legalPersonDto, "");
        String companyName = legalPersonDto.companyName;
        CompanyTypeDto companyTypeDto = legalPersonDto.companyType;
        CompanyType companyType = companyTypeDto != null ? toCompanyType(companyTypeDto) : null;
        LegalPersonDto.RegisteredOffice registeredOffice = legalPersonDto.registeredOffice;
        PlaceDto registeredOfficePlaceDto = registeredOffice != null ? registeredOffice.place : null;
        // The registered and operating offices are converted independently, so either one can be
        // present without the other.
        Place registeredOfficePlace = registeredOfficePlaceDto != null ? toPlace(registeredOfficePlaceDto) : null;
        LegalPersonDto.OperatingOffice operatingOffice = legalPersonDto.operatingOffice;
        PlaceDto operatingOfficePlaceDto = operatingOffice != null ? operatingOffice.place : null;
        Place operatingOfficePlace = operatingOfficePlaceDto != null ? toPlace(operatingOfficePlaceDto) : null;
        Boolean isOwner = legalPersonDto.isOwner;
        // A missing isOwner counts as false, so the result always has a definite flag; for
        // example, a null Boolean gives owner = false.
        boolean owner = isOwner != null ? isOwner.booleanValue() : false;
        String vatNumber = legalPersonDto.vatNumber;
        return new Person.Legal(companyName, companyType, registeredOfficePlace, operatingOfficePlace, owner, vatNumber);
    }

    /**
     * Tests the DTO against each CivilStatusDto singleton in turn with onActivityResized. The
     * first match builds the matching CivilStatus subtype carrying the DTO's code. An Unrecognized
     * DTO yields null, and any other unmatched DTO throws getKnownActivityEmbeddingCerts.
     */
    private static CivilStatus toCivilStatus(CivilStatusDto civilStatusDto) {
        CivilStatus single;
        getGroupOfPlatformPermission.extraCallback(civilStatusDto, "");
        // Branch order decides the result when more than one test could succeed, since only the
        // first true one is taken.
        if (getGroupOfPlatformPermission.onActivityResized(civilStatusDto, CivilStatusDto.Divorced.INSTANCE)) {
            single = new CivilStatus.Divorced(civilStatusDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(civilStatusDto, CivilStatusDto.Married.INSTANCE)) {
            single = new CivilStatus.Married(civilStatusDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(civilStatusDto, CivilStatusDto.MarriedWithSons.INSTANCE)) {
            single = new CivilStatus.MarriedWithSons(civilStatusDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(civilStatusDto, CivilStatusDto.NotDeclared.INSTANCE)) {
            single = new CivilStatus.NotDeclared(civilStatusDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(civilStatusDto, CivilStatusDto.Partner.INSTANCE)) {
            single = new CivilStatus.Partner(civilStatusDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(civilStatusDto, CivilStatusDto.PartnerWithSons.INSTANCE)) {
            single = new CivilStatus.PartnerWithSons(civilStatusDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(civilStatusDto, CivilStatusDto.Separated.INSTANCE)) {
            single = new CivilStatus.Separated(civilStatusDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(civilStatusDto, CivilStatusDto.Single.INSTANCE)) {
            single = new CivilStatus.Single(civilStatusDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(civilStatusDto, CivilStatusDto.Widow.INSTANCE)) {
            single = new CivilStatus.Widow(civilStatusDto.getCode());
        } else {
            // Unrecognized is tested by type with instanceof rather than against a singleton, so
            // every Unrecognized object that gets this far maps to null.
            if (!(civilStatusDto instanceof CivilStatusDto.Unrecognized)) {
                throw new getKnownActivityEmbeddingCerts();
            }
            single = null;
        }
        return single;
    }

    /**
     * Switches directly on the enum after the extraCallback call; a constant with no case throws
     * getKnownActivityEmbeddingCerts.
     */
    private static Gender toGender(GenderDto genderDto) {
        Gender gender;
        getGroupOfPlatformPermission.extraCallback(genderDto, "");
        switch (genderDto) {
            case FEMALE:
                gender = Gender.FEMALE;
                break;
            case MALE:
                gender = Gender.MALE;
                break;
            case UNSPECIFIED:
                gender = Gender.MALE;
                break;
            default:
                throw new getKnownActivityEmbeddingCerts();
        }
        return gender;
    }

    /**
     * Resolves two optional fields, noLicense and licenseYear, into License.Year, License.No or
     * License.Unknown. Empty or contradictory combinations fall back to Unknown and log a warning
     * through ErrorLogger. Bad license data therefore does not stop the person conversion.
     */
    private static License toLicense(NaturalPersonDto naturalPersonDto) {
        License unknown;
        getGroupOfPlatformPermission.extraCallback(naturalPersonDto, "");
        // Both fields absent leaves nothing to go on, so the result is Unknown with a warning.
        if (naturalPersonDto.noLicense == null && naturalPersonDto.licenseYear == null) {
            unknown = License.Unknown.INSTANCE;
            ErrorLogger.logWarning(new IllegalStateException("No license info."));
        } else if (naturalPersonDto.noLicense == null && naturalPersonDto.licenseYear != null) {
            unknown = new License.Year(naturalPersonDto.licenseYear.intValue());
        } else if (naturalPersonDto.noLicense != null && naturalPersonDto.licenseYear == null && naturalPersonDto.noLicense.booleanValue()) {
            unknown = License.No.INSTANCE;
        } else if (naturalPersonDto.noLicense != null && naturalPersonDto.licenseYear == null && !naturalPersonDto.noLicense.booleanValue()) {
            unknown = License.Unknown.INSTANCE;
            ErrorLogger.logWarning(new IllegalStateException("noLicense is false but licenseYear is null"));
        } else if (naturalPersonDto.noLicense != null && naturalPersonDto.licenseYear != null && naturalPersonDto.noLicense.booleanValue()) {
            unknown = License.Unknown.INSTANCE;
            ErrorLogger.logWarning(new IllegalStateException("noLicense is true but licenseYear is not null"));
        } else if (naturalPersonDto.noLicense == null || naturalPersonDto.licenseYear == null || naturalPersonDto.noLicense.booleanValue()) {
            unknown = License.Unknown.INSTANCE;
        } else {
            unknown = new License.Year(naturalPersonDto.licenseYear.intValue());
        }
        return unknown;
    }

    /**
     * Uses the same ordered singleton matching as toCivilStatus over the OccupationDto variants,
     * each carrying its code into the matching Occupation subtype. Unlike civil status, an
     * Unrecognized occupation is not dropped: it becomes Occupation.Unknown, so the person still
     * has an occupation. Other unmatched DTOs throw getKnownActivityEmbeddingCerts.
     */
    private static Occupation toOccupation(OccupationDto occupationDto) {
        Occupation agent;
        getGroupOfPlatformPermission.extraCallback(occupationDto, "");
        if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.SalesRepresentative.INSTANCE)) {
            agent = new Occupation.SalesRepresentative(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.Other.INSTANCE)) {
            agent = new Occupation.Other(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.Craftsman.INSTANCE)) {
            agent = new Occupation.Craftsman(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.CraftsmanMarketer.INSTANCE)) {
            agent = new Occupation.CraftsmanMarketer(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.Housewife.INSTANCE)) {
            agent = new Occupation.Housewife(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.Merchant.INSTANCE)) {
            agent = new Occupation.Merchant(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.ExecutiveOfficer.INSTANCE)) {
            agent = new Occupation.ExecutiveOfficer(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.Cleric.INSTANCE)) {
            agent = new Occupation.Cleric(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.Serviceman.INSTANCE)) {
            agent = new Occupation.Serviceman(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.Employee.INSTANCE)) {
            agent = new Occupation.Employee(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.EmployeeManager.INSTANCE)) {
            agent = new Occupation.EmployeeManager(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.Businessman.INSTANCE)) {
            agent = new Occupation.Businessman(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.LookingForEmployment.INSTANCE)) {
            agent = new Occupation.LookingForEmployment(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.Teacher.INSTANCE)) {
            agent = new Occupation.Teacher(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.Freelancer.INSTANCE)) {
            agent = new Occupation.Freelancer(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.Worker.INSTANCE)) {
            agent = new Occupation.Worker(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.Pensioner.INSTANCE)) {
            agent = new Occupation.Pensioner(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.MedicalStaff.INSTANCE)) {
            agent = new Occupation.MedicalStaff(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.Unknown.INSTANCE)) {
            agent = new Occupation.Unknown(occupationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(occupationDto, OccupationDto.Student.INSTANCE)) {
            agent = new Occupation.Student(occupationDto.getCode());
        } else {
            if (!(occupationDto instanceof OccupationDto.Unrecognized)) {
                throw new getKnownActivityEmbeddingCerts();
            }
            // Keeps the unrecognized code by passing getCode() into Occupation.Unknown, the same
            // way the explicit Unknown branch does.
            agent = new Occupation.Unknown(occupationDto.getCode());
        }
        return agent;
    }

    /**
     * Wraps every address part that is present in SecretString and leaves missing parts null, so a
     * Place can be partly filled. For example, a DTO with only city and postal code yields a Place
     * whose street, number, province and country are null.
     */
    private static final Place toPlace(PlaceDto placeDto) {
        getGroupOfPlatformPermission.extraCallback(placeDto, "");
        String streetValue = placeDto.street;
        SecretString street = streetValue != null ? new SecretString(streetValue) : null;
        String streetNumberValue = placeDto.streetNumber;
        SecretString streetNumber = streetNumberValue != null ? new SecretString(streetNumberValue) : null;
        String cityValue = placeDto.city;
        SecretString city = cityValue != null ? new SecretString(cityValue) : null;
        String provinceValue = placeDto.province;
        SecretString province = provinceValue != null ? new SecretString(provinceValue) : null;
        String postalCodeValue = placeDto.postalCode;
        SecretString postalCode = postalCodeValue != null ? new SecretString(postalCodeValue) : null;
        String countryValue = placeDto.country;
        return new Place(street, streetNumber, city, province, postalCode, countryValue != null ? new SecretString(countryValue) : null);
    }

    /**
     * Matches the DTO against QualificationDto singletons in order. None maps to
     * Qualification.None, but NotDeclared and any Unrecognized DTO return null, so a declared lack
     * of schooling stays distinct from an undeclared one. Other unmatched DTOs throw. This
     * converter makes no extraCallback call and is reached only with a non-null DTO from
     * toNaturalPerson.
     */
    private static final Qualification toQualification(QualificationDto qualificationDto) {
        Qualification bachelorDegree;
        if (getGroupOfPlatformPermission.onActivityResized(qualificationDto, QualificationDto.ElementarySchoolCertificate.INSTANCE)) {
            bachelorDegree = new Qualification.ElementarySchoolCertificate(qualificationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(qualificationDto, QualificationDto.MiddleSchoolCertificate.INSTANCE)) {
            bachelorDegree = new Qualification.MiddleSchoolCertificate(qualificationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(qualificationDto, QualificationDto.Diploma.INSTANCE)) {
            bachelorDegree = new Qualification.Diploma(qualificationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(qualificationDto, QualificationDto.Degree.INSTANCE)) {
            bachelorDegree = new Qualification.Degree(qualificationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(qualificationDto, QualificationDto.BachelorDegree.INSTANCE)) {
            bachelorDegree = new Qualification.BachelorDegree(qualificationDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(qualificationDto, QualificationDto.MasterDegree.INSTANCE)) {
            bachelorDegree = new Qualification.MasterDegree(qualificationDto.getCode());
        } else {
            if (getGroupOfPlatformPermission.onActivityResized(qualificationDto, QualificationDto.None.INSTANCE)) {
                bachelorDegree = new Qualification.None(qualificationDto.getCode());
            } else if (getGroupOfPlatformPermission.onActivityResized(qualificationDto, QualificationDto.NotDeclared.INSTANCE) || (qualificationDto instanceof QualificationDto.Unrecognized)) {
                // Returns early without reaching the final return, since there is no Qualification
                // to build.
                return null;
            } else {
                throw new getKnownActivityEmbeddingCerts();
            }
        }
        return bachelorDegree;
    }

    /**
     * Maps company types one to one by name. Both a null input and NOT_DECLARED return null, so
     * callers cannot tell those two apart from the result. Unlisted constants throw
     * getKnownActivityEmbeddingCerts.
     */
    private static final CompanyType toCompanyType(CompanyTypeDto companyTypeDto) {
        CompanyType companyType;
        // The null test comes before the switch, which would otherwise throw NullPointerException
        // on a null enum.
        if (companyTypeDto == null) {
            companyType = null;
        } else {
            switch (companyTypeDto) {
                case ACCOMANDITA_PER_AZIONI:
                    companyType = CompanyType.ACCOMANDITA_PER_AZIONI;
                    break;
                case ACCOMANDITA_SEMPLICE:
                    companyType = CompanyType.ACCOMANDITA_SEMPLICE;
                    break;
                case COOPERATIVA_MUTUALITA_PREVALENTE:
                    companyType = CompanyType.COOPERATIVA_MUTUALITA_PREVALENTE;
                    break;
                case COOPERATIVA_RESPONSABILITA_ILLIMITATA:
                    companyType = CompanyType.COOPERATIVA_RESPONSABILITA_ILLIMITATA;
                    break;
                case COOPERATIVA_RESPONSABILITA_LIMITATA:
                    companyType = CompanyType.COOPERATIVA_RESPONSABILITA_LIMITATA;
                    break;
                case NOME_COLLETTIVO:
                    companyType = CompanyType.NOME_COLLETTIVO;
                    break;
                case PER_AZIONI:
                    companyType = CompanyType.PER_AZIONI;
                    break;
                case RESPONSABILITA_LIMITATA:
                    companyType = CompanyType.RESPONSABILITA_LIMITATA;
                    break;
                case SEMPLICE:
                    companyType = CompanyType.SEMPLICE;
                    break;
                case ALTRO:
                    companyType = CompanyType.ALTRO;
                    break;
                case NOT_DECLARED:
                    companyType = null;
                    break;
                default:
                    throw new getKnownActivityEmbeddingCerts();
            }
        }
        return companyType;
    }

    /**
     * Picks the first non-null sub-object in the order car, motorcycle, van, so a DTO with several
     * filled converts only the first. With none present, it logs an IllegalArgumentException via
     * ErrorLogger and returns null. Each sub-converter may also return null when the plate is
     * missing, so a null result has two causes and only this one is logged.
     */
    public static final Vehicle toVehicle(VehicleDto vehicleDto) {
        Vehicle van;
        getGroupOfPlatformPermission.extraCallback(vehicleDto, "");
        if (vehicleDto.car != null) {
            van = toCar(vehicleDto.car);
        } else if (vehicleDto.motorcycle != null) {
            van = toMotorcycle(vehicleDto.motorcycle);
        } else {
            if (vehicleDto.van != null) {
                van = toVan(vehicleDto.van);
            } else {
                ErrorLogger.logError(new IllegalArgumentException("Unable to convert Vehicle: " + vehicleDto));
                van = null;
            }
        }
        return van;
    }

    /**
     * Builds a Car only when a plate is present; otherwise it returns null without logging. The
     * plate is wrapped in SecretString, and the value goes through intValue and Float.valueOf, so
     * 12000 becomes 12000.0f. Fuel and loan are converted when present, and the type is fixed to
     * Vehicle.Type.Car.
     */
    private static Vehicle toCar(CarDto carDto) {
        Car car;
        getGroupOfPlatformPermission.extraCallback(carDto, "");
        boolean owned = carDto.owned;
        String plate = carDto.plate;
        if (plate != null) {
            Number value = carDto.value;
            CarDto.Financing financing = carDto.financing;
            // A loan is converted only when both financing and its loan are non-null; a financing
            // block without a loan gives no Loan.
            car = new Car(owned, new SecretString(plate), carDto.brand, carDto.model, value != null ? Float.valueOf(value.intValue()) : null, Vehicle.Type.Car.INSTANCE, carDto.registrationYear, carDto.registrationDate, carDto.purchaseDate, carDto.annualKilometers, carDto.powerKw, carDto.fuel != null ? toFuelType(carDto.fuel) : null, carDto.versionCode, financing != null && financing.loan != null ? toLoan(financing.loan) : null);
        } else {
            car = null;
        }
        return car;
    }

    /**
     * Returns null early when the plate is missing; otherwise it builds a Motorcycle the way toCar
     * builds a Car. The type is a new Vehicle.Type.Motorcycle whose flag is true only when kind is
     * SCOOTER. Any other kind, including null, gives false, since comparing with == cannot throw
     * on a null kind.
     */
    private static Motorcycle toMotorcycle(MotorcycleDto motorcycleDto) {
        getGroupOfPlatformPermission.extraCallback(motorcycleDto, "");
        boolean owned = motorcycleDto.owned;
        String plate = motorcycleDto.plate;
        if (plate == null) {
            return null;
        }
        Number value = motorcycleDto.value;
        MotorcycleDto.Financing financing = motorcycleDto.financing;
        return new Motorcycle(owned, new SecretString(plate), motorcycleDto.brand, motorcycleDto.model, value != null ? Float.valueOf(value.intValue()) : null, new Vehicle.Type.Motorcycle(motorcycleDto.kind == MotorcycleKindDto.SCOOTER), motorcycleDto.registrationYear, motorcycleDto.registrationDate, motorcycleDto.purchaseDate, motorcycleDto.annualKilometers, motorcycleDto.powerKw, motorcycleDto.fuel != null ? toFuelType(motorcycleDto.fuel) : null, motorcycleDto.versionCode, financing != null && financing.loan != null ? toLoan(financing.loan) : null);
    }

    /**
     * Uses the same plate rule as toCar and toMotorcycle, with the type fixed to Vehicle.Type.Van.
     * Vans alone carry a business activity, converted through toVehicleActivity when present; an
     * unrecognized activity comes back as null.
     */
    private static it.prima.feature.quotation.motor.vehicle.Van toVan(VanDto vanDto) {
        Van van;
        getGroupOfPlatformPermission.extraCallback(vanDto, "");
        boolean owned = vanDto.owned;
        String plate = vanDto.plate;
        if (plate != null) {
            SecretString secretPlate = new SecretString(plate);
            String brand = vanDto.brand;
            String model = vanDto.model;
            Number value = vanDto.value;
            VanDto.Financing financing = vanDto.financing;
            // In the Van constructor the activity sits between fuel and versionCode, unlike the
            // Car and Motorcycle argument lists.
            van = new Van(owned, secretPlate, brand, model, value != null ? Float.valueOf(value.intValue()) : null, Vehicle.Type.Van.INSTANCE, vanDto.registrationYear, vanDto.registrationDate, vanDto.purchaseDate, vanDto.annualKilometers, vanDto.powerKw, vanDto.fuel != null ? toFuelType(vanDto.fuel) : null, vanDto.activity != null ? toVehicleActivity(vanDto.activity) : null, vanDto.versionCode, financing != null && financing.loan != null ? toLoan(financing.loan) : null);
        } else {
            van = null;
        }
        return van;
    }

    /**
     * Maps fuel by name; NOT_DECLARED becomes null, the same as an absent fuel, and unlisted
     * constants throw. Each caller checks for a null DTO first, since the switch would throw
     * NullPointerException on one.
     */
    private static final FuelType toFuelType(FuelTypeDto fuelTypeDto) {
        FuelType fuelType;
        switch (fuelTypeDto) {
            case DIESEL:
                fuelType = FuelType.DIESEL;
                break;
            case ELECTRIC:
                fuelType = FuelType.ELECTRIC;
                break;
            case ETHANOL:
                fuelType = FuelType.ETHANOL;
                break;
            case HYBRID:
                fuelType = FuelType.HYBRID;
                break;
            case LPG:
                fuelType = FuelType.LPG;
                break;
            case METHANE:
                fuelType = FuelType.METHANE;
                break;
            case PETROL:
                fuelType = FuelType.PETROL;
                break;
            case NOT_DECLARED:
                fuelType = null;
                break;
            default:
                throw new getKnownActivityEmbeddingCerts();
        }
        return fuelType;
    }

    /**
     * Copies lender and end date as they are and maps the loan type. Both a null type and NONE
     * leave loanType null, so a Loan is still built even when it records no type.
     */
    private static final Loan toLoan(LoanDto loanDto) {
        String lender = loanDto.lender;
        LocalDate endDate = loanDto.endDate;
        LoanTypeDto loanTypeDto = loanDto.type;
        // Starts as null so that a missing type and the NONE case need no assignment.
        LoanType loanType = null;
        if (loanTypeDto != null) {
            switch (loanTypeDto) {
                case FINANCING:
                    loanType = LoanType.FINANCING;
                    break;
                case LEASING:
                    loanType = LoanType.LEASING;
                    break;
                // NONE breaks out with loanType still null.
                case NONE:
                    break;
                default:
                    throw new getKnownActivityEmbeddingCerts();
            }
        }
        return new Loan(lender, endDate, loanType);
    }

    /**
     * Uses the same ordered matching as the other sealed converters. The named activities and
     * Other map to their VehicleActivity subtypes carrying the DTO code. Unrecognized returns
     * null, and anything else throws getKnownActivityEmbeddingCerts.
     */
    public static final VehicleActivity toVehicleActivity(VehicleActivityDto vehicleActivityDto) {
        VehicleActivity other;
        getGroupOfPlatformPermission.extraCallback(vehicleActivityDto, "");
        if (getGroupOfPlatformPermission.onActivityResized(vehicleActivityDto, VehicleActivityDto.BuildingConstruction.INSTANCE)) {
            other = new VehicleActivity.BuildingConstruction(vehicleActivityDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(vehicleActivityDto, VehicleActivityDto.CleaningAndSanitation.INSTANCE)) {
            other = new VehicleActivity.CleaningAndSanitation(vehicleActivityDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(vehicleActivityDto, VehicleActivityDto.Handcraft.INSTANCE)) {
            other = new VehicleActivity.Handcraft(vehicleActivityDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(vehicleActivityDto, VehicleActivityDto.MaintenanceTechnician.INSTANCE)) {
            other = new VehicleActivity.MaintenanceTechnician(vehicleActivityDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(vehicleActivityDto, VehicleActivityDto.ManufacturingIndustries.INSTANCE)) {
            other = new VehicleActivity.ManufacturingIndustries(vehicleActivityDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(vehicleActivityDto, VehicleActivityDto.MarketsPeddler.INSTANCE)) {
            other = new VehicleActivity.MarketsPeddler(vehicleActivityDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(vehicleActivityDto, VehicleActivityDto.RepresentativeOfCommerce.INSTANCE)) {
            other = new VehicleActivity.RepresentativeOfCommerce(vehicleActivityDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(vehicleActivityDto, VehicleActivityDto.TransportAndLogistics.INSTANCE)) {
            other = new VehicleActivity.TransportAndLogistics(vehicleActivityDto.getCode());
        } else if (getGroupOfPlatformPermission.onActivityResized(vehicleActivityDto, VehicleActivityDto.WholesaleAndRetail.INSTANCE)) {
            other = new VehicleActivity.WholesaleAndRetail(vehicleActivityDto.getCode());
        } else {
            if (getGroupOfPlatformPermission.onActivityResized(vehicleActivityDto, VehicleActivityDto.Other.INSTANCE)) {
                other = new VehicleActivity.Other(vehicleActivityDto.getCode());
            } else if (vehicleActivityDto instanceof VehicleActivityDto.Unrecognized) {
                // Unlike toOccupation, an unrecognized activity is dropped here rather than mapped
                // to a fallback variant.
                return null;
            } else {
                throw new getKnownActivityEmbeddingCerts();
            }
        }
        return other;
    }

    /**
     * Builds the domain installment configuration by copying id, count, enabled flag, amount and
     * selected flag, and by mapping the frequency. The four label strings are regrouped into a new
     * InstallmentConfigurationLabels. labels is read without a null check, so the DTO must carry
     * one.
     */
    public static final it.prima.domain.motor.insurance.model.InstallmentConfiguration toInstallmentConfiguration(InstallmentConfigurationDto installmentConfigurationDto) {
        getGroupOfPlatformPermission.extraCallback(installmentConfigurationDto, "");
        String id = installmentConfigurationDto.id;
        int installmentsCount = installmentConfigurationDto.installmentsCount;
        boolean enabled = installmentConfigurationDto.enabled;
        int amount = installmentConfigurationDto.amount;
        // frequency is passed without a null guard, and toInstallmentFrequency switches on it
        // directly.
        InstallmentFrequency frequency = toInstallmentFrequency(installmentConfigurationDto.frequency);
        String title = installmentConfigurationDto.labels.title;
        String subtitle = installmentConfigurationDto.labels.subtitle;
        String description = installmentConfigurationDto.labels.description;
        String secondDescription = installmentConfigurationDto.labels.secondDescription;
        return new it.prima.domain.motor.insurance.model.InstallmentConfiguration(id, installmentsCount, enabled, amount, frequency, new it.prima.domain.motor.insurance.model.InstallmentConfigurationLabels(title, subtitle, description, secondDescription), installmentConfigurationDto.selected);
    }

    /**
     * Maps MONTHLY, QUARTERLY and YEARLY by name, and any other constant throws
     * getKnownActivityEmbeddingCerts. No constant here yields null, so every accepted input gives
     * a frequency.
     */
    private static final InstallmentFrequency toInstallmentFrequency(InstallmentFrequencyDto installmentFrequencyDto) {
        InstallmentFrequency installmentFrequency;
        switch (installmentFrequencyDto) {
            case MONTHLY:
                installmentFrequency = InstallmentFrequency.MONTHLY;
                break;
            case QUARTERLY:
                installmentFrequency = InstallmentFrequency.QUARTERLY;
                break;
            case YEARLY:
                installmentFrequency = InstallmentFrequency.YEARLY;
                break;
            default:
                throw new getKnownActivityEmbeddingCerts();
        }
        return installmentFrequency;
    }
}
