/*
 * Turns a saved motor quotation into an ordered list of labelled detail sections for display.
 * buildSections reads the Save and its Vehicle. It looks up each label from Android string
 * resources through the injected Context, and formats values with the injected resolver and
 * formatter and with static date and number helpers. Six sections are built in a fixed order:
 * insurance data, vehicle, owner, contractor, driver and contacts, with the three person sections
 * coming from PersonSections.build. Sections with no items are then removed, and a section whose
 * items equal an earlier section's is dropped, so the first one wins.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.quotation.motor.save.model.Save;
import it.prima.feature.quotation.motor.vehicle.Vehicle;
import it.prima.secret.SecretString;

import j$.time.ZonedDateTime;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Holds no state of its own beyond the injected collaborators, so buildSections depends only on
 * its Save argument and on what those collaborators return.
 */
public final class SaveDetailSectionsProvider implements SectionProvider {
    private final Context context;
    /**
     * Maps the Save's GuideType to an object whose name becomes the guide type value.
     */
    private final GuideTypeResolver guideTypeResolver;
    private final PowerSourceFormatter powerSourceFormatter;
    /**
     * Used only as an argument to PersonSections.build for the owner, contractor and driver
     * sections.
     */
    private final DetailSink sink;

    /**
     * The four collaborators are supplied by constructor injection and stored as they are.
     */
    @ConstructorInject
    public SaveDetailSectionsProvider(Context context, GuideTypeResolver guideTypeResolver, PowerSourceFormatter powerSourceFormatter, DetailSink detailSink) {
        this.context = context;
        this.guideTypeResolver = guideTypeResolver;
        this.powerSourceFormatter = powerSourceFormatter;
        this.sink = detailSink;
    }

