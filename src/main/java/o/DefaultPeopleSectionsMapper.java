/*
 * Turns an insurance into up to three person-detail sections in fixed order: owner, contractor,
 * driver. Each person becomes a list of items through itemsFor, which hands natural persons to the
 * natural mapper and legal persons to the legal mapper, passing the vehicle along. The owner
 * section is always built; the contractor section only when the contractor is flagged as not the
 * owner and is present; the driver section only when a driver is present. A person that is neither
 * natural nor legal raises getKnownActivityEmbeddingCerts.
 */
package o;

import android.content.Context;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.quotation.motor.person.Person;
import it.prima.feature.quotation.motor.vehicle.Vehicle;

import java.util.ArrayList;
import java.util.Collection;

import o.createLocalApprovalIntent;
import o.getGroupOfPlatformPermission;
import o.getKnownActivityEmbeddingCerts;
import o.startAppDetailsActivity;

public final class DefaultPeopleSectionsMapper implements PeopleSectionsMapper {
    private final Context context;
    private final LegalPersonItemsMapper legalMapper;
    private final NaturalPersonItemsMapper naturalMapper;

    @createLocalApprovalIntent
    public DefaultPeopleSectionsMapper(Context context, NaturalPersonItemsMapper naturalMapper, LegalPersonItemsMapper legalMapper) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(naturalMapper, "");
        getGroupOfPlatformPermission.extraCallback(legalMapper, "");
        this.context = context;
        this.naturalMapper = naturalMapper;
        this.legalMapper = legalMapper;
    }

    @Override
    public final java.util.List<DetailsSection> toSections(Insurance insurance) {
        String ownerTitle;
        String contractorTitle;
        getGroupOfPlatformPermission.extraCallback(insurance, "");
        // Slot order fixes display order: index 0 owner, 1 contractor, 2 driver. An omitted
        // section leaves its slot null until the final step.
        DetailsSection[] sections = new DetailsSection[3];
        Person owner = insurance.getOwner();
        // The owner title depends on the owner's kind. An owner of any other Person subtype ends
        // the mapping here, before any section exists.
        if (owner instanceof Person.Natural) {
            ownerTitle = this.context.getString(it.prima.R.string.motor_insurance_owner_section_title_natural_person);
        } else if (owner instanceof Person.Legal) {
            ownerTitle = this.context.getString(it.prima.R.string.motor_insurance_owner_section_title_legal_person);
        } else {
            throw new getKnownActivityEmbeddingCerts();
        }
        getGroupOfPlatformPermission.onActivityLayout(ownerTitle);
        // The owner is read from the insurance again rather than reusing the local owner, so
        // getOwner is called more than once per mapping.
        java.util.List<DetailsSection.Item> ownerItems = itemsFor(insurance.getOwner(), insurance.getVehicle());
        sections[0] = new DetailsSection(ownerTitle, ownerItems);
        // The contractor title follows the owner's person type.
        Person currentOwner = insurance.getOwner();
        if (currentOwner instanceof Person.Natural) {
            contractorTitle = this.context.getString(it.prima.R.string.motor_insurance_contractor_section_title_natural_person);
        } else if (currentOwner instanceof Person.Legal) {
            contractorTitle = this.context.getString(it.prima.R.string.motor_insurance_contractor_section_title_legal_person);
        } else {
            throw new getKnownActivityEmbeddingCerts();
        }
        getGroupOfPlatformPermission.onActivityLayout(contractorTitle);
        DetailsSection contractorSection = null;
        // When the contractor is the owner, slot 1 stays null, so the owner's data appears only
        // once. A null contractor or null items also leave it null.
        if (!insurance.getContractorIsOwner()) {
            Person contractor = insurance.getContractor();
            java.util.List<DetailsSection.Item> contractorItems = contractor != null ? itemsFor(contractor, insurance.getVehicle()) : null;
            if (contractorItems != null) {
                contractorSection = new DetailsSection(contractorTitle, contractorItems);
            }
        }
        sections[1] = contractorSection;
        Person driver = insurance.getDriver();
        // The driver title is looked up only when there are driver items, unlike the owner and
        // contractor titles, which are resolved whether or not their section is kept.
        java.util.List<DetailsSection.Item> driverItems = driver != null ? itemsFor(driver, insurance.getVehicle()) : null;
        DetailsSection driverSection = null;
        if (driverItems != null) {
            String driverTitle = this.context.getString(it.prima.R.string.motor_insurance_driver_section_title);
            getGroupOfPlatformPermission.onActivityResized(driverTitle, "");
            driverSection = new DetailsSection(driverTitle, driverItems);
        }
        sections[2] = driverSection;
        getGroupOfPlatformPermission.extraCallback(sections, "");
        getGroupOfPlatformPermission.extraCallback(sections, "");
        // Drop the sections that are absent.
        return (java.util.List) startAppDetailsActivity.onActivityLayout(sections, (Collection) new ArrayList());
    }

    /**
     * Picks the mapper by the person's runtime type and returns its item list unchanged. The same
     * vehicle is passed for every person.
     */
    private final java.util.List<DetailsSection.Item> itemsFor(Person person, Vehicle vehicle) {
        if (person instanceof Person.Natural) {
            return this.naturalMapper.map((Person.Natural) person, vehicle);
        }
        if (person instanceof Person.Legal) {
            return this.legalMapper.map((Person.Legal) person, vehicle);
        }
        // Reached only for a Person that is neither Natural nor Legal.
        throw new getKnownActivityEmbeddingCerts();
    }
}
