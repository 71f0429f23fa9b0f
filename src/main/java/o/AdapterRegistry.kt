/*
 * Serializes and deserializes FormData and its two address types field by field, through a writer
 * and a reader that pick fields by name. FormDataAdapter writes each of its sixteen fields as a
 * name followed by a value, in the same order as its names list. It reads them back by the index
 * the reader returns for that list. Nested addresses go to TypenameOnlyAdapter and
 * TypenameValueAdapter, which read __typename and then pass the same reader on to
 * AddressFieldsAdapters for the rest of the address. None of the adapters keeps state between
 * calls.
 */
package o

import java.time.LocalDate

object AdapterRegistry {
    /**
     * Handles FormData.HomeAddress: the __typename key, plus whatever AddressFieldsAdapter writes
     * and reads for the addressFields part.
     */
    object TypenameValueAdapter : o7 {

        /**
         * Only one key is matched, so in extraCallback index 0 means __typename and any other
         * answer ends the loop.
         */
        val names: List<String> = listOf("__typename")

        /**
         * The cast throws ClassCastException for anything that is not a FormData.HomeAddress;
         * __typename goes out first, then addressFields through AddressFieldsAdapter on the same
         * writer.
         */
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Any) {
            var value = value as FormData.HomeAddress
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.__typename)
            AddressFieldsAdapters.AddressFieldsAdapter.write(writer, context, value.addressFields)
        }

        override fun extraCallback(reader: raa, context: p6c): Any {
            var typename: String? = null
            // Loops while the reader reports index 0, so a repeated __typename key keeps only its
            // last value; the first non-matching answer stops the loop.
            while (reader.ICustomTabsCallback(names) == 0) {
                typename = o4d.onMessageChannelReady.extraCallback(reader, context) as String?
            }
            // Called between the typename loop and the address read, which both use the same
            // reader, so the address fields are read after it rather than inside the loop.
            reader.ICustomTabsCallbackStubProxy()
            val addressFields = AddressFieldsAdapters.AddressFieldsAdapter.read(reader, context)
            // Throws NullPointerException when __typename never appeared.
            return FormData.HomeAddress(typename!!, addressFields)
        }
    }

    /**
     * Converts a whole FormData; each field is written and read through the same adapter
     * expression, so changing one side means changing the matching line on the other.
     */
    object FormDataAdapter : o7 {

        /**
         * A key's position in this list is the index the reader returns in extraCallback, for
         * example homeAddressEqualResidentialAddress at position 11 lands in branch 11; reordering
         * or inserting entries requires renumbering the when branches.
         */
        val names: List<String> = listOf(
            "firstName",
            "lastName",
            "fiscalCode",
            "birthDate",
            "birthCityName",
            "birthProvinceCode",
            "birthCountryName",
            "gender",
            "licenseYear",
            "qualification",
            "occupation",
            "homeAddressEqualResidentialAddress",
            "residentialAddress",
            "homeAddress",
            "civilStatus",
            "noLicense"
        )

        /**
         * Every field is passed on, nullable ones included, with its name sent to the writer just
         * before its value, in the order of names.
         */
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Any) {
            var value = value as FormData
            writer.onActivityResized("firstName")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.firstName)
            writer.onActivityResized("lastName")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.lastName)
            writer.onActivityResized("fiscalCode")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.fiscalCode)
            writer.onActivityResized("birthDate")
            // The date adapter is looked up from context by DateScalar.type() on each call; branch
            // 3 of extraCallback does the same lookup, so both sides use whatever is registered
            // for that type.
            context.onActivityResized(DateScalar.type())
                .ICustomTabsCallback(
                    writer,
                    context,
                    value.birthDate
                )
            writer.onActivityResized("birthCityName")
            // The three birth-place strings use o4d.onPostMessage and are read back as nullable,
            // while firstName, lastName and fiscalCode use o4d.onMessageChannelReady and are later
            // forced non-null.
            o4d.onPostMessage.ICustomTabsCallback(writer, context, value.birthCityName)
            writer.onActivityResized("birthProvinceCode")
            o4d.onPostMessage.ICustomTabsCallback(writer, context, value.birthProvinceCode)
            writer.onActivityResized("birthCountryName")
            o4d.onPostMessage.ICustomTabsCallback(writer, context, value.birthCountryName)
            writer.onActivityResized("gender")
            GenderAdapter.write(writer, context, value.gender)
            writer.onActivityResized("licenseYear")
            o4d.onNavigationEvent.ICustomTabsCallback(writer, context, value.licenseYear)
            writer.onActivityResized("qualification")
            o4d.extraCallbackWithResult(QualificationAdapter).ICustomTabsCallback(writer, context, value.qualification)
            writer.onActivityResized("occupation")
            o4d.extraCallbackWithResult(OccupationAdapter)
                .ICustomTabsCallback(writer, context, value.occupation)
            writer.onActivityResized("homeAddressEqualResidentialAddress")
            o4d.ICustomTabsCallback.ICustomTabsCallback(writer, context, value.homeAddressEqualResidentialAddress)
            writer.onActivityResized("residentialAddress")
            // Nested addresses are wrapped first by o4d.extraCallback with true and then by
            // o4d.extraCallbackWithResult; branches 12 and 13 of extraCallback build the same
            // wrapping, and that match must hold for written data to read back.
            o4d.extraCallbackWithResult(
                o4d.extraCallback(
                    TypenameOnlyAdapter,
                    true
                )
            ).ICustomTabsCallback(writer, context, value.residentialAddress)
            writer.onActivityResized("homeAddress")
            o4d.extraCallbackWithResult(
                o4d.extraCallback(
                    TypenameValueAdapter,
                    true
                )
            ).ICustomTabsCallback(writer, context, value.homeAddress)
            writer.onActivityResized("civilStatus")
            o4d.extraCallbackWithResult(CivilStatusAdapter)
                .ICustomTabsCallback(
                    writer,
                    context,
                    value.civilStatus
                )
            writer.onActivityResized("noLicense")
            o4d.onMinimized.ICustomTabsCallback(writer, context, value.noLicense)
        }

        /**
         * Collects values into locals as their keys arrive, in any order; a key that appears twice
         * keeps its last value.
         */
        override fun extraCallback(reader: raa, context: p6c): Any {
            var firstName: String? = null
            var lastName: String? = null
            var fiscalCode: String? = null
            var birthDate: LocalDate? = null
            var birthCityName: String? = null
            var birthProvinceCode: String? = null
            var birthCountryName: String? = null
            var gender: Gender? = null
            var licenseYear : Int? = null
            var qualification: Qualification? = null
            var occupation: Occupation? = null
            var homeAddressEqualResidentialAddress : Boolean? = null
            var residentialAddress: FormData.ResidentialAddress? = null
            var homeAddress: FormData.HomeAddress? = null
            var civilStatus: CivilStatus? = null
            var noLicense: Boolean? = null
            // The loop ends only when the reader returns an index outside 0..15, which falls to
            // the else branch that builds the result.
            while (true) {
                // In the else branch, firstName, lastName, fiscalCode, birthDate, gender and
                // homeAddressEqualResidentialAddress are forced with !!, so input missing any of
                // them throws NullPointerException; the other ten may stay null.
                when (reader.ICustomTabsCallback(names)) {
                    0 -> firstName = o4d.onMessageChannelReady.extraCallback(reader, context) as String?
                    1 -> lastName = o4d.onMessageChannelReady.extraCallback(reader, context) as String?
                    2 -> fiscalCode = o4d.onMessageChannelReady.extraCallback(reader, context) as String?
                    3 -> birthDate =
                        context.onActivityResized(DateScalar.type())
                            .extraCallback(reader, context) as LocalDate?
                    4 -> birthCityName = o4d.onPostMessage.extraCallback(reader, context) as String?
                    5 -> birthProvinceCode = o4d.onPostMessage.extraCallback(reader, context) as String?
                    6 -> birthCountryName = o4d.onPostMessage.extraCallback(reader, context) as String?
                    7 -> gender = GenderAdapter.read(reader, context)
                    // licenseYear stays Int? and is passed through unforced, so an absent year
                    // gives null.
                    8 -> licenseYear = o4d.onNavigationEvent.extraCallback(reader, context) as Int?
                    9 -> qualification =
                        o4d.extraCallbackWithResult(QualificationAdapter).extraCallback(
                            reader,
                            context
                        ) as Qualification?
                    10 -> occupation = o4d.extraCallbackWithResult(OccupationAdapter).extraCallback(
                        reader,
                        context
                    ) as Occupation?
                    11 -> homeAddressEqualResidentialAddress = o4d.ICustomTabsCallback.extraCallback(reader, context) as Boolean?
                    12 -> residentialAddress =
                        o4d.extraCallbackWithResult(o4d.extraCallback(TypenameOnlyAdapter, true)).extraCallback(
                            reader,
                            context
                        ) as FormData.ResidentialAddress?
                    13 -> homeAddress =
                        o4d.extraCallbackWithResult(
                            o4d.extraCallback(
                                TypenameValueAdapter,
                                true
                            )
                        ).extraCallback(reader, context) as FormData.HomeAddress?
                    14 -> civilStatus = o4d.extraCallbackWithResult(CivilStatusAdapter).extraCallback(
                        reader,
                        context
                    ) as CivilStatus?
                    15 -> noLicense = o4d.onMinimized.extraCallback(reader, context) as Boolean?
                    else -> return FormData(
                        firstName!!,
                        lastName!!,
                        fiscalCode!!,
                        birthDate!!,
                        birthCityName,
                        birthProvinceCode,
                        birthCountryName,
                        gender!!,
                        licenseYear,
                        qualification,
                        occupation,
                        homeAddressEqualResidentialAddress!!,
                        residentialAddress,
                        homeAddress,
                        civilStatus,
                        noLicense
                    )
                }
            }
        }
    }

    /**
     * Same shape as TypenameValueAdapter but builds FormData.ResidentialAddress; the cast in
     * ICustomTabsCallback throws ClassCastException for any other type.
     */
    object TypenameOnlyAdapter : o7 {

        val names: List<String> = listOf("__typename")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Any) {
            var value = value as FormData.ResidentialAddress
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.__typename)
            AddressFieldsAdapters.AddressFieldsAdapter.write(writer, context, value.addressFields)
        }

        override fun extraCallback(reader: raa, context: p6c): Any {
            var typename: String? = null
            while (reader.ICustomTabsCallback(names) == 0) {
                typename = o4d.onMessageChannelReady.extraCallback(reader, context) as String?
            }
            // As in TypenameValueAdapter, this call sits between the typename loop and the
            // AddressFieldsAdapter read on the same reader.
            reader.ICustomTabsCallbackStubProxy()
            val addressFields = AddressFieldsAdapters.AddressFieldsAdapter.read(reader, context)
            return FormData.ResidentialAddress(typename!!, addressFields)
        }
    }
}