    /**
     * Builds the section list fresh on each call and returns a new list, so callers can hold it
     * without it changing later.
     */
    @Override
    public final List<DetailSection> buildSections(Save save) {
        // Six slots, one per section, filled in display order and collected at the end.
        DetailSection[] detailSectionArr = new DetailSection[6];
        String string = this.context.getString(R.string.label_assurance);
        SecretString code = save.getCode();
        Context context = this.context;
        // The quotation code is read from the SecretString's value field and shown as plain text.
        String str3 = code.value;
        String string2 = context.getString(R.string.quote_detail_label_code_save);
        DetailSection.DetailItem create = DetailSection.DetailItem.Companion.create(string2, str3);
        Context context2 = this.context;
        ZonedDateTime effectiveDate = save.getEffectiveDate();
        String format = DateFormats.formatZonedDate(effectiveDate);
        String string3 = context2.getString(R.string.label_effective_date);
        DetailSection.DetailItem create2 = DetailSection.DetailItem.Companion.create(string3, format);
        Context context3 = this.context;
        GuideType guideType = save.getGuideType();
        GuideTypeResolver guideTypeResolver = this.guideTypeResolver;
        // Only the name of the resolved guide type is shown, not the GuideType itself.
        String str4 = guideTypeResolver.resolve(guideType).name;
        String string4 = context3.getString(R.string.label_guide_type);
        DetailSection.DetailItem create3 = DetailSection.DetailItem.Companion.create(string4, str4);
        Context context4 = this.context;
        int toRiskCategory = save.getToRiskCategory();
        // Risk category, claim count and insured years are ints turned into decimal text, so 0 is
        // shown as "0" rather than left out.
        String valueOf = String.valueOf(toRiskCategory);
        String string5 = context4.getString(R.string.label_risk_category);
        DetailSection.DetailItem create4 = DetailSection.DetailItem.Companion.create(string5, valueOf);
        Context context5 = this.context;
        int totalNumberOfClaims = save.getTotalNumberOfClaims();
        String valueOf2 = String.valueOf(totalNumberOfClaims);
        String string6 = context5.getString(R.string.quote_details_label_claims_last_five_years);
        DetailSection.DetailItem create5 = DetailSection.DetailItem.Companion.create(string6, valueOf2);
        Context context6 = this.context;
        int insuredYears = save.getInsuredYears();
        String valueOf3 = String.valueOf(insuredYears);
        String string7 = context6.getString(R.string.quote_details_label_insured_years);
        // Every item in the insurance section is always created, so this array has no null slots.
        DetailSection.DetailItem[] items = new DetailSection.DetailItem[6];
        items[0] = create;
        items[1] = create2;
        items[2] = create3;
        items[3] = create4;
        items[4] = create5;
        items[5] = DetailSection.DetailItem.Companion.create(string7, valueOf3);
        detailSectionArr[0] = new DetailSection(string, (List) ArrayCollector.collectInto(items, new ArrayList()));
        Context context7 = this.context;
        Vehicle vehicle = save.getVehicle();
        PowerSourceFormatter powerSourceFormatter = this.powerSourceFormatter;
        String string8 = context7.getString(R.string.label_vehicle);
        // Slots 4 to 7 hold null when the matching vehicle data is absent, and those nulls are
        // passed to ArrayCollector.collectInto with the rest.
        DetailSection.DetailItem[] items2 = new DetailSection.DetailItem[8];
        String str5 = vehicle.getPlateNumber().value;
        String string9 = context7.getString(R.string.label_plate_number);
        items2[0] = DetailSection.DetailItem.Companion.create(string9, str5);
        String format2 = DateFormats.formatDate(vehicle.getRegistrationDate());
        String string10 = context7.getString(R.string.label_registration_date);
        items2[1] = DetailSection.DetailItem.Companion.create(string10, format2);
        String format3 = DateFormats.formatDate(vehicle.getPurchaseDate());
        String string11 = context7.getString(R.string.label_purchase_date);
        items2[2] = DetailSection.DetailItem.Companion.create(string11, format3);
        // Brand and model are joined by a single space and labelled with the same string as the
        // section title.
        String str6 = vehicle.getBrandName() + " " + vehicle.getModelName();
        String string12 = context7.getString(R.string.label_vehicle);
        items2[3] = DetailSection.DetailItem.Companion.create(string12, str6);
        Number yearMileage = vehicle.getYearMileage();
        DetailSection.DetailItem detailItem = null;
        if (yearMileage != null) {
            // The mileage is cut to an int and grouped by Italian rules, so 12345.9 becomes
            // "12.345".
            String format4 = NumberFormat.getIntegerInstance(Locale.ITALY).format(Integer.valueOf(yearMileage.intValue()));
            String string13 = context7.getString(R.string.quote_details_label_mileage);
            detailItem = DetailSection.DetailItem.Companion.create(string13, format4);
        }
        items2[4] = detailItem;
        Integer kw = vehicle.getKw();
        Integer displacement = vehicle.getDisplacement();
        DetailSection.DetailItem detailItem2;
        // When both values exist they share one item, for example displacement 1598 and kw 85 give
        // "1598 - 85 KW" under the displacement label. With kw only the value is "85 KW", with
        // displacement only it is "1598", and with neither the slot stays null.
        if (kw != null && displacement != null) {
            String str7 = displacement + " - " + kw + " KW";
            String string21 = context7.getString(R.string.quote_details_label_displacement);
            detailItem2 = DetailSection.DetailItem.Companion.create(string21, str7);
        } else if (kw != null) {
            String str = kw + " KW";
            String string14 = context7.getString(R.string.quote_details_label_kw);
            detailItem2 = DetailSection.DetailItem.Companion.create(string14, str);
        } else if (displacement != null) {
            String str = displacement.toString();
            String string15 = context7.getString(R.string.label_displacement);
            detailItem2 = DetailSection.DetailItem.Companion.create(string15, str);
        } else {
            detailItem2 = null;
        }
        items2[5] = detailItem2;
        PowerSource powerSource = vehicle.getPowerSource();
        DetailSection.DetailItem detailItem3 = null;
        if (powerSource != null) {
            // The text for the power source comes from the injected formatter.
            String format5 = powerSourceFormatter.format(powerSource);
            String string16 = context7.getString(R.string.label_power_source);
            detailItem3 = DetailSection.DetailItem.Companion.create(string16, format5);
        }
        items2[6] = detailItem3;
        Number marketValue = vehicle.getMarketValue();
        DetailSection.DetailItem detailItem4 = null;
        if (marketValue != null) {
            // The market value is turned into a float before formatting, so values beyond float
            // precision are rounded first.
            String format6 = FloatParser.format(marketValue.floatValue());
            String string17 = context7.getString(R.string.quote_details_label_market_value);
            detailItem4 = DetailSection.DetailItem.Companion.create(string17, format6);
        }
        items2[7] = detailItem4;
        detailSectionArr[1] = new DetailSection(string8, (List) ArrayCollector.collectInto(items2, new ArrayList()));
        // Each person section gets its own title resource. One that comes back with no items is
        // removed by the empty filter below.
        detailSectionArr[2] = PersonSections.build(this.context, save.getOwner(), R.string.label_owner, this.sink);
        detailSectionArr[3] = PersonSections.build(this.context, save.getContractor(), R.string.label_contractor, this.sink);
        detailSectionArr[4] = PersonSections.build(this.context, save.getDriver(), R.string.quote_detail_label_driver, this.sink);
        String string18 = this.context.getString(R.string.label_contacts);
        DetailSection.DetailItem[] items3 = new DetailSection.DetailItem[2];
        Context context8 = this.context;
        // Email is always added. The phone item is added only when a mobile phone SecretString is
        // present and its value is non-null.
        String str2 = save.getEmail().value;
        String string19 = context8.getString(R.string.label_email);
        items3[0] = DetailSection.DetailItem.Companion.create(string19, str2);
        Context context9 = this.context;
        SecretString mobilePhone = save.getMobilePhone();
        String str8 = mobilePhone != null ? mobilePhone.value : null;
        DetailSection.DetailItem detailItem5 = null;
        if (str8 != null) {
            String string20 = context9.getString(R.string.label_phone);
            detailItem5 = DetailSection.DetailItem.Companion.create(string20, str8);
        }
        items3[1] = detailItem5;
        detailSectionArr[5] = new DetailSection(string18, (List) ArrayCollector.collectInto(items3, new ArrayList()));
        // Gathers all six sections in order before filtering, so both filters below see them in
        // display order.
        List<DetailSection> sections = (List) ArrayCollector.collectInto(detailSectionArr, new ArrayList());
        // Drop sections without items, then sections whose items repeat an earlier section's
        List<DetailSection> nonEmpty = new ArrayList<>();
        // Removes sections whose item collection is empty, for example a contacts section that
        // would otherwise show nothing.
        for (DetailSection section : sections) {
            if (!section.items.isEmpty()) {
                nonEmpty.add(section);
            }
        }
        // HashSet.add returns false when an equal items value is already present, so a later
        // section whose items equal an earlier one's is skipped. For example, if the contractor
        // section's items equal the owner's, only the owner section is kept.
        HashSet<Object> seen = new HashSet<>();
        List<DetailSection> distinct = new ArrayList<>();
        for (DetailSection section : nonEmpty) {
            if (seen.add(section.items)) {
                distinct.add(section);
            }
        }
        // Order is preserved through both filters, so the result lists the surviving sections in
        // their original order.
        return distinct;
    }
}
