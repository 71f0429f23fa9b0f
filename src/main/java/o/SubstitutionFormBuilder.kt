/*
 * Assembles the field list for an owner details form and wraps it, together with a validator made
 * from the same input, in a FormDelegateImpl. The fields come in a fixed order: personal fields,
 * an optional birth city search, four pick lists, and then the residential address fields returned
 * by addressProvider. Option lists come from substitutionSource.options, labels and hints from
 * string resources, and the license years from the birth date already selected in the input,
 * checked against the source's clock. Some fields name the keys they depend on in fieldsToWatch:
 * birth country and license year depend on birth date, and birth city depends on birth country.
 */
package o

import android.content.Context
import it.prima.R
import it.prima.feature.substitution.model.CivilStatus
import it.prima.feature.substitution.model.Occupation
import it.prima.feature.substitution.model.Qualification

/**
 * Holds no mutable state of its own; each build() result depends on its input and on what the
 * injected collaborators return at that moment.
 */
open class SubstitutionFormBuilder @InjectedConstructor constructor(
    private val context: Context,
    private val addressProvider: AddressProvider,
    private val delegateFactory: DelegateFactory,
    private val substitutionSource: SubstitutionSource,
    private val genderLabelProvider: GenderLabelProvider,
) {
    /**
     * Everything is recomputed on each call, so the license years reflect the birth date in the
     * input at call time. Civil status, qualification and occupation items store their model as
     * bytes encoded by BinaryPayloadFormat with that model's serializer, so reading a selection
     * needs the same serializer; gender and year items store the value itself.
     */
    fun build(input: FormInput): FormDelegate {
        val fields =
            listOfNotNull(
                DropdownField(
                    fieldKey = FormKeys.DropdownKeys.OWNER_GENDER.key,
                    fieldName = context.getString(R.string.substitution_form_field_label_gender),
                    Gender.MALE.genderOption(),
                    Gender.FEMALE.genderOption(),
                ),
                TextField(
                    fieldKey = FormKeys.TextKeys.OWNER_FIRST_NAME.key,
                    fieldName = context.getString(R.string.substitution_form_field_label_owner_first_name),
                    hint = context.getString(R.string.substitution_form_field_hint_owner_first_name),
                ),
                TextField(
                    fieldKey = FormKeys.TextKeys.OWNER_LAST_NAME.key,
                    fieldName = context.getString(R.string.substitution_form_field_label_owner_last_name),
                    hint = context.getString(R.string.substitution_form_field_hint_owner_last_name),
                ),
                DateField(
                    fieldKey = FormKeys.DateKeys.OWNER_BIRTH_DATE.key,
                    fieldName = context.getString(R.string.substitution_form_field_label_owner_birth_date),
                ),
                SearchableField(
                    fieldKey = FormKeys.SearchKeys.OWNER_BIRTH_COUNTRY.key,
                    fieldName = context.getString(R.string.substitution_form_field_label_owner_birth_country),
                    hint = context.getString(R.string.substitution_form_search_view_hint),
                    fieldsToWatch = setOf(FormKeys.DateKeys.OWNER_BIRTH_DATE.key),
                ),
                if (input.isBirthCityEnabled) {
                    // Built only when input.isBirthCityEnabled is true; otherwise the null below
                    // is dropped by listOfNotNull and the field is absent.
                    SearchableField(
                        fieldKey = FormKeys.SearchKeys.OWNER_BIRTH_CITY.key,
                        fieldName = context.getString(R.string.substitution_form_field_label_owner_birth_city),
                        hint = context.getString(R.string.substitution_form_search_view_hint),
                        fieldsToWatch = setOf(FormKeys.SearchKeys.OWNER_BIRTH_COUNTRY.key),
                    )
                } else {
                    null
                },
                ListField(
                    fieldKey = FormKeys.ListKeys.OWNER_CIVIL_STATUS.key,
                    hint = context.getString(R.string.substitution_form_dropdown_hint),
                    fieldName = context.getString(R.string.substitution_form_field_label_owner_civil_status),
                    listItemMap =
                        substitutionSource.options.civilStatuses.map { status ->
                            ListField.ListItem(
                                status.displayValue,
                                bundleOf(
                                    DATA_KEY to BinaryPayloadFormat.instance.encodeToBytes(CivilStatus.serializer(), status)
                                ),
                                null,
                            )
                        },
                ),
                ListField(
                    fieldKey = FormKeys.ListKeys.OWNER_LICENSE_YEAR.key,
                    hint = context.getString(R.string.substitution_form_dropdown_hint),
                    fieldName = context.getString(R.string.substitution_form_field_label_owner_license_year),
                    listItemMap =
                        run {
                            // License years start from the year the owner comes of age.
                            val adultDate = input.ownerBirthDate.selection.dateOrNull()?.plusYears(18L)
                            // Example: if the owner came of age in year Y and the clock is in year
                            // Y+3, the items are Y through Y+3, four entries whose bundles hold
                            // the year as an Int. The comparison uses full dates, so an owner who
                            // turns 18 later in the current year gets no items.
                            val licenseYears: Outcome<List<ListField.ListItem>> =
                                if (adultDate != null) {
                                    // The current date comes from the source's clock rather than
                                    // being read here directly, so it follows whatever that clock
                                    // returns.
                                    val currentDate = substitutionSource.clock.get().toLocalDate()
                                    if (adultDate > currentDate) {
                                        // An under-age owner is reported but not thrown, and the
                                        // field is still built, with no items.
                                        ErrorReporter.report(
                                            IllegalStateException(
                                                "Owner is not adult. Birth date ${input.ownerBirthDate.selection.dateOrNull()}. Now $currentDate."
                                            )
                                        )
                                        Outcome.Success(emptyList())
                                    } else {
                                        Outcome.Success(
                                            (adultDate.year..currentDate.year).map { year ->
                                                ListField.ListItem(year.toString(), bundleOf(DATA_KEY to year), null)
                                            }
                                        )
                                    }
                                } else {
                                    // A missing birth date is neither reported nor thrown here;
                                    // the Failure only carries its message.
                                    Outcome.Failure(
                                        IllegalStateException(
                                            "License years dropdown has no items. Birth date has not been selected yet"
                                        )
                                    )
                                }
                            // Both the under-age case and the missing-date case leave the license
                            // year dropdown empty.
                            licenseYears.getOrNull() ?: emptyList()
                        },
                    fieldsToWatch = setOf(FormKeys.DateKeys.OWNER_BIRTH_DATE.key),
                ),
                ListField(
                    fieldKey = FormKeys.ListKeys.OWNER_QUALIFICATION.key,
                    hint = context.getString(R.string.substitution_form_dropdown_hint),
                    fieldName = context.getString(R.string.substitution_form_field_label_owner_qualification),
                    listItemMap =
                        substitutionSource.options.qualifications.map { qualification ->
                            ListField.ListItem(
                                qualification.displayValue,
                                bundleOf(
                                    DATA_KEY to BinaryPayloadFormat.instance.encodeToBytes(Qualification.serializer(), qualification)
                                ),
                                null,
                            )
                        },
                ),
                ListField(
                    fieldKey = FormKeys.ListKeys.OWNER_OCCUPATION.key,
                    hint = context.getString(R.string.substitution_form_dropdown_hint),
                    fieldName = context.getString(R.string.substitution_form_field_label_owner_occupation),
                    listItemMap =
                        substitutionSource.options.occupations.map { occupation ->
                            ListField.ListItem(
                                occupation.displayValue,
                                bundleOf(
                                    DATA_KEY to BinaryPayloadFormat.instance.encodeToBytes(Occupation.serializer(), occupation)
                                ),
                                null,
                            )
                        },
                ),
            ) +
                addressProvider.query(
                    AddressProvider.AddressQuery(
                        fieldLabelCity = context.getString(R.string.substitution_form_field_label_residential_city),
                        fieldLabelPostalCode = context.getString(R.string.substitution_form_field_label_postal_code),
                        fieldLabelStreetName = context.getString(R.string.substitution_form_field_label_residential_address_street),
                        fieldLabelLocalIdentifier = context.getString(R.string.substitution_form_field_label_residential_address_number),
                    )
                )

        // The validator is created from the same input that drove the fields above, and both go
        // into the returned delegate.
        return delegateFactory.create(input).let { validator ->
            FormDelegateImpl(fields = fields, validator = validator)
        }
    }

    /**
     * The label comes from genderLabelProvider, and the Gender value itself goes into the extras
     * under DATA_KEY without encoding, unlike the serialized list items.
     */
    private fun Gender.genderOption() =
        GenderOption(
            label = genderLabelProvider.label(this),
            extras = bundleOf(DATA_KEY to this),
            null,
        )

    companion object {
        // Every option and list item in this builder keeps its value under this one key, so code
        // reading a selection looks it up by this name.
        private const val DATA_KEY = "data"
    }
}
