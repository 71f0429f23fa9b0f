/*
 * Builds the substitution questionnaire as a tree of form items for one insurance input. build
 * reads the current owner from input.insurance, puts a header naming that owner at the root, and
 * then asks whether the owner stays the same. One subtree confirms the current residential or
 * field-office address. The other asks whether the new owner is a natural or legal person, and its
 * follow-up questions depend on whether the current owner is a SubstitutionPerson.Natural or a
 * SubstitutionPerson.Legal. Dead ends are ErrorItem leaves with a title, a message and highlighted
 * text, and the injected factories supply reusable subtrees for the owner, the offices and the
 * business partner.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import it.prima.R;
import it.prima.feature.substitution.form.model.SubstitutionPerson;
import it.prima.secret.SecretString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import o.FormAnswers.NewOwner.Natural.NaturalPersonType;

/**
 * Holds no state beyond the injected collaborators, so one instance can serve many build calls.
 * Each call allocates new header, conditional, choice and error items.
 */
public final class SubstitutionFormBuilder implements FormBuilder {
  /**
   * Resolves most strings in build. The address header and the vehicle-registration branch read
   * their strings through itemResources.context instead, and the natural-person option titles go
   * through ownerItemFactory.context.
   */
  private final Context context;
  /**
   * Supplies the owner subtree through ownerItemSource, the wrapItem wrapper applied to it, and
   * the context used for the address-related strings.
   */
  private final ItemResources itemResources;
  /**
   * buildOfficeItem is called twice in the natural-to-legal branch, once for each branch of the
   * registered-office question, so those two branches hold items from separate calls.
   */
  private final OfficeItemFactory officeItemFactory;
  /**
   * Provides the option list for the company type dropdown that a natural owner fills in when the
   * new owner is a company.
   */
  private final CompanyTypeOptions companyTypeOptions;
  /**
   * Builds the subtree reached when a legal current owner's company type is one of the three
   * accepted kinds.
   */
  private final BusinessPartnerItemFactory businessPartnerItemFactory;
  /**
   * newOwnerItemSource yields the item shared by the accepted natural-person relationships, and
   * its context resolves the relationship option titles and error texts.
   */
  private final OwnerItemFactory ownerItemFactory;

  /**
   * Stores each collaborator as given, with no null checks. A null collaborator surfaces only when
   * build reaches the code that uses it.
   */
  @Injected
  public SubstitutionFormBuilder(Context context,
                                 ItemResources itemResources,
                                 OfficeItemFactory officeItemFactory,
                                 CompanyTypeOptions companyTypeOptions,
                                 BusinessPartnerItemFactory businessPartnerItemFactory,
                                 OwnerItemFactory ownerItemFactory) {
    this.context = context;
    this.itemResources = itemResources;
    this.officeItemFactory = officeItemFactory;
    this.companyTypeOptions = companyTypeOptions;
    this.businessPartnerItemFactory = businessPartnerItemFactory;
    this.ownerItemFactory = ownerItemFactory;
  }

