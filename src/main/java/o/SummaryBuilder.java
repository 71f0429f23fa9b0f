/*
 * Builds the label/value rows of a summary for a legal person and their vehicle. buildSummary
 * reads each value from Person.Legal and Vehicle, pairs it with a localized label resolved through
 * the Context, and collects the rows in a fixed order: company name, VAT number, one or two office
 * addresses, company type, then a vehicle activity slot. Places go through PlaceFormatter, the
 * company type through CompanyTypeFormatter and a van's activity through ActivityFormatter, while
 * the Context serves only to look up label strings.
 */
package o;

import android.content.Context;

import it.prima.feature.quotation.motor.person.Person;
import it.prima.feature.quotation.motor.person.Place;
import it.prima.feature.quotation.motor.vehicle.Van;
import it.prima.feature.quotation.motor.vehicle.Vehicle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryBuilder implements SummaryProvider {
    private final ActivityFormatter activityFormatter;
    /**
     * Used only to resolve label strings, so labels follow this context's resources and locale.
     */
    private final Context context;
    private final CompanyTypeFormatter companyTypeFormatter;
    private final PlaceFormatter placeFormatter;

    /**
     * Injected constructor; each dependency is null-checked here and reused by every buildSummary
     * call.
     */
    @Inject
    public SummaryBuilder(Context context, CompanyTypeFormatter companyTypeFormatter, ActivityFormatter activityFormatter, PlaceFormatter placeFormatter) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(companyTypeFormatter, "");
        Intrinsics.checkNotNullParameter(activityFormatter, "");
        Intrinsics.checkNotNullParameter(placeFormatter, "");
        this.context = context;
        this.companyTypeFormatter = companyTypeFormatter;
        this.activityFormatter = activityFormatter;
        this.placeFormatter = placeFormatter;
    }

    @Override // o.SummaryProvider
    public final List<Summary.Item> buildSummary(Person.Legal legal, Vehicle vehicle) {
        Intrinsics.checkNotNullParameter(legal, "");
        Intrinsics.checkNotNullParameter(vehicle, "");
        Context context = this.context;
        // Presized for five rows; the final list has 5 when both offices are the same and 6 when
        // they differ, counting the activity slot.
        ItemCollector itemCollector = new ItemCollector(5);
        String companyName = legal.getCompanyName();
        Intrinsics.checkNotNullParameter(context, "");
        Summary.Item.Companion companion = Summary.Item.Companion;
        String companyNameLabel = context.getString(it.prima.R.string.motor_insurance_legal_person_company_name);
        Intrinsics.checkNotNullExpressionValue(companyNameLabel, "");
        // Company name and VAT are passed through as read, without any formatter.
        Summary.Item companyNameItem = ((Summary.Item.Companion) null).create(companyNameLabel, companyName);
        itemCollector.items.add(companyNameItem);
        String vat = legal.getVat();
        Intrinsics.checkNotNullParameter(context, "");
        Summary.Item.Companion companion1 = Summary.Item.Companion;
        String vatLabel = context.getString(it.prima.R.string.motor_insurance_legal_person_vat_number);
        Intrinsics.checkNotNullExpressionValue(vatLabel, "");
        Summary.Item vatItem = ((Summary.Item.Companion) null).create(vatLabel, vat);
        itemCollector.items.add(vatItem);
        boolean registeredOfficeEqualFieldOffice = legal.getRegisteredOfficeEqualFieldOffice();
        // stays null unless the vehicle is a van
        Summary.Item activityItem = null;
        Summary.Item[] officeItems;
        // When the registered office is also the field office, a single address row is built;
        // otherwise a second row for the field office follows it.
        if (registeredOfficeEqualFieldOffice) {
            officeItems = new Summary.Item[1];
            Context registeredOfficeContext = this.context;
            Place registeredOffice = legal.getRegisteredOffice();
            // A missing registered office gives a null value rather than dropping the row, so the
            // address row is always created.
            String registeredOfficeAddress = registeredOffice != null ? placeFormatter.format(registeredOffice) : null;
            Intrinsics.checkNotNullParameter(registeredOfficeContext, "");
            Summary.Item.Companion companion2 = Summary.Item.Companion;
            String registeredOfficeLabel = registeredOfficeContext.getString(it.prima.R.string.motor_insurance_legal_person_registered_office_address);
            Intrinsics.checkNotNullExpressionValue(registeredOfficeLabel, "");
            officeItems[0] = ((Summary.Item.Companion) null).create(registeredOfficeLabel, registeredOfficeAddress);
        } else {
            officeItems = new Summary.Item[2];
            Context registeredOfficeContext = this.context;
            Place registeredOffice = legal.getRegisteredOffice();
            String registeredOfficeAddress = registeredOffice != null ? placeFormatter.format(registeredOffice) : null;
            Intrinsics.checkNotNullParameter(registeredOfficeContext, "");
            Summary.Item.Companion companion2 = Summary.Item.Companion;
            String registeredOfficeLabel = registeredOfficeContext.getString(it.prima.R.string.motor_insurance_legal_person_registered_office_address);
            Intrinsics.checkNotNullExpressionValue(registeredOfficeLabel, "");
            officeItems[0] = ((Summary.Item.Companion) null).create(registeredOfficeLabel, registeredOfficeAddress);
            Context fieldOfficeContext = this.context;
            Place fieldOffice = legal.getFieldOffice();
            // Same null handling for the field office: no place means a null value, not a missing
            // row.
            String fieldOfficeAddress = fieldOffice != null ? placeFormatter.format(fieldOffice) : null;
            Intrinsics.checkNotNullParameter(fieldOfficeContext, "");
            Summary.Item.Companion companion3 = Summary.Item.Companion;
            String fieldOfficeLabel = fieldOfficeContext.getString(it.prima.R.string.motor_insurance_legal_person_field_office_address);
            Intrinsics.checkNotNullExpressionValue(fieldOfficeLabel, "");
            officeItems[1] = ((Summary.Item.Companion) null).create(fieldOfficeLabel, fieldOfficeAddress);
        }
        // The one or two office rows go in here, between the VAT row and the company-type row.
        itemCollector.addSpread(officeItems);
        // The company type is formatted before its label is fetched; the formatter receives
        // whatever getCompanyType returns.
        String companyType = companyTypeFormatter.format(legal.getCompanyType());
        Intrinsics.checkNotNullParameter(context, "");
        Summary.Item.Companion companion4 = Summary.Item.Companion;
        String companyTypeLabel = context.getString(it.prima.R.string.motor_insurance_legal_person_company_type_label);
        Intrinsics.checkNotNullExpressionValue(companyTypeLabel, "");
        Summary.Item companyTypeItem = ((Summary.Item.Companion) null).create(companyTypeLabel, companyType);
        itemCollector.items.add(companyTypeItem);
        // Only a Van carries an activity, which is formatted through ActivityFormatter before the
        // row is made.
        if (vehicle instanceof Van) {
            Context activityContext = this.context;
            String activity = activityFormatter.format(((Van) vehicle).getActivity());
            Intrinsics.checkNotNullParameter(activityContext, "");
            Summary.Item.Companion companion5 = Summary.Item.Companion;
            String activityLabel = activityContext.getString(it.prima.R.string.motor_insurance_vehicle_activity_label);
            Intrinsics.checkNotNullExpressionValue(activityLabel, "");
            activityItem = ((Summary.Item.Companion) null).create(activityLabel, activity);
        }
        // The activity slot is added even when null, so non-van vehicles end the list with a null
        // entry and the row count stays the same.
        itemCollector.items.add(activityItem);
        // Copies the collected rows into a Summary.Item array of exact size and then into a fresh
        // ArrayList, which is what callers receive.
        Summary.Item[] items = new Summary.Item[itemCollector.items.size()];
        Object[] array = itemCollector.items.toArray(items);
        Intrinsics.checkNotNullParameter(array, "");
        Intrinsics.checkNotNullParameter(array, "");
        return (List) ArrayUtils.toCollection(array, (Collection) new ArrayList());
    }
}
