/*
 * Turns a saved home-insurance quote into an ordered list of titled sections for a detail screen:
 * billing, property, contractor and contacts. Each section is first built as a fixed-size array of
 * optional items, with absent values left as null slots. NullFilters.filterNotNullTo then compacts
 * each array into a list, keeping order. At the end, missing or empty sections are dropped, and
 * sections whose item lists are equal are collapsed to the first occurrence. Every label comes
 * from the injected Android Context, so the output follows the device locale.
 */
package app;

import android.content.Context;

import it.prima.R;
import it.prima.feature.quotation.home.save.HomeAddress;
import it.prima.feature.quotation.home.save.HomeContractor;
import it.prima.feature.quotation.home.save.HomeContractorAddress;
import it.prima.feature.quotation.home.save.HomeProperty;
import it.prima.feature.quotation.home.save.HomePropertyAddress;
import it.prima.feature.quotation.home.save.HomeSave;
import it.prima.secret.SecretString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class HomeSaveSectionsBuilderImpl implements HomeSaveSectionsBuilder {
    /**
     * Used for every string-resource lookup and passed to each ItemFactory call, so all items and
     * titles resolve against the same resources.
     */
    private final Context context;

    @Injectable
    public HomeSaveSectionsBuilderImpl(Context context) {
        this.context = context;
    }

    /**
     * Returns the billing, property, contractor and contacts sections in that order, minus any
     * that are absent, empty or duplicated. save.getContractor(), getCode(), getSelection(), and
     * the contractor's email and mobile phone are dereferenced without checks, so a null in any of
     * them throws NullPointerException. An enum constant or property subtype with no matching
     * branch throws UnexpectedBranchException.
     */
    @Override
    public List<Section> buildSections(HomeSave save) {
        // Shared scratch variable for the resource id of whichever enum label is being resolved;
        // each switch assigns it before reading it, so no value carries over between blocks.
        int labelRes;
        // Slots are 0 billing, 1 property, 2 contractor, 3 contacts; slot 1 may stay null and is
        // removed by the final filter.
        Section[] sectionArr = new Section[4];
        Context context2 = this.context;
        String string = context2.getString(R.string.label_assurance);
        // Code, expiration date and price are always attempted; filterNotNullTo copies only the
        // non-null items into the new ArrayList, in array order.
        List<Section.Item> billingItems = NullFilters.filterNotNullTo(new Section.Item[]{ItemFactory.create(save.getCode().value, R.string.quote_detail_label_code_save, this.context), ItemFactory.create(DateFormatter.format(save.getExpirationDate()), R.string.home_save_expiration_date_label, this.context), ItemFactory.create(PriceFormatter.format(save.getSelection().getPrice()), R.string.label_price, this.context)}, new ArrayList<>());
        Section section = new Section(string, billingItems);
        sectionArr[0] = section;

        Context context6 = this.context;
        String string5 = context6.getString(R.string.home_quote_details_label_property);
        // Fourteen fixed slots, 0 through 13, one per property or household detail; a slot is null
        // when its source value is missing.
        Section.Item[] itemArr = new Section.Item[14];

        HomeProperty property = save.getProperty();
        Section.Item propertyTypeItem = null;
        // A null property leaves the type slot empty instead of failing; only Apartment and House
        // are accepted, and any other subtype throws.
        if (property != null) {
            if (property instanceof HomeProperty.Apartment) {
                labelRes = R.string.home_property_type_apartment_long;
            } else if (property instanceof HomeProperty.House) {
                labelRes = R.string.home_property_type_house_long;
            } else {
                throw new UnexpectedBranchException();
            }
            String propertyTypeLabel = this.context.getString(labelRes);
            propertyTypeItem = ItemFactory.create(propertyTypeLabel, R.string.home_property_type, this.context);
        }
        itemArr[0] = propertyTypeItem;

        HomeProperty property2 = save.getProperty();
        Section.Item buildingTypeItem = null;
        // The building-type label depends on the subtype: apartments report their condominium size
        // and houses their house type, each under its own caption resource.
        if (property2 != null) {
            Context context3 = this.context;
            if (property2 instanceof HomeProperty.Apartment) {
                HomeProperty.Apartment.CondominiumType condominiumType = ((HomeProperty.Apartment) property2).getCondominiumType();
                if (condominiumType != null) {
                    switch (condominiumType) {
                        case UP_TO_EIGHT_APARTMENTS:
                            labelRes = R.string.home_quote_details_label_condominium_up_to_eight_apartments;
                            break;
                        case MORE_THAN_EIGHT_APARTMENTS:
                            labelRes = R.string.home_quote_details_label_condominium_more_than_eight_apartments;
                            break;
                        default:
                            throw new UnexpectedBranchException();
                    }
                    // The null check on the resolved string is a guard only; getString is still
                    // called with whatever id the switch chose.
                    String string2 = context3.getString(labelRes);
                    if (string2 != null) {
                        buildingTypeItem = ItemFactory.create(string2, R.string.home_quote_details_label_condominium_type, context3);
                    }
                }
            } else if (property2 instanceof HomeProperty.House) {
                HomeProperty.House.HouseType type = ((HomeProperty.House) property2).getType();
                if (type != null) {
                    switch (type) {
                        case SINGLE_FAMILY:
                            labelRes = R.string.home_quote_details_label_house_single_family;
                            break;
                        case TERRACED:
                            labelRes = R.string.home_quote_details_label_house_terraced;
                            break;
                        default:
                            throw new UnexpectedBranchException();
                    }
                    String string3 = context3.getString(labelRes);
                    if (string3 != null) {
                        buildingTypeItem = ItemFactory.create(string3, R.string.home_quote_details_label_house_type, context3);
                    }
                }
            } else {
                throw new UnexpectedBranchException();
            }
        }
        itemArr[1] = buildingTypeItem;

        HomeProperty property3 = save.getProperty();
        Section.Item floorItem = null;
        // Only apartments have a floor
        if (property3 instanceof HomeProperty.Apartment) {
            HomeProperty.Apartment.Floor floor = ((HomeProperty.Apartment) property3).getFloor();
            if (floor != null) {
                switch (floor) {
                    case GROUND:
                        labelRes = R.string.home_quote_details_label_floor_ground;
                        break;
                    case INTERMEDIATE:
                        labelRes = R.string.home_quote_details_label_floor_intermediate;
                        break;
                    case TOP:
                        labelRes = R.string.home_quote_details_label_floor_top;
                        break;
                    default:
                        throw new UnexpectedBranchException();
                }
                String floorLabel = this.context.getString(labelRes);
                if (floorLabel != null) {
                    floorItem = ItemFactory.create(floorLabel, R.string.home_quote_details_label_floor, this.context);
                }
            }
        }
        itemArr[2] = floorItem;

        HomeProperty property4 = save.getProperty();
        HomeAddress address;
        SecretString streetAddress;
        String streetAddressValue;
        // Short-circuit chain: property, address, street address and its value must all be
        // non-null, and the first null link yields a null slot. The next three slots repeat the
        // same pattern for street number, city and zip code.
        itemArr[3] = (property4 != null && (address = property4.getAddress()) != null && (streetAddress = address.getStreetAddress()) != null && (streetAddressValue = streetAddress.value) != null) ? ItemFactory.create(streetAddressValue, R.string.home_quote_details_label_address_street, this.context) : null;
        HomeProperty property6 = save.getProperty();
        HomeAddress address2;
        SecretString streetNumber;
        String streetNumberValue;
        itemArr[4] = (property6 != null && (address2 = property6.getAddress()) != null && (streetNumber = address2.getStreetNumber()) != null && (streetNumberValue = streetNumber.value) != null) ? ItemFactory.create(streetNumberValue, R.string.home_quote_details_label_address_number, this.context) : null;
        HomeProperty property8 = save.getProperty();
        HomeAddress address3;
        SecretString city;
        String cityValue;
        itemArr[5] = (property8 != null && (address3 = property8.getAddress()) != null && (city = address3.getCity()) != null && (cityValue = city.value) != null) ? ItemFactory.create(cityValue, R.string.home_quote_details_label_address_city, this.context) : null;
        HomeProperty property10 = save.getProperty();
        HomeAddress address4;
        SecretString zipCode;
        String zipCodeValue;
        itemArr[6] = (property10 != null && (address4 = property10.getAddress()) != null && (zipCode = address4.getZipCode()) != null && (zipCodeValue = zipCode.value) != null) ? ItemFactory.create(zipCodeValue, R.string.home_quote_details_label_address_zip_code, this.context) : null;

        HomeProperty property12 = save.getProperty();
        Section.Item staircaseItem = null;
        if (property12 != null) {
            // The staircase/entrance item is only possible when the property address exists, which
            // keeps the item consistent with the four address slots above.
            HomePropertyAddress propertyAddress = property12.getAddress();
            if (propertyAddress != null) {
                // Staircase and entrance are joined as "staircase - entrance"
                StringBuilder builder = new StringBuilder();
                SecretString staircase = propertyAddress.getStaircase();
                if (staircase != null) {
                    // Staircase "B" with entrance "2" gives "B - 2"; only entrance "2" gives "2";
                    // only staircase "B" gives "B".
                    builder.append(staircase.value);
                }
                SecretString entrance = propertyAddress.getEntrance();
                if (entrance != null) {
                    // The separator is added only when a staircase was appended, so a lone
                    // entrance has no leading dash.
                    if (propertyAddress.getStaircase() != null) {
                        builder.append(" - ");
                    }
                    builder.append(entrance.value);
                }
                // When neither part is present the builder is empty, the text is null, and slot 7
                // stays null rather than holding a blank item.
                String staircaseEntrance = builder.length() == 0 ? null : builder.toString();
                if (staircaseEntrance != null) {
                    staircaseItem = ItemFactory.create(staircaseEntrance, R.string.home_quote_details_label_address_staircase_entrance, this.context);
                }
            }
        }
        itemArr[7] = staircaseItem;

        HomeProperty property13 = save.getProperty();
        Section.Item constructionPeriodItem = null;
        if (property13 != null) {
            ConstructionPeriod constructionPeriod = property13.getConstructionPeriod();
            if (constructionPeriod != null) {
                String periodLabel;
                // The open-ended periods at both ends use localized resource strings, while each
                // closed decade is built by ItemFactory.decadeLabel from its starting year, such
                // as 1950 for DECADE_1950.
                switch (constructionPeriod) {
                    case BEFORE_1940:
                        periodLabel = this.context.getString(R.string.home_quote_details_label_construction_period_before_1940);
                        break;
                    case BEFORE_1970:
                        periodLabel = this.context.getString(R.string.home_quote_details_label_construction_period_before_1970);
                        break;
                    case DECADE_1940:
                        periodLabel = ItemFactory.decadeLabel(1940);
                        break;
                    case DECADE_1950:
                        periodLabel = ItemFactory.decadeLabel(1950);
                        break;
                    case DECADE_1960:
                        periodLabel = ItemFactory.decadeLabel(1960);
                        break;
                    case DECADE_1970:
                        periodLabel = ItemFactory.decadeLabel(1970);
                        break;
                    case DECADE_1980:
                        periodLabel = ItemFactory.decadeLabel(1980);
                        break;
                    case DECADE_1990:
                        periodLabel = ItemFactory.decadeLabel(1990);
                        break;
                    case DECADE_2000:
                        periodLabel = ItemFactory.decadeLabel(2000);
                        break;
                    case DECADE_2010:
                        periodLabel = ItemFactory.decadeLabel(2010);
                        break;
                    case DECADE_2020:
                        periodLabel = this.context.getString(R.string.home_quote_details_label_construction_period_after_2020);
                        break;
                    default:
                        throw new UnexpectedBranchException();
                }
                if (periodLabel != null) {
                    constructionPeriodItem = ItemFactory.create(periodLabel, R.string.home_quote_details_label_construction_period, this.context);
                }
            }
        }
        itemArr[8] = constructionPeriodItem;

        // Usage is read from the save itself, not from the property, so it can appear even when
        // the property is null.
        PropertyUsage propertyUsage = save.getPropertyUsage();
        Context context4 = this.context;
        Section.Item propertyUsageItem = null;
        if (propertyUsage != null) {
            // context4 and context5 hold the same Context as the field; the label is resolved
            // through one and the item is built with the field directly.
            Context context5 = context4;
            switch (propertyUsage) {
                case RENTED:
                    labelRes = R.string.home_property_usage_rented;
                    break;
                case UNINHABITED:
                    labelRes = R.string.home_property_usage_uninhabited;
                    break;
                case SECOND_HOUSE:
                    labelRes = R.string.home_property_usage_second_house;
                    break;
                case RESIDENTIAL:
                    labelRes = R.string.home_property_usage_residential;
                    break;
                default:
                    throw new UnexpectedBranchException();
            }
            String string4 = context5.getString(labelRes);
            if (string4 != null) {
                propertyUsageItem = ItemFactory.create(string4, R.string.home_property_usage, this.context);
            }
        }
        itemArr[9] = propertyUsageItem;

        HomeProperty property14 = save.getProperty();
        Section.Item squareMetersItem = null;
        // The area is formatted through a resource format string that takes the total square
        // meters as its single argument; a null total leaves slot 10 empty.
        if (property14 != null && property14.getTotalSquareMeters() != null) {
            String squareMeters = this.context.getString(R.string.home_quote_details_label_square_meters_format, property14.getTotalSquareMeters());
            squareMetersItem = ItemFactory.create(squareMeters, R.string.home_quote_details_label_square_meters, this.context);
        }
        itemArr[10] = squareMetersItem;

        // Past incidents and both coliving counts come from the contractor, which must be non-null
        // here.
        HomeContractor.PastIncidents pastIncidents = save.getContractor().getPastIncidents();
        Section.Item pastIncidentsItem = null;
        if (pastIncidents != null) {
            switch (pastIncidents) {
                case NONE:
                    labelRes = R.string.home_quote_details_label_past_incidents_none;
                    break;
                case ONE:
                    labelRes = R.string.home_quote_details_label_past_incidents_one;
                    break;
                case TWO_OR_MORE:
                    labelRes = R.string.home_quote_details_label_past_incidents_two_or_more;
                    break;
                default:
                    throw new UnexpectedBranchException();
            }
            String pastIncidentsLabel = this.context.getString(labelRes);
            if (pastIncidentsLabel != null) {
                pastIncidentsItem = ItemFactory.create(pastIncidentsLabel, R.string.home_quote_details_label_past_incidents, this.context);
            }
        }
        itemArr[11] = pastIncidentsItem;

        ColivingAdults colivingAdults = save.getContractor().getColivingAdults();
        Section.Item colivingAdultsItem = null;
        if (colivingAdults != null) {
            // Adults start at ONE while minors below also allow ZERO; both reuse the same numeric
            // label resources and differ only in their caption resource.
            switch (colivingAdults) {
                case ONE:
                    labelRes = R.string.home_label_coliving_one;
                    break;
                case TWO:
                    labelRes = R.string.home_label_coliving_two;
                    break;
                case THREE:
                    labelRes = R.string.home_label_coliving_three;
                    break;
                case FOUR:
                    labelRes = R.string.home_label_coliving_four;
                    break;
                case FIVE_OR_MORE:
                    labelRes = R.string.home_label_coliving_five_or_more;
                    break;
                default:
                    throw new UnexpectedBranchException();
            }
            String colivingAdultsLabel = this.context.getString(labelRes);
            if (colivingAdultsLabel != null) {
                colivingAdultsItem = ItemFactory.create(colivingAdultsLabel, R.string.home_label_coliving_adults, this.context);
            }
        }
        itemArr[12] = colivingAdultsItem;

        ColivingMinors colivingMinors = save.getContractor().getColivingMinors();
        Section.Item colivingMinorsItem = null;
        if (colivingMinors != null) {
            switch (colivingMinors) {
                case ZERO:
                    labelRes = R.string.home_label_coliving_zero;
                    break;
                case ONE:
                    labelRes = R.string.home_label_coliving_one;
                    break;
                case TWO:
                    labelRes = R.string.home_label_coliving_two;
                    break;
                case THREE:
                    labelRes = R.string.home_label_coliving_three;
                    break;
                case FOUR:
                    labelRes = R.string.home_label_coliving_four;
                    break;
                case FIVE_OR_MORE:
                    labelRes = R.string.home_label_coliving_five_or_more;
                    break;
                default:
                    throw new UnexpectedBranchException();
            }
            String colivingMinorsLabel = this.context.getString(labelRes);
            if (colivingMinorsLabel != null) {
                colivingMinorsItem = ItemFactory.create(colivingMinorsLabel, R.string.home_label_coliving_minors, this.context);
            }
        }
        itemArr[13] = colivingMinorsItem;

        // After compaction the list holds only the details actually known, still in slot order 0
        // to 13.
        List<Section.Item> propertyItems = NullFilters.filterNotNullTo(itemArr, new ArrayList<>());
        Section section2 = new Section(string5, propertyItems);
        boolean isEmpty = section2.items.isEmpty();
        // An all-null property array becomes a null slot, so the final null filter removes the
        // property section entirely.
        sectionArr[1] = isEmpty ? null : section2;

        Context context7 = this.context;
        String string6 = context7.getString(R.string.label_contractor);
        Section.Item[] contractorArr = new Section.Item[5];
        // Full name and the other contractor fields go into five ordered slots; any null result is
        // dropped by the filter below, so the contractor section can shrink.
        contractorArr[0] = ItemFactory.fullName(save.getContractor(), this.context);
        Gender gender = save.getContractor().getGender();
        String genderLabel;
        // A gender is shown only if one is set and ItemFactory.genderLabel returns a non-null
        // label for it.
        contractorArr[1] = (gender != null && (genderLabel = ItemFactory.genderLabel(gender, this.context)) != null) ? ItemFactory.create(genderLabel, R.string.label_gender, this.context) : null;
        HomeContractorAddress contractorAddress = save.getContractor().getAddress();
        String residentialAddress;
        // The contractor address is formatted into a SecretString whose value must be non-null for
        // the residential-address item to appear.
        contractorArr[2] = (contractorAddress != null && (residentialAddress = ItemFactory.formatAddress(contractorAddress).value) != null) ? ItemFactory.create(residentialAddress, R.string.home_quote_details_label_residential_address, this.context) : null;
        // Birth date and city of birth are always attempted, with no null check before
        // ItemFactory.create.
        contractorArr[3] = ItemFactory.create(DateFormatter.formatBirthDate(save.getContractor().getBirthDate()), R.string.label_birth_date, this.context);
        contractorArr[4] = ItemFactory.create(save.getContractor().getCityOfBirth(), R.string.home_quote_details_label_birth_city, this.context);
        List<Section.Item> contractorItems = NullFilters.filterNotNullTo(contractorArr, new ArrayList<>());
        Section section3 = new Section(string6, contractorItems);
        sectionArr[2] = section3;

        Context context8 = this.context;
        String string7 = context8.getString(R.string.label_contacts);
        // Arrays.asList gives a fixed-size list with no null filtering, so the contacts section
        // always holds exactly two entries.
        List<Section.Item> contactItems = Arrays.asList(ItemFactory.create(save.getContractor().getEmail().value, R.string.label_email, this.context), ItemFactory.create(save.getContractor().getMobilePhone().value, R.string.label_phone, this.context));
        sectionArr[3] = new Section(string7, contactItems);

        // The first pass removes sections left null, which can only be the property slot. The loop
        // then drops any section whose item list is empty, for example a billing section whose
        // three items all came back null.
        List<Section> sections = NullFilters.filterNotNullTo(sectionArr, new ArrayList<>());
        List<Section> nonEmptySections = new ArrayList<>();
        for (Section candidate : sections) {
            if (!candidate.items.isEmpty()) {
                nonEmptySections.add(candidate);
            }
        }
        // Sections with the same items are kept only once, first one wins
        Set<List<Section.Item>> seenItems = new HashSet<>();
        List<Section> distinctSections = new ArrayList<>();
        for (Section candidate : nonEmptySections) {
            if (seenItems.add(candidate.items)) {
                distinctSections.add(candidate);
            }
        }
        // The result is a new ArrayList in original section order, never null; it is empty only if
        // every section was removed.
        return distinctSections;
    }
}