  /**
   * Assembles the tree bottom-up: leaves and inner conditionals are created first and passed into
   * their parents, and the root SectionItem is created last. input.insurance must be non-null
   * because getOwner is called on it, and any owner that is neither Natural nor Legal makes this
   * method throw NoBranchMatchedException.
   */
  @Override
  public FormItem build(SubstitutionFormInput input) {
    // A null name selects the fallback header text and its separate fallback highlight string
    // instead of the formatted owner text.
    final SecretString ownerName = OwnerNames.ownerName(input.insurance);
    final HeaderItem headerItem;
    if (ownerName != null) {
      final String text =
          context.getString(R.string.substitution_form_header_current_owner, ownerName.value);
      // The highlight set holds exactly the name value that was inserted into the header text.
      final Set<String> highlights = Collections.singleton(ownerName.value);
      headerItem = new HeaderItem(R.drawable.ic_boxsost_proprietario, text, highlights);
    } else {
      final String text =
          context.getString(R.string.substitution_form_header_current_owner_fallback);
      final Set<String> highlights =
          Collections.singleton(context.getString(R.string.substitution_form_header_current_owner_fallback_highlight));
      headerItem = new HeaderItem(R.drawable.ic_boxsost_proprietario, text, highlights);
    }
    final List<HeaderItem> headerList = Collections.singletonList(headerItem);
    final FieldKey.YesNo isOwnerTheSameKey = FieldIds.Relationship.IS_OWNER_THE_SAME.INSTANCE;
    final String isOwnerTheSameTitle = context.getString(R.string.substitution_form_question_same_owner);
    // This is the same lookup as ownerName, repeated here so the address header can pair the owner
    // name with the address.
    final SecretString residentName = OwnerNames.ownerName(input.insurance);
    final SubstitutionPerson currentOwner = input.insurance.getOwner();
    // Natural persons are identified by their residence, legal persons by their field office.
    final SecretString ownerAddress;
    // instanceof is false for null, so a null owner also reaches the throw below.
    if (currentOwner instanceof SubstitutionPerson.Natural) {
      ownerAddress = ((SubstitutionPerson.Natural) input.insurance.getOwner()).getFullResidentialAddress();
    } else if (currentOwner instanceof SubstitutionPerson.Legal) {
      ownerAddress = ((SubstitutionPerson.Legal) input.insurance.getOwner()).getFullFieldOfficeAddress();
    } else {
      throw new NoBranchMatchedException();
    }
    final HeaderItem addressHeaderItem;
    // The formatted header needs both values. For example, a natural owner whose name resolves but
    // whose residential address is null gets the fallback header and the fallback highlight.
    if (residentName != null && ownerAddress != null) {
      final String text = itemResources.context.getString(
          R.string.substitution_form_header_current_residential_address,
          residentName.value,
          ownerAddress.value
      );
      final Set<String> highlights = Collections.singleton(ownerAddress.value);
      addressHeaderItem = new HeaderItem(R.drawable.ic_boxsost_residenza, text, highlights);
    } else {
      final String text =
          itemResources.context.getString(R.string.substitution_form_header_current_residential_address_fallback);
      final Set<String> highlights = Collections.singleton(
          itemResources.context.getString(R.string.substitution_form_header_current_residential_address_fallback_highlight));
      addressHeaderItem = new HeaderItem(R.drawable.ic_boxsost_residenza, text, highlights);
    }
    final List<HeaderItem> addressHeaderList = Collections.singletonList(addressHeaderItem);
    // The same ownerItem instance is used twice: directly as a branch of the address question, and
    // through wrapItem inside residentialAddressItem.
    final FormItem ownerItem = itemResources.ownerItemSource.ownerItem(input);
    final FieldKey.YesNo isOwnerAddressTheSameKey =
        FieldIds.Relationship.IS_OWNER_ADDRESS_THE_SAME.INSTANCE;
    final String isOwnerAddressTheSameTitle =
        itemResources.context.getString(R.string.substitution_form_question_same_residential_address);
    final FormItem residentialAddressItem;
    // When the flag is set, an extra yes/no question about the registration document is added,
    // with the wrapped owner item on one branch and an error on the other. Otherwise the wrapped
    // owner item is used directly.
    if (input.vehicleRegistrationUpdated) {
      final FieldKey.YesNo isVehicleRegistrationDocumentUpdatedKey =
          FieldIds.Relationship.IS_VEHICLE_REGISTRATION_DOCUMENT_UPDATED.INSTANCE;
      final String isVehicleRegistrationDocumentUpdatedTitle =
          itemResources.context.getString(R.string.substitution_form_question_vehicle_registration_doc_updated);
      final FormItem noItem = itemResources.wrapItem(ownerItem);
      // The empty set means this error highlights no text, unlike the other errors in build, which
      // pass a singleton highlight.
      final FormItem yesItem = new ErrorItem(
          itemResources.context.getString(R.string.substitution_form_ko_title),
          itemResources.context.getString(R.string.substitution_form_ko_vehicle_registration_doc_outdated),
          (Set) ImmutableEmptySet.INSTANCE,
          null,
          null,
          16,
          null
      );
      residentialAddressItem = new ConditionalItem(isVehicleRegistrationDocumentUpdatedKey,
          isVehicleRegistrationDocumentUpdatedTitle,
          noItem,
          yesItem
      );
    } else {
      residentialAddressItem = itemResources.wrapItem(ownerItem);
    }
    // The address question's branches are ownerItem and then residentialAddressItem, in that
    // argument order. The local variable names do not follow the yes/no order used in the
    // vehicle-registration item above.
    final FormItem noItem2 = new ConditionalItem(isOwnerAddressTheSameKey,
        isOwnerAddressTheSameTitle,
        ownerItem,
        residentialAddressItem
    );
    // The address header list sits in front of the address question within one section.
    final FormItem yesItem2 = new SectionItem(addressHeaderList, noItem2);
    final FieldKey.Choice newOwnerTypeKey =
        FieldIds.Choice.NEW_OWNER_NATURAL_OR_LEGAL.INSTANCE;
    final String newOwnerTypeTitle = context.getString(R.string.substitution_form_question_new_owner_type);
    // The natural-person choice has three parts: a label from ownerTypeLabel, a Bundle holding
    // OwnerType.NaturalPerson under the key "data", and a subtree that depends on the current
    // owner's kind.
    final CharSequence naturalPersonOptionTitle = ownerTypeLabel(OwnerType.NaturalPerson, context);
    final OwnerType naturalPersonOptionArgs = OwnerType.NaturalPerson;
    final Bundle naturalPersonOption = ArgsBuilder.of(new ValuePair<>("data", naturalPersonOptionArgs));
    final SubstitutionPerson substitutionPersonOwner = input.insurance.getOwner();
    final FormItem naturalPersonOptionItem;
    // A natural current owner handing over to a natural new owner must pick the relationship from
    // a dropdown.
    if (substitutionPersonOwner instanceof SubstitutionPerson.Natural) {
      final FieldKey.Dropdown newOwnerNaturalPersonTypeKey =
          FieldIds.Types.NEW_OWNER_NATURAL_PERSON_TYPE.INSTANCE;
      final String newOwnerNaturalPersonTypeLabel =
          context.getString(R.string.substitution_form_dropdown_hint);
      final String newOwnerNaturalPersonTypeTitle =
          context.getString(R.string.substitution_form_question_new_owner_natural_person_type);
      final FormItem namelessOwnerItem =
          ownerItemFactory.newOwnerItemSource.newOwnerItem(input);
      // One option is created per enum constant, in declaration order, so the list size equals
      // values().length and the ArrayList is presized to it.
      final NaturalPersonType[] naturalPersonTypeVals = NaturalPersonType.values();
      final Collection<ListItem.Option> optionResults =
          new ArrayList<>(naturalPersonTypeVals.length);
      for (NaturalPersonType naturalPersonType : naturalPersonTypeVals) {
        final int titleRes;
        // Any NaturalPersonType constant without a case here makes every build for a natural owner
        // throw, so new constants need entries in both switches.
        switch (naturalPersonType) {
          case CO_OWNER:
            titleRes = R.string.substitution_form_question__natural_person_type_co_owner;
            break;
          case OTHER_NATURAL_PERSON:
            titleRes = R.string.substitution_form_question__natural_person_type_other_natural_person;
            break;
          case OTHER_RELATIVE:
            titleRes = R.string.substitution_form_question__natural_person_type_other_relative;
            break;
          case SOLE_HEIR_OF_DECEASED_OWNER:
            titleRes = R.string.substitution_form_question__natural_person_type_sole_heir_of_deceased_owner;
            break;
          case SON_OR_DAUGHTER:
            titleRes = R.string.substitution_form_question__natural_person_type_son_or_daughter;
            break;
          case SPOUSE_OR_COHABITANT:
            titleRes = R.string.substitution_form_question__natural_person_type_spouse_or_cohabitant;
            break;
          default:
            throw new NoBranchMatchedException();
        }
        // ko pairs the error-message resource with its highlight resource for rejected
        // relationships, and stays null for accepted ones.
        final ValuePair<Integer, Integer> ko;
        switch (naturalPersonType) {
          case OTHER_NATURAL_PERSON:
            final Integer errorRes = R.string.substitution_form_question__natural_person_type_other_natural_person_error;
            final Integer errorHighlightsRes = R.string.substitution_form_question__natural_person_type_other_natural_person_error_highlight;
            ko = new ValuePair<>(errorRes, errorHighlightsRes);
            break;
          case OTHER_RELATIVE:
            final Integer errorRes2 = R.string.substitution_form_question__natural_person_type_other_relative_error;
            final Integer errorHighlightsRes2 = R.string.substitution_form_question__natural_person_type_other_relative_error_highlight;
            ko = new ValuePair<>(errorRes2, errorHighlightsRes2);
            break;
          case SON_OR_DAUGHTER:
            final Integer errorRes3 = R.string.substitution_form_question__natural_person_type_son_or_daughter_error;
            final Integer errorHighlightsRes3 = R.string.substitution_form_question__natural_person_type_son_or_daughter_error_highlight;
            ko = new ValuePair<>(errorRes3, errorHighlightsRes3);
            break;
          case CO_OWNER:
          case SOLE_HEIR_OF_DECEASED_OWNER:
          case SPOUSE_OR_COHABITANT:
            ko = null;
            break;
          default:
            throw new NoBranchMatchedException();
        }
        // For SON_OR_DAUGHTER, ko is non-null, so the option leads to an ErrorItem showing the
        // son_or_daughter error with its highlight. For SPOUSE_OR_COHABITANT, ko is null and the
        // option leads to namelessOwnerItem.
        final ListItem.Option optionResult;
        if (ko != null) {
          final String optionTitle = ownerItemFactory.context.getString(titleRes);
          final Bundle optionArgs = ArgsBuilder.of(new ValuePair<>("data", naturalPersonType));
          final ErrorItem optionKoItem = new ErrorItem(
              ownerItemFactory.context.getString(R.string.substitution_form_ko_title),
              ownerItemFactory.context.getString(ko.first),
              Collections.singleton(ownerItemFactory.context.getString(ko.second)),
              null,
              null,
              16,
              null
          );
          optionResult = new ListItem.Option(optionTitle, optionArgs, optionKoItem);
        } else {
          final String optionTitle2 = ownerItemFactory.context.getString(titleRes);
          final Bundle optionArgs2 = ArgsBuilder.of(new ValuePair<>("data", naturalPersonType));
          // Every accepted relationship shares the same namelessOwnerItem instance. Each option
          // gets its own args Bundle carrying its NaturalPersonType under "data".
          optionResult = new ListItem.Option(optionTitle2, optionArgs2, namelessOwnerItem);
        }
        optionResults.add(optionResult);
      }
      // The cast holds because optionResults was created as an ArrayList.
      final List<? extends ListItem.Option> optionResultsList = (List<? extends ListItem.Option>) optionResults;
      naturalPersonOptionItem = new ListItem(newOwnerNaturalPersonTypeKey,
          newOwnerNaturalPersonTypeLabel,
          newOwnerNaturalPersonTypeTitle,
          optionResultsList,
          null,
          16,
          null
      );
    } else if (substitutionPersonOwner instanceof SubstitutionPerson.Legal) {
      // When the current owner is a legal person, the natural-person choice becomes a
      // business-partner yes/no question that is gated on the company type.
      final CompanyType companyType = ((SubstitutionPerson.Legal) substitutionPersonOwner).getCompanyType();
      final FieldKey.YesNo isNewOwnerBusinessPartnerKey2 =
          FieldIds.Relationship.IS_NEW_OWNER_BUSINESS_PARTNER.INSTANCE;
      final String isNewOwnerBusinessPartnerTitle =
          context.getString(R.string.substitution_form_question_new_owner_business_partner);
      // A missing company type is treated as not allowed.
      final boolean companyTypeAllowed;
      // A missing company type is handled the same way as a disallowed one and leads to the error
      // branch.
      if (companyType == null) {
        companyTypeAllowed = false;
      } else {
        // Only NOME_COLLETTIVO, SEMPLICE and ACCOMANDITA_SEMPLICE are accepted, and an unlisted
        // new constant throws.
        switch (companyType) {
          case NOME_COLLETTIVO:
          case SEMPLICE:
          case ACCOMANDITA_SEMPLICE:
            companyTypeAllowed = true;
            break;
          case PER_AZIONI:
          case COOPERATIVA_MUTUALITA_PREVALENTE:
          case RESPONSABILITA_LIMITATA:
          case ACCOMANDITA_PER_AZIONI:
          case COOPERATIVA_RESPONSABILITA_ILLIMITATA:
          case COOPERATIVA_RESPONSABILITA_LIMITATA:
          case ALTRO:
            companyTypeAllowed = false;
            break;
          default:
            throw new NoBranchMatchedException();
        }
      }
      // ok is the business-partner subtree when the type is accepted. Otherwise it is an error
      // with no highlighted text.
      final FormItem ok;
      if (companyTypeAllowed) {
        ok = businessPartnerItemFactory.buildBusinessPartnerItem(input);
      } else {
        ok = new ErrorItem(
            context.getString(R.string.substitution_form_ko_title),
            context.getString(R.string.substitution_form_ko_company_type_not_allowed),
            (Set) ImmutableEmptySet.INSTANCE,
            null,
            null,
            16,
            null
        );
      }
      // This error fills the second branch of the business-partner question and highlights its own
      // string.
      final FormItem newOwnerItem = new ErrorItem(
          context.getString(R.string.substitution_form_ko_title),
          context.getString(R.string.substitution_form_ko_no_business_partner),
          Collections.singleton(context.getString(R.string.substitution_form_ko_no_business_partner_highlight)),
          null,
          null,
          16,
          null
      );
      final ConditionalItem newOwnerItem2 = new ConditionalItem(isNewOwnerBusinessPartnerKey2,
          isNewOwnerBusinessPartnerTitle,
          ok,
          newOwnerItem
      );
      // The variable now holds the legal-owner subtree even though it is named after natural
      // persons. It is the subtree attached to the natural-person choice either way.
      naturalPersonOptionItem = newOwnerItem2;
    } else {
      throw new NoBranchMatchedException();
    }
    // Bundles the natural-person label, its args and whichever subtree was chosen above.
    final ChoiceOption naturalPersonOptionItem2 =
        new ChoiceOption(naturalPersonOptionTitle, naturalPersonOption, naturalPersonOptionItem);
    final CharSequence legalPersonOptionTitle = ownerTypeLabel(OwnerType.LegalPerson, context);
    final OwnerType legalPersonOptionArgs = OwnerType.LegalPerson;
    final Bundle legalPersonOption = ArgsBuilder.of(new ValuePair<>("data", legalPersonOptionArgs));
    final SubstitutionPerson substitutionPersonOwner2 = input.insurance.getOwner();
    final FormItem legalPersonOptionItem;
    // When the current owner is a natural person, choosing a legal new owner opens a chain of
    // questions. The old-owner business-partner question comes first, then the SNC/SAS/SS
    // question, then the company and office fields.
    if (substitutionPersonOwner2 instanceof SubstitutionPerson.Natural) {
      final FieldKey.YesNo isOldOwnerBusinessPartnerKey =
          FieldIds.Relationship.IS_OLD_OWNER_BUSINESS_PARTNER.INSTANCE;
      final String isOldOwnerBusinessPartnerTitle =
          context.getString(R.string.substitution_form_question_old_owner_business_partner);
      final FieldKey.YesNo isNewCompanySncSasSsKey =
          FieldIds.Relationship.IS_NEW_COMPANY_SNC_SAS_SS.INSTANCE;
      final String isNewCompanySncSasSsTitle =
          context.getString(R.string.substitution_form_question_new_company_SNC_SAS_SS);
      final TextField companyNameField = new TextField(
          FieldIds.Company.COMPANY_NAME.INSTANCE,
          context.getString(R.string.substitution_form_field_label_company_name),
          context.getString(R.string.substitution_form_field_hint_company_name)
      );
      final String companyTypeLabel = context.getString(R.string.substitution_form_field_label_company_type);
      final String companyTypeHint = context.getString(R.string.substitution_form_field_hint_company_type);
      // Here the company type is collected as a dropdown from companyTypeOptions. Its hint comes
      // before its label, matching the argument order of the relationship dropdown above.
      final FormField companyTypeField = new ListItem(
          FieldIds.Types.COMPANY_TYPE.INSTANCE,
          companyTypeHint,
          companyTypeLabel,
          companyTypeOptions.options(),
          null,
          16,
          null
      );
      final FormField vatField = new TextField(
          FieldIds.Company.VAT.INSTANCE,
          context.getString(R.string.substitution_form_field_label_vat),
          context.getString(R.string.substitution_form_field_hint_vat)
      );
      final FormField registeredOfficeCityField = new ChoiceField(
          FieldIds.Office.REGISTERED_OFFICE_CITY.INSTANCE,
          context.getString(R.string.substitution_form_field_label_registered_office_city),
          context.getString(R.string.substitution_form_search_view_hint),
          null,
          8,
          null
      );
      // Unlike the city field, the postal code field is created with a set holding the matching
      // city key. The field-office pair below follows the same pattern.
      final FormField registeredOfficePostalCodeField = new ChoiceField(
          FieldIds.Office.REGISTERED_OFFICE_POSTAL_CODE.INSTANCE,
          context.getString(R.string.substitution_form_field_label_postal_code),
          context.getString(R.string.substitution_form_search_view_hint),
          Collections.singleton(FieldIds.Office.REGISTERED_OFFICE_CITY.INSTANCE)
      );
      // The array order is the order in which the fields are listed in the section that wraps
      // them.
      final FormField[] registeredOfficeFieldList = {
          companyNameField,
          companyTypeField,
          vatField,
          registeredOfficeCityField,
          registeredOfficePostalCodeField,
          new TextField(
              FieldIds.Company.REGISTERED_OFFICE_ADDRESS_STREET.INSTANCE,
              context.getString(R.string.substitution_form_field_label_registered_office_street),
              context.getString(R.string.substitution_form_field_hint_registered_office_street)
          ),
          new TextField(
              FieldIds.Company.REGISTERED_OFFICE_STREET_NUMBER.INSTANCE,
              context.getString(R.string.substitution_form_field_label_registered_office_address_number),
              context.getString(R.string.substitution_form_field_hint_registered_office_address_number)
          )
      };
      // Arrays.asList gives a fixed-size list view of the array, and SectionItem receives it as
      // is.
      final List<FormField> registeredOfficeFieldListAsList =
          Arrays.asList(registeredOfficeFieldList);
      final FieldKey.YesNo isRegisteredOfficeSameAsFieldOfficeKey =
          FieldIds.Relationship.IS_REGISTERED_OFFICE_SAME_AS_FIELD_OFFICE.INSTANCE;
      final String isRegisteredOfficeSameAsFieldOfficeTitle =
          context.getString(R.string.substitution_form_question_registered_office_same_as_field_office);
      // This office item from the first call forms the first branch of the registered-office
      // question, with no extra fields in front of it.
      final FormItem registeredOfficeTheSameAsFieldOfficeItem =
          officeItemFactory.buildOfficeItem(input);
      final FormField fieldOfficeCityField = new ChoiceField(
          FieldIds.Office.FIELD_OFFICE_CITY.INSTANCE,
          context.getString(R.string.substitution_form_field_label_field_office_city),
          context.getString(R.string.substitution_form_search_view_hint),
          null,
          8,
          null
      );
      final FormField fieldOfficePostalCodeField = new ChoiceField(
          FieldIds.Office.FIELD_OFFICE_POSTAL_CODE.INSTANCE,
          context.getString(R.string.substitution_form_field_label_postal_code),
          context.getString(R.string.substitution_form_search_view_hint),
          Collections.singleton(FieldIds.Office.FIELD_OFFICE_CITY.INSTANCE)
      );
      final FormField[] fieldOfficeFieldList = {
          fieldOfficeCityField,
          fieldOfficePostalCodeField,
          new TextField(
              FieldIds.Company.FIELD_OFFICE_ADDRESS_STREET.INSTANCE,
              context.getString(R.string.substitution_form_field_label_field_office_street),
              context.getString(R.string.substitution_form_field_hint_field_office_street)
          ),
          new TextField(
              FieldIds.Company.FIELD_OFFICE_STREET_NUMBER.INSTANCE,
              context.getString(R.string.substitution_form_field_label_field_office_address_number),
              context.getString(R.string.substitution_form_field_hint_field_office_address_number)
          )
      };
      final List<FormField> fieldOfficeFieldListAsList = Arrays.asList(fieldOfficeFieldList);
      // The second call's item is placed after the field-office fields, so this branch asks for
      // the field office address before the office item.
      final FormItem registeredOfficeIsNotFieldOfficeItem = officeItemFactory.buildOfficeItem(input);
      final FormItem notTheSameRegisteredOfficeItem =
          new SectionItem(fieldOfficeFieldListAsList, registeredOfficeIsNotFieldOfficeItem);
      final FormItem registeredOfficeItem =
          new ConditionalItem(isRegisteredOfficeSameAsFieldOfficeKey,
              isRegisteredOfficeSameAsFieldOfficeTitle,
              registeredOfficeTheSameAsFieldOfficeItem,
              notTheSameRegisteredOfficeItem
          );
      // The company and registered-office fields sit in front of the registered-office question.
      final FormItem companyFieldsItem =
          new SectionItem(registeredOfficeFieldListAsList, registeredOfficeItem);
      // This error fills the second branch of the SNC/SAS/SS question.
      final FormItem restFormItem = new ErrorItem(
          context.getString(R.string.substitution_form_ko_title),
          context.getString(R.string.substitution_form_ko_old_owner_business_partner_new_company_type_not_allowed),
          Collections.singleton(context.getString(R.string.substitution_form_ko_old_owner_business_partner_new_company_type_not_allowed_highlight)),
          null,
          null,
          16,
          null
      );
      final ConditionalItem restFormItem2 = new ConditionalItem(isNewCompanySncSasSsKey,
          isNewCompanySncSasSsTitle,
          companyFieldsItem,
          restFormItem
      );
      final FormItem restFormItem3 = new ErrorItem(
          context.getString(R.string.substitution_form_ko_title),
          context.getString(R.string.substitution_form_ko_old_owner_no_business_partner),
          Collections.singleton(context.getString(R.string.substitution_form_ko_old_owner_no_business_partner_highlight)),
          null,
          null,
          16,
          null
      );
      // The old-owner business-partner question is the outermost question of the chain. Its first
      // branch continues to the company questions and its second ends in an error.
      legalPersonOptionItem = new ConditionalItem(isOldOwnerBusinessPartnerKey,
          isOldOwnerBusinessPartnerTitle,
          restFormItem2,
          restFormItem3
      );
    } else if (substitutionPersonOwner2 instanceof SubstitutionPerson.Legal) {
      // A legal current owner choosing a legal new owner always reaches this error directly, with
      // no further question.
      legalPersonOptionItem = new ErrorItem(
          context.getString(R.string.substitution_form_ko_title),
          context.getString(R.string.substitution_form_ko_no_legal_to_legal),
          Collections.singleton(context.getString(R.string.substitution_form_ko_no_legal_to_legal_highlight)),
          null,
          null,
          16,
          null
      );
    } else {
      throw new NoBranchMatchedException();
    }
    final ChoiceOption legalPersonOptionItem2 =
        new ChoiceOption(legalPersonOptionTitle, legalPersonOption, legalPersonOptionItem);
    // The new-owner type question offers its two choices with the natural person first and the
    // legal person second.
    final FormItem yesItem3 =
        new ConfirmationItem(newOwnerTypeKey, newOwnerTypeTitle, naturalPersonOptionItem2, legalPersonOptionItem2);
    // The top-level yes/no question has two branches: the address section first and the new-owner
    // type question second.
    final FormItem formItem = new ConditionalItem(isOwnerTheSameKey, isOwnerTheSameTitle,
        yesItem2,
        yesItem3
    );
    // The root section puts the current-owner header above the whole questionnaire.
    final FormItem formItem2 = new SectionItem(headerList, formItem);
    return formItem2;
  }

  /**
   * Maps each OwnerType to its label string. Any value other than NaturalPerson or LegalPerson
   * throws NoBranchMatchedException.
   */
  private static String ownerTypeLabel(OwnerType ownerType, Context context) {
    final String string;
    switch (ownerType) {
      case NaturalPerson:
        string = context.getString(R.string.substitution_form_question_new_owner_natural);
        break;
      case LegalPerson:
        string = context.getString(R.string.substitution_form_question_new_owner_legal);
        break;
      default:
        throw new NoBranchMatchedException();
    }
    return string;
  }
}
