/*
 * Builds the home property info section for a home insurance. It returns null unless a selected
 * package has the slug protezione_locali and the insurance has a property. Up to seven rows are
 * filled in display order: address, property type, condominium or house kind, floor, construction
 * period, square meters and usage. Each value comes from a switch over the property subtype or an
 * enum and is resolved through the injected context's string resources. Unhandled subtypes or
 * constants throw NoWhenBranchMatchedException, and null slots are dropped before the InfoSection
 * is created.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.quotation.home.save.HomeGuaranteePackage;
import it.prima.feature.quotation.home.save.HomeProperty;
import it.prima.feature.quotation.home.save.HomePropertyAddress;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChangePasswordViewModel_HiltModulesKeyModule implements HomeInsuranceSectionsModule {
    /**
     * Android context, used only to read string resources.
     */
    private final Context context;

    @Inject
    public ChangePasswordViewModel_HiltModulesKeyModule(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final InfoSection buildSections(HomeInsurance homeInsurance) {
        Object homePackage;
        int i;
        int i2;
        Intrinsics.checkNotNullParameter(homeInsurance, "");
        // the property section is only shown when the premises protection package is selected
        Iterator it2 = homeInsurance.getSelection().getPackages().iterator();
        // Linear search for the first package with the matching slug. If the iterator runs out,
        // homePackage is set to null so the check below can return early.
        while (true) {
            if (!it2.hasNext()) {
                homePackage = null;
                break;
            }
            homePackage = it2.next();
            // Intrinsics.areEqual tolerates null, so a package whose slug is null simply does not
            // match.
            if (Intrinsics.areEqual(((HomeGuaranteePackage) homePackage).getSlug(), "protezione_locali")) {
                break;
            }
        }
        if (homePackage == null) {
            return null;
        }
        // A matching package is not enough: a missing property also yields no section at all, not
        // an empty one.
        HomeProperty homeProperty = homeInsurance.getProperty();
        if (homeProperty == null) {
            return null;
        }
        String string = this.context.getString(R.string.home_property_title);
        Intrinsics.checkNotNullExpressionValue(string, "");
        // One slot per row in display order. Slot 3 stays null for houses.
        InfoSection.InfoItem[] items = new InfoSection.InfoItem[7];
        Context context = this.context;
        HomePropertyAddress address = homeProperty.getAddress();
        // The address text is the formatted street, number, zip code and city. The province-code
        // suffix is appended only when that code is not blank, so a blank code leaves just the
        // first formatted part.
        StringBuilder sb = new StringBuilder();
        sb.append(this.context.getString(R.string.home_property_address_format, address.getStreetAddress().value, address.getStreetNumber().value, address.getZipCode().value, address.getCity().value));
        String value = address.getProvinceCode().value;
        if (!TextChecks.isBlank(value)) {
            sb.append(this.context.getString(R.string.home_property_address_province_code_format, address.getProvinceCode().value));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "");
        String string2 = context.getString(R.string.home_property_address_label);
        Intrinsics.checkNotNullExpressionValue(string2, "");
        items[0] = InfoSection.InfoItem.Companion.create(string2, sb2);
        Context context2 = this.context;
        // Apartment and House are the only handled subtypes. Any other HomeProperty subtype throws
        // here and again in the later branches.
        if (homeProperty instanceof HomeProperty.Apartment) {
            i = R.string.home_property_type_apartment;
        } else if (homeProperty instanceof HomeProperty.House) {
            i = R.string.home_property_type_house;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String string3 = context2.getString(i);
        Intrinsics.checkNotNullParameter(context2, "");
        String string4 = context2.getString(R.string.home_property_type_label);
        Intrinsics.checkNotNullExpressionValue(string4, "");
        items[1] = InfoSection.InfoItem.Companion.create(string4, string3);
        // The third row's label also depends on the subtype: the condominium-type label for
        // apartments and the house-type label for houses.
        if (homeProperty instanceof HomeProperty.Apartment) {
            i2 = R.string.home_property_condominium_type_label;
        } else {
            if (!(homeProperty instanceof HomeProperty.House)) {
                throw new NoWhenBranchMatchedException();
            }
            i2 = R.string.home_property_house_type_label;
        }
        String string5 = this.context.getString(i2);
        // Stays null when the apartment's condominium type or the house's type is missing, so that
        // row is created with a null value.
        String str = null;
        if (homeProperty instanceof HomeProperty.Apartment) {
            HomeProperty.Apartment.CondominiumType condominiumType = ((HomeProperty.Apartment) homeProperty).getCondominiumType();
            if (condominiumType != null) {
                switch (condominiumType) {
                    case UP_TO_EIGHT_APARTMENTS:
                        str = this.context.getString(R.string.home_property_condominium_no_admin);
                        break;
                    case MORE_THAN_EIGHT_APARTMENTS:
                        str = this.context.getString(R.string.home_property_condominium_with_admin);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        } else if (homeProperty instanceof HomeProperty.House) {
            HomeProperty.House.Type type = ((HomeProperty.House) homeProperty).getType();
            if (type != null) {
                switch (type) {
                    case SINGLE_FAMILY:
                        str = this.context.getString(R.string.home_property_house_single_family);
                        break;
                    case TERRACED:
                        str = this.context.getString(R.string.home_property_house_terraced);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullParameter(string5, "");
        items[2] = InfoSection.InfoItem.Companion.create(string5, str);
        InfoSection.InfoItem infoItem;
        // A floor row exists only for apartments, and houses put null in slot 3, which the final
        // filter removes. A missing floor gives the row a null value, and INTERMEDIATE uses the
        // generic others text.
        if (homeProperty instanceof HomeProperty.Apartment) {
            Context context3 = this.context;
            HomeProperty.Apartment.Floor floor = ((HomeProperty.Apartment) homeProperty).getFloor();
            String string6;
            if (floor != null) {
                int floorRes;
                switch (floor) {
                    case GROUND:
                        floorRes = R.string.home_property_floor_ground;
                        break;
                    case INTERMEDIATE:
                        floorRes = R.string.home_property_floor_others;
                        break;
                    case TOP:
                        floorRes = R.string.home_property_floor_top;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                string6 = this.context.getString(floorRes);
            } else {
                string6 = null;
            }
            Intrinsics.checkNotNullParameter(context3, "");
            String string7 = context3.getString(R.string.home_property_floor_label);
            Intrinsics.checkNotNullExpressionValue(string7, "");
            infoItem = InfoSection.InfoItem.Companion.create(string7, string6);
        } else {
            infoItem = null;
        }
        items[3] = infoItem;
        Context context4 = this.context;
        // A null period shows the no-value text. BEFORE_1940, BEFORE_1970 and DECADE_2020 use
        // fixed strings. Each decade from 1940 to 2010 goes through DecadeLabels.format, so
        // DECADE_1950 becomes DecadeLabels.format(1950).
        ConstructionPeriod constructionPeriod = homeProperty.getConstructionPeriod();
        String periodText;
        if (constructionPeriod == null) {
            periodText = this.context.getString(R.string.home_property_construction_period_no_value);
        } else {
            // Any constant outside these cases throws instead of leaving the period blank.
            switch (constructionPeriod) {
                case BEFORE_1940:
                    periodText = this.context.getString(R.string.home_property_construction_period_before_1940);
                    break;
                case BEFORE_1970:
                    periodText = this.context.getString(R.string.home_property_construction_period_before_1970);
                    break;
                case DECADE_1940:
                    periodText = DecadeLabels.format(1940);
                    break;
                case DECADE_1950:
                    periodText = DecadeLabels.format(1950);
                    break;
                case DECADE_1960:
                    periodText = DecadeLabels.format(1960);
                    break;
                case DECADE_1970:
                    periodText = DecadeLabels.format(1970);
                    break;
                case DECADE_1980:
                    periodText = DecadeLabels.format(1980);
                    break;
                case DECADE_1990:
                    periodText = DecadeLabels.format(1990);
                    break;
                case DECADE_2000:
                    periodText = DecadeLabels.format(2000);
                    break;
                case DECADE_2010:
                    periodText = DecadeLabels.format(2010);
                    break;
                case DECADE_2020:
                    periodText = this.context.getString(R.string.home_property_construction_period_after_2019);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        Intrinsics.checkNotNullParameter(context4, "");
        String periodLabel = context4.getString(R.string.home_property_construction_period_label);
        Intrinsics.checkNotNullExpressionValue(periodLabel, "");
        items[4] = InfoSection.InfoItem.Companion.create(periodLabel, periodText);
        Context context5 = this.context;
        Integer num = homeProperty.getTotalSquareMeters();
        // Square meters go through a format string only when present. A null total leaves the
        // value null.
        String squareMeters = num != null ? this.context.getString(R.string.home_property_square_meters_format, Integer.valueOf(num.intValue())) : null;
        String squareMetersLabel = context5.getString(R.string.home_property_square_meters_label);
        Intrinsics.checkNotNullExpressionValue(squareMetersLabel, "");
        items[5] = InfoSection.InfoItem.Companion.create(squareMetersLabel, squareMeters);
        Context context6 = this.context;
        // Usage is read from the insurance, not the property. RENTED, SECOND_HOUSE and RESIDENTIAL
        // map to a resource id. UNINHABITED maps to no id, so, like a null usage, it yields a null
        // value.
        PropertyUsage propertyUsage = homeInsurance.getPropertyUsage();
        String usage;
        Integer valueOf;
        if (propertyUsage != null) {
            switch (propertyUsage) {
                case RENTED:
                    valueOf = Integer.valueOf(R.string.home_property_usage_type_rented);
                    break;
                case SECOND_HOUSE:
                    valueOf = Integer.valueOf(R.string.home_property_usage_type_second_house);
                    break;
                case RESIDENTIAL:
                    valueOf = Integer.valueOf(R.string.home_property_usage_type_residential);
                    break;
                case UNINHABITED:
                    valueOf = null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The id is resolved only when one was chosen, so UNINHABITED never reaches getString.
            usage = valueOf != null ? this.context.getString(valueOf.intValue()) : null;
        } else {
            usage = null;
        }
        String usageLabel = context6.getString(R.string.home_property_usage_type_label);
        Intrinsics.checkNotNullExpressionValue(usageLabel, "");
        items[6] = InfoSection.InfoItem.Companion.create(usageLabel, usage);
        // Keeps the non-null items in order, which removes the null floor slot for houses.
        List list = (List) ArrayFilters.filterNotNullTo(items, new ArrayList());
        return new InfoSection(string, list);
    }
}
