/*
 * Holds every answer of a substitution form, each wrapped in its own Holder, plus one flag derived
 * from the chosen country. toString, hashCode and equals each walk the same 48 constructor holders
 * in declaration order and leave the derived flag out, so forms print, hash and compare by their
 * holders alone. Any holder added to the constructor must be added to all three so that forms that
 * are equal always hash the same. The empty companion object lets extension functions be declared
 * on SubstitutionForm.Companion.
 */
package o

import it.prima.feature.places.City
import it.prima.feature.places.Country
import it.prima.feature.places.ZipCode
import it.prima.feature.substitution.model.CivilStatus
import it.prima.feature.substitution.model.Occupation
import it.prima.feature.substitution.model.PowerSource
import it.prima.feature.substitution.model.Qualification
import it.prima.feature.substitution.model.VehicleBrand
import it.prima.feature.substitution.model.VehicleFiniture
import it.prima.feature.substitution.model.VehicleModel
import it.prima.secret.SecretString
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth

/**
 * Only the first four flags hold a non-null Boolean; every later holder has a nullable type, so
 * its value can be null. This is a plain class, not a data class, so no copy or componentN
 * functions exist; the three overrides below give it its value semantics.
 */
class SubstitutionForm(
    val firstFlag: Holder<Boolean>,
    val secondFlag: Holder<Boolean>,
    val thirdFlag: Holder<Boolean>,
    val fourthFlag: Holder<Boolean>,
    val fifthFlag: Holder<Boolean?>,
    val selection: Holder<Selection?>,
    val selectionLeaf: Holder<SelectionTree.Branch.SubBranch.Leaf?>,
    val sixthFlag: Holder<Boolean?>,
    val seventhFlag: Holder<Boolean?>,
    val vehicleSecret: Holder<SecretString?>,
    val firstVehicleMonth: Holder<YearMonth?>,
    val secondVehicleMonth: Holder<YearMonth?>,
    val vehicleBrand: Holder<VehicleBrand?>,
    val vehicleModel: Holder<VehicleModel?>,
    val vehicleFiniture: Holder<VehicleFiniture?>,
    val powerSource: Holder<PowerSource?>,
    val vehicleFlag: Holder<Boolean?>,
    val vehicleText: Holder<String?>,
    val vehicleDate: Holder<LocalDate?>,
    val preference: Holder<Preference?>,
    val firstPersonSecret: Holder<SecretString?>,
    val secondPersonSecret: Holder<SecretString?>,
    val personDate: Holder<LocalDate?>,
    val country: Holder<Country?>,
    val personCity: Holder<City?>,
    val civilStatus: Holder<CivilStatus?>,
    val personNumber: Holder<Int?>,
    val qualification: Holder<Qualification?>,
    val occupation: Holder<Occupation?>,
    val firstAddressCity: Holder<City?>,
    val firstAddressZipCode: Holder<ZipCode?>,
    val firstAddressFirstSecret: Holder<SecretString?>,
    val firstAddressSecondSecret: Holder<SecretString?>,
    val firstAddressThirdSecret: Holder<SecretString?>,
    val category: Holder<Category?>,
    val categorySecret: Holder<SecretString?>,
    val secondAddressCity: Holder<City?>,
    val secondAddressZipCode: Holder<ZipCode?>,
    val secondAddressFirstSecret: Holder<SecretString?>,
    val secondAddressSecondSecret: Holder<SecretString?>,
    val addressFlag: Holder<Boolean?>,
    val thirdAddressCity: Holder<City?>,
    val thirdAddressZipCode: Holder<ZipCode?>,
    val thirdAddressFirstSecret: Holder<SecretString?>,
    val thirdAddressSecondSecret: Holder<SecretString?>,
    val mode: Holder<Mode?>,
    val lastDate: Holder<LocalDate?>,
    val lastTime: Holder<LocalTime?>,
) {
    // True when the selected country's land register code is "ITA".
    val isCountryItaly: Holder<Boolean> =
        DerivedHolder(
            {
                // With no country set, the safe call gives null, and null == "ITA" is false, so
                // this flag yields false rather than null. The match is exact and case-sensitive,
                // so "ita" or " ITA" gives false.
                country.value?.landRegister == "ITA"
            },
        )

    // Joins each holder's own toString in constructor order inside one parenthesised string. The
    // labels are fixed literals that differ from the property names, so read an entry by its
    // position, not its label. What a secret holder prints depends on Holder and SecretString, and
    // isCountryItaly is not printed.
    override fun toString(): String =
        "getLockTaskMode(onActivityLayout=$firstFlag, " +
            "extraCallbackWithResult=$secondFlag, " +
            "onActivityResized=$thirdFlag, " +
            "ICustomTabsCallback=$fourthFlag, " +
            "extraCallback=$fifthFlag, " +
            "onRelationshipValidationResult=$selection, " +
            "onMessageChannelReady=$selectionLeaf, " +
            "onMinimized=$sixthFlag, " +
            "onPostMessage=$seventhFlag, " +
            "onNavigationEvent=$vehicleSecret, " +
            "onWarmupCompleted=$firstVehicleMonth, " +
            "onUnminimized=$secondVehicleMonth, " +
            "ICustomTabsCallbackDefault=$vehicleBrand, " +
            "ICustomTabsCallbackStub=$vehicleModel, " +
            "asBinder=$vehicleFiniture, " +
            "ICustomTabsCallback_Parcel=$powerSource, " +
            "asInterface=$vehicleFlag, " +
            "getInterfaceDescriptor=$vehicleText, " +
            "onTransact=$vehicleDate, " +
            "ICustomTabsCallbackStubProxy=$preference, " +
            "access000=$firstPersonSecret, " +
            "writeTypedObject=$secondPersonSecret, " +
            "access100=$personDate, " +
            "readTypedObject=$country, " +
            "ICustomTabsService=$personCity, " +
            "isEngagementSignalsApiAvailable=$civilStatus, " +
            "newSession=$personNumber, " +
            "extraCommand=$qualification, " +
            "mayLaunchUrl=$occupation, " +
            "newSessionWithExtras=$firstAddressCity, " +
            "receiveFile=$firstAddressZipCode, " +
            "requestPostMessageChannelWithExtras=$firstAddressFirstSecret, " +
            "setEngagementSignalsCallback=$firstAddressSecondSecret, " +
            "postMessage=$firstAddressThirdSecret, " +
            "requestPostMessageChannel=$category, " +
            "validateRelationship=$categorySecret, " +
            "ICustomTabsServiceDefault=$secondAddressCity, " +
            "updateVisuals=$secondAddressZipCode, " +
            "warmup=$secondAddressFirstSecret, " +
            "ICustomTabsServiceStub=$secondAddressSecondSecret, " +
            "ICustomTabsService_Parcel=$addressFlag, " +
            "access200=$thirdAddressCity, " +
            "ICustomTabsServiceStubProxy=$thirdAddressZipCode, " +
            "IEngagementSignalsCallback=$thirdAddressFirstSecret, " +
            "writeTypedList=$thirdAddressSecondSecret, " +
            "IEngagementSignalsCallbackDefault=$mode, " +
            "onGreatestScrollPercentageIncreased=$lastDate, " +
            "onVerticalScrollEvent=$lastTime)"

    // Folds the holders' hashes in declaration order, multiplying the running value by 31 before
    // adding the next one. For example, if firstFlag hashes to 1 and secondFlag to 2, the result
    // after two steps is 31 * 1 + 2 = 33. Int arithmetic wraps silently on overflow, so large sums
    // never throw.
    override fun hashCode(): Int {
        // Seeding with the first holder's hash rather than 0 keeps it in the mix. Reordering any
        // of the lines below changes every resulting hash.
        var result = firstFlag.hashCode()
        result = 31 * result + secondFlag.hashCode()
        result = 31 * result + thirdFlag.hashCode()
        result = 31 * result + fourthFlag.hashCode()
        result = 31 * result + fifthFlag.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + selectionLeaf.hashCode()
        result = 31 * result + sixthFlag.hashCode()
        result = 31 * result + seventhFlag.hashCode()
        result = 31 * result + vehicleSecret.hashCode()
        result = 31 * result + firstVehicleMonth.hashCode()
        result = 31 * result + secondVehicleMonth.hashCode()
        result = 31 * result + vehicleBrand.hashCode()
        result = 31 * result + vehicleModel.hashCode()
        result = 31 * result + vehicleFiniture.hashCode()
        result = 31 * result + powerSource.hashCode()
        result = 31 * result + vehicleFlag.hashCode()
        result = 31 * result + vehicleText.hashCode()
        result = 31 * result + vehicleDate.hashCode()
        result = 31 * result + preference.hashCode()
        result = 31 * result + firstPersonSecret.hashCode()
        result = 31 * result + secondPersonSecret.hashCode()
        result = 31 * result + personDate.hashCode()
        // country is the only input to isCountryItaly. Hashing country therefore already covers
        // that flag, and the flag itself is not hashed.
        result = 31 * result + country.hashCode()
        result = 31 * result + personCity.hashCode()
        result = 31 * result + civilStatus.hashCode()
        result = 31 * result + personNumber.hashCode()
        result = 31 * result + qualification.hashCode()
        result = 31 * result + occupation.hashCode()
        result = 31 * result + firstAddressCity.hashCode()
        result = 31 * result + firstAddressZipCode.hashCode()
        result = 31 * result + firstAddressFirstSecret.hashCode()
        result = 31 * result + firstAddressSecondSecret.hashCode()
        result = 31 * result + firstAddressThirdSecret.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + categorySecret.hashCode()
        result = 31 * result + secondAddressCity.hashCode()
        result = 31 * result + secondAddressZipCode.hashCode()
        result = 31 * result + secondAddressFirstSecret.hashCode()
        result = 31 * result + secondAddressSecondSecret.hashCode()
        result = 31 * result + addressFlag.hashCode()
        result = 31 * result + thirdAddressCity.hashCode()
        result = 31 * result + thirdAddressZipCode.hashCode()
        result = 31 * result + thirdAddressFirstSecret.hashCode()
        result = 31 * result + thirdAddressSecondSecret.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + lastDate.hashCode()
        result = 31 * result + lastTime.hashCode()
        // Each term is Holder.hashCode, so whether this value changes when an answer changes
        // depends on that method. If it does change, a form stored as a map key or in a set can no
        // longer be found after an edit.
        return result
    }

    // Compares exactly the holders that hashCode uses, which keeps the contract that equal forms
    // have equal hashes. Each == calls Holder.equals, so two forms built from separate holders
    // with like values are equal only if Holder compares by value.
    override fun equals(other: Any?): Boolean {
        // A form compared with itself returns true at once, without checking all 48 holders.
        if (this === other) return true
        // Kotlin classes are final by default, so only SubstitutionForm instances pass this check,
        // and equality stays symmetric. The smart cast lets the lines below read the other form's
        // properties directly.
        if (other !is SubstitutionForm) return false
        // The && chain short-circuits, so checking stops at the first unequal holder in
        // declaration order. The order affects only speed, not the result.
        return firstFlag == other.firstFlag &&
            secondFlag == other.secondFlag &&
            thirdFlag == other.thirdFlag &&
            fourthFlag == other.fourthFlag &&
            fifthFlag == other.fifthFlag &&
            selection == other.selection &&
            selectionLeaf == other.selectionLeaf &&
            sixthFlag == other.sixthFlag &&
            seventhFlag == other.seventhFlag &&
            vehicleSecret == other.vehicleSecret &&
            firstVehicleMonth == other.firstVehicleMonth &&
            secondVehicleMonth == other.secondVehicleMonth &&
            vehicleBrand == other.vehicleBrand &&
            vehicleModel == other.vehicleModel &&
            vehicleFiniture == other.vehicleFiniture &&
            powerSource == other.powerSource &&
            vehicleFlag == other.vehicleFlag &&
            vehicleText == other.vehicleText &&
            vehicleDate == other.vehicleDate &&
            preference == other.preference &&
            firstPersonSecret == other.firstPersonSecret &&
            secondPersonSecret == other.secondPersonSecret &&
            personDate == other.personDate &&
            country == other.country &&
            personCity == other.personCity &&
            civilStatus == other.civilStatus &&
            personNumber == other.personNumber &&
            qualification == other.qualification &&
            occupation == other.occupation &&
            firstAddressCity == other.firstAddressCity &&
            firstAddressZipCode == other.firstAddressZipCode &&
            firstAddressFirstSecret == other.firstAddressFirstSecret &&
            firstAddressSecondSecret == other.firstAddressSecondSecret &&
            firstAddressThirdSecret == other.firstAddressThirdSecret &&
            category == other.category &&
            categorySecret == other.categorySecret &&
            secondAddressCity == other.secondAddressCity &&
            secondAddressZipCode == other.secondAddressZipCode &&
            secondAddressFirstSecret == other.secondAddressFirstSecret &&
            secondAddressSecondSecret == other.secondAddressSecondSecret &&
            addressFlag == other.addressFlag &&
            thirdAddressCity == other.thirdAddressCity &&
            thirdAddressZipCode == other.thirdAddressZipCode &&
            thirdAddressFirstSecret == other.thirdAddressFirstSecret &&
            thirdAddressSecondSecret == other.thirdAddressSecondSecret &&
            mode == other.mode &&
            lastDate == other.lastDate &&
            lastTime == other.lastTime
    }

    // Has no members of its own. It serves only as the receiver for any extension functions
    // written against SubstitutionForm.Companion.
    companion object
}
