/*
 * Assembles a branching form as linked FormStep objects. A header section for the current vehicle
 * leads into yes/no questions, and each answer routes to a field step, a rejection step or a
 * shared completion step. Each QuestionStep and FieldsStep receives its successors through its
 * constructor, so build creates the leaves first and returns the header FieldsStep last. All text
 * comes from context.resources, and the power-source options come from context.configProvider.
 */
package app;

import android.os.Bundle;

import it.prima.feature.quotation.motor.vehicle.Vehicle;
import it.prima.feature.substitution.model.PowerSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class SubstitutionFormBuilder {

    /**
     * Supplies the string resources, the completion step factory, the shared fields and the
     * configuration that build reads.
     */
    private final SubstitutionFormContext context;

    @Injectable
    public SubstitutionFormBuilder(SubstitutionFormContext context) {
        this.context = context;
    }

    // Builds the question tree of the substitution form, starting from the current vehicle header.
    public final FormStep build(SubstitutionFormInput data) {
        // This single completion step ends every successful branch: after the vehicle fields,
        // after the plate fields, and directly from the second answer of the plate-substituted
        // question.
        FormStep completionStep = this.context.completionStepFactory.create(data);
        Vehicle.Type vehicleType = data.vehicle.getVehicleType();
        String vehicleTypeLabel;
        // Car and Van are matched by equality with their singletons and Motorcycle by instanceof.
        // Any other type throws UnmatchedBranchException, so a new Vehicle.Type needs its own
        // branch here.
        if (RuntimeChecks.areEqual(vehicleType, Vehicle.Type.Car.INSTANCE)) {
            vehicleTypeLabel = this.context.resources.getString(it.prima.R.string.substitution_form_header_current_vehicle_car);
        }
        else if (vehicleType instanceof Vehicle.Type.Motorcycle) {
            vehicleTypeLabel = this.context.resources.getString(it.prima.R.string.substitution_form_header_current_vehicle_moto);
        }
        else {
            if (!RuntimeChecks.areEqual(vehicleType, Vehicle.Type.Van.INSTANCE)) {
                throw new UnmatchedBranchException();
            }
            vehicleTypeLabel = this.context.resources.getString(it.prima.R.string.substitution_form_header_current_vehicle_van);
        }
        int vehicleIcon = SubstitutionFormContext.vehicleIcon(data.vehicle.getVehicleType());
        // The format arguments are passed in this order: code, type label, model name, plate
        // number.
        String currentVehicleHeader = this.context.resources.getString(it.prima.R.string.substitution_form_header_current_vehicle,
                data.vehicle.getCode().value, vehicleTypeLabel, data.vehicle.getModelName(),
                data.vehicle.getPlateNumber().value);
        // The header value set holds the code, model name and plate number, but not the type
        // label.
        String[] elements = { data.vehicle.getCode().value, data.vehicle.getModelName(), data.vehicle.getPlateNumber().value };
        Set headerValues = SetBuilders.setOf(elements);
        java.util.List vehicleSections = Collections.singletonList(new VehicleHeader(vehicleIcon, currentVehicleHeader, headerValues));
        FieldKey.Question vehicleSubstitutedKey = SubstitutionField.Question.IS_VEHICLE_SUBSTITUTED.key;
        String vehicleSubstitutedQuestion = this.context.resources.getString(it.prima.R.string.substitution_form_question_vehicle_substituted);
        FieldKey.Question plateNumberAvailableKey = SubstitutionField.Question.IS_PLATE_NUMBER_AVAILABLE.key;
        String plateAvailableQuestion = this.context.resources.getString(it.prima.R.string.substitution_form_question_vehicle_plate_available);
        FieldKey.Question oldVehicleSoldKey = SubstitutionField.Question.IS_OLD_VEHICLE_SOLD_IN_SHORT_WHILE.key;
        // The old-vehicle question embeds the current plate number as its format argument.
        String oldVehicleSoldQuestion = this.context.resources.getString(it.prima.R.string.substitution_form_question_old_vehicle_sold,
                data.vehicle.getPlateNumber().value);
        Collection commonFields = this.context.commonFields();
        // Seven slots, indexes 0 to 6: purchase date, registration date, brand, model, finiture,
        // power source, loan.
        FormField[] vehicleFields = new FormField[7];
        FieldKey.Date purchaseDateKey = SubstitutionField.DateField.VEHICLE_PURCHASE_DATE.key;
        String purchaseDateLabel = this.context.resources.getString(it.prima.R.string.substitution_form_field_label_vehicle_purchase_date);
        vehicleFields[0] = new DateFormField(purchaseDateKey, purchaseDateLabel);
        FieldKey.Date registrationDateKey = SubstitutionField.DateField.VEHICLE_REGISTRATION_DATE.key;
        String registrationDateLabel = this.context.resources.getString(it.prima.R.string.substitution_form_field_label_vehicle_registration_date);
        vehicleFields[1] = new DateFormField(registrationDateKey, registrationDateLabel);
        FieldKey.Search brandKey = SubstitutionField.SearchField.VEHICLE_BRAND.key;
        String brandLabel = this.context.resources.getString(it.prima.R.string.substitution_form_field_label_vehicle_brand);
        String brandHint = this.context.resources.getString(it.prima.R.string.substitution_form_search_view_hint);
        // The search fields form a chain, each depending on a single key: brand on registration
        // date, model on brand, and finiture on model.
        Set brandDependencies = Collections.singleton(SubstitutionField.DateField.VEHICLE_REGISTRATION_DATE.key);
        vehicleFields[2] = new SearchFormField(brandKey, brandLabel, brandHint, brandDependencies);
        FieldKey.Search modelKey = SubstitutionField.SearchField.VEHICLE_MODEL.key;
        String modelLabel = this.context.resources.getString(it.prima.R.string.substitution_form_field_label_vehicle_model);
        String modelHint = this.context.resources.getString(it.prima.R.string.substitution_form_search_view_hint);
        Set modelDependencies = Collections.singleton(SubstitutionField.SearchField.VEHICLE_BRAND.key);
        vehicleFields[3] = new SearchFormField(modelKey, modelLabel, modelHint, modelDependencies);
        FieldKey.Search finitureKey = SubstitutionField.SearchField.VEHICLE_FINITURE.key;
        String finitureLabel = this.context.resources.getString(it.prima.R.string.substitution_form_field_label_vehicle_finiture);
        String finitureHint = this.context.resources.getString(it.prima.R.string.substitution_form_search_view_hint);
        Set finitureDependencies = Collections.singleton(SubstitutionField.SearchField.VEHICLE_MODEL.key);
        vehicleFields[4] = new SearchFormField(finitureKey, finitureLabel, finitureHint, finitureDependencies);
        FieldKey.Dropdown powerSourceKey = SubstitutionField.DropdownField.VEHICLE_POWER_SOURCE.key;
        String powerSourceLabel = this.context.resources.getString(it.prima.R.string.substitution_form_field_label_vehicle_power_source);
        String powerSourceHint = this.context.resources.getString(it.prima.R.string.substitution_form_dropdown_hint);
        Iterable<PowerSource> powerSources = (Iterable) this.context.configProvider.config.getPowerSources();
        // Presizes the list with the collection's size when powerSources is a Collection, and with
        // 10 otherwise.
        int capacity = (powerSources instanceof Collection) ? ((Collection) powerSources).size() : 10;
        Collection collection = new ArrayList<>(capacity);
        for (PowerSource powerSource : powerSources) {
            String displayValue = powerSource.getDisplayValue();
            // Each option's Bundle holds the whole PowerSource, encoded to bytes by
            // SerialCodec.DEFAULT with its companion serializer and stored under "data". The
            // option's visible text is getDisplayValue().
            byte[] encoded = SerialCodec.DEFAULT.encodeToByteArray((ValueSerializer) PowerSource.Companion.serializer(), powerSource);
            Bundle optionData = Bundles.bundleOf(new KeyValue<>("data", encoded));
            collection.add(new DropdownFormField.Option(displayValue, optionData, null));
        }
        java.util.List options = (java.util.List) collection;
        vehicleFields[5] = new DropdownFormField(powerSourceKey, powerSourceHint, powerSourceLabel, options, null, 16, null);
        FieldKey.BooleanChoice hasLoanKey = SubstitutionField.BooleanField.VEHICLE_HAS_LOAN.key;
        String hasLoanLabel = this.context.resources.getString(it.prima.R.string.substitution_form_field_label_vehicle_has_loan);
        String yesLabel = this.context.resources.getString(it.prima.R.string.form_view_boolean_question_yes);
        CharSequence yesText = yesLabel;
        Bundle bundle = Bundles.bundleOf(new KeyValue<>("data", Boolean.TRUE));
        FormField[] loanFields = new FormField[2];
        FieldKey.Text loanCompanyKey = SubstitutionField.TextField.VEHICLE_LOAN_COMPANY_NAME.key;
        String loanCompanyLabel = this.context.resources.getString(it.prima.R.string.substitution_form_field_label_loan_company_name);
        String loanCompanyHint = this.context.resources.getString(it.prima.R.string.substitution_form_field_hint_loan_company_name);
        loanFields[0] = new TextFormField(loanCompanyKey, loanCompanyLabel, loanCompanyHint);
        FieldKey.ExpiryDate loanExpirationKey = SubstitutionField.ExpiryField.VEHICLE_LOAN_EXPIRATION.key;
        String loanExpirationLabel = this.context.resources.getString(it.prima.R.string.substitution_form_field_label_loan_expiration_date);
        loanFields[1] = new ExpiryFormField(loanExpirationKey, loanExpirationLabel);
        java.util.List loanFieldList = Arrays.asList(loanFields);
        // The loan sub-step has no successor (null); it is reached only through the Yes option of
        // the loan question.
        FormStep loanStep = new FieldsStep(loanFieldList, null);
        ChoiceOption yesOption = new ChoiceOption(yesText, bundle, loanStep);
        String noLabel = this.context.resources.getString(it.prima.R.string.form_view_boolean_question_no);
        CharSequence noText = noLabel;
        Bundle noBundle = Bundles.bundleOf(new KeyValue<>("data", Boolean.FALSE));
        // No stores Boolean.FALSE under "data" and has no follow-up step, while Yes stores TRUE
        // and leads to the loan fields.
        ChoiceOption noOption = new ChoiceOption(noText, noBundle, null);
        vehicleFields[6] = new BooleanFormField(hasLoanKey, hasLoanLabel, yesOption, noOption);
        java.util.List vehicleFieldList = Arrays.asList(vehicleFields);
        // The common fields come first, followed by the seven vehicle fields, all in one
        // FieldsStep that continues to the completion step.
        java.util.List allFields = CollectionOps.plus(commonFields, (Iterable) vehicleFieldList);
        FormStep vehicleFieldsStep = new FieldsStep(allFields, completionStep);
        String notSoldTitle = this.context.resources.getString(it.prima.R.string.substitution_form_ko_title);
        String notSoldMessage = this.context.resources.getString(it.prima.R.string.substitution_form_ko_vehicle_not_sold_yet);
        Set notSoldDependencies = (Set) EmptySetValue.INSTANCE;
        // Both rejection steps use the same title resource and an empty dependency set; they
        // differ only in their message.
        FormStep notSoldStep = new RejectionStep(notSoldTitle, notSoldMessage, notSoldDependencies, null, null, 16, null);
        // The first successor continues to the vehicle fields and the second to the not-sold
        // rejection. The same pattern holds for every QuestionStep below.
        FormStep oldVehicleSoldStep = new QuestionStep(oldVehicleSoldKey, oldVehicleSoldQuestion, vehicleFieldsStep, notSoldStep);
        String plateNotAvailableTitle = this.context.resources.getString(it.prima.R.string.substitution_form_ko_title);
        String plateNotAvailableMessage = this.context.resources.getString(it.prima.R.string.substitution_form_ko_plate_number_not_available);
        Set plateNotAvailableDependencies = (Set) EmptySetValue.INSTANCE;
        FormStep plateNotAvailableStep = new RejectionStep(plateNotAvailableTitle, plateNotAvailableMessage,
                plateNotAvailableDependencies, null, null, 16, null);
        // Plate available leads on to the old-vehicle-sold question; plate not available leads to
        // a rejection.
        FormStep plateAvailableStep = new QuestionStep(plateNumberAvailableKey, plateAvailableQuestion, oldVehicleSoldStep,
                plateNotAvailableStep);
        FieldKey.Question plateNumberSubstitutedKey = SubstitutionField.Question.IS_PLATE_NUMBER_SUBSTITUTED.key;
        String plateSubstitutedQuestion = this.context.resources.getString(it.prima.R.string.substitution_form_question_plate_number_substituted);
        // The plate-substituted branch collects only the common fields, with none of the vehicle
        // fields.
        java.util.List<FormField> plateFields = this.context.commonFields();
        FormStep plateFieldsStep = new FieldsStep(plateFields, completionStep);
        FormStep plateSubstitutedStep = new QuestionStep(plateNumberSubstitutedKey, plateSubstitutedQuestion, plateFieldsStep,
                completionStep);
        // Taking the first branch at each question gives this path: vehicle substituted, plate
        // available, old vehicle sold, common plus vehicle fields, completion.
        FormStep vehicleSubstitutedStep = new QuestionStep(vehicleSubstitutedKey, vehicleSubstitutedQuestion, plateAvailableStep,
                plateSubstitutedStep);
        // The root step is a FieldsStep holding the vehicle header section, and it leads into the
        // vehicle-substituted question.
        return new FieldsStep(vehicleSections, vehicleSubstitutedStep);
    }
}
