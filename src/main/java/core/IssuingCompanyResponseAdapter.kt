/*
 * Converts issuing-company JSON to and from IssuingCompanyData through three nested FieldAdapter
 * objects. CompanyAdapter handles the top-level object and delegates phoneNumbers to
 * PhoneNumbersAdapter, which reads its roadAssistance list through PhoneNumberAdapter. Each
 * fromJson loops on reader.selectName, stores the field at the returned index, and stops at any
 * other value. It then asserts every field with !!. Each toJson writes every field in a fixed
 * order with the matching scalar or nested adapter.
 */
package core

object IssuingCompanyResponseAdapter {
    object PhoneNumbersAdapter : FieldAdapter<IssuingCompanyData.PhoneNumbers> {
        /**
         * The index order here must match the when branches in fromJson.
         */
        val fieldNames: List<String> = listOf("roadAssistance")
        override fun fromJson(reader: JsonFieldReader, adapters: ScalarAdapters): IssuingCompanyData.PhoneNumbers {
            var roadAssistance: List<IssuingCompanyData.PhoneNumber>? = null

            // Reads fields until a name outside fieldNames is met
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // The list wrapper repeats the obj-wrapped PhoneNumberAdapter for each array
                    // element.
                    0 -> roadAssistance = FieldAdapters.list(FieldAdapters.obj(PhoneNumberAdapter)).readList(reader, adapters)
                    else -> {
                        // A missing roadAssistance key leaves the variable null, so !! throws
                        // NullPointerException instead of yielding an empty list.
                        return IssuingCompanyData.PhoneNumbers(roadAssistance!!)
                    }
                }
            }
        }

        override fun toJson(writer: JsonFieldWriter, adapters: ScalarAdapters, value: IssuingCompanyData.PhoneNumbers) {
            writer.name("roadAssistance")
            FieldAdapters.list(FieldAdapters.obj(PhoneNumberAdapter)).writeList(writer, adapters, value.roadAssistance)
        }
    }
    object PhoneNumberAdapter : FieldAdapter<IssuingCompanyData.PhoneNumber> {
        val fieldNames: List<String> = listOf("number", "description")
        override fun fromJson(reader: JsonFieldReader, adapters: ScalarAdapters): IssuingCompanyData.PhoneNumber {
            var number: String? = null
            var description: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> number = FieldAdapters.StringAdapter.fromJson(reader, adapters)
                    1 -> description = FieldAdapters.StringAdapter.fromJson(reader, adapters)
                    else -> {
                        // Both strings are required, so if either key was never matched, !! throws
                        // NullPointerException.
                        return IssuingCompanyData.PhoneNumber(number!!, description!!)
                    }
                }
            }
        }

        override fun toJson(writer: JsonFieldWriter, adapters: ScalarAdapters, value: IssuingCompanyData.PhoneNumber) {
            writer.name("number")
            FieldAdapters.StringAdapter.toJson(writer, adapters, value.number)
            writer.name("description")
            FieldAdapters.StringAdapter.toJson(writer, adapters, value.description)
        }
    }
    object CompanyAdapter: FieldAdapter<IssuingCompanyData> {

        /**
         * Indices 0 to 5 of this list must stay aligned with the when branches in fromJson.
         */
        var fieldNames: List<String> = listOf("slug", "name", "shortName", "phoneNumbers", "isCard", "enabled")

        override fun fromJson(reader: JsonFieldReader, adapters: ScalarAdapters): IssuingCompanyData {
            // Initialize variables
            var slug: String? = null
            var name: String? = null
            var shortName: String? = null
            var phoneNumbers: IssuingCompanyData.PhoneNumbers? = null
            var isCard: Boolean? = null
            var enabled: Boolean? = null
            // fieldNames is read once per parse, so reassigning it mid-parse does not change the
            // names this loop matches.
            val children = fieldNames

            while (true) {
                when (reader.selectName(children)) {
                    0 -> slug = FieldAdapters.StringAdapter.fromJson(reader, adapters)
                    1 -> name = FieldAdapters.StringAdapter.fromJson(reader, adapters)
                    2 -> shortName = FieldAdapters.StringAdapter.fromJson(reader, adapters)
                    3 -> phoneNumbers = FieldAdapters.obj(PhoneNumbersAdapter).fromJson(reader, adapters)
                    4 -> isCard = FieldAdapters.BooleanAdapter.fromJson(reader, adapters)
                    5 -> enabled = FieldAdapters.BooleanAdapter.fromJson(reader, adapters)
                    else -> break // end of loop
                }
            }

            // Every field is mandatory: a key absent from the input leaves its variable null, and
            // the matching !! throws before any object is built.
            IssuingCompanyData(
                slug!!,
                name!!,
                shortName!!,
                phoneNumbers!!,
                isCard!!,
                enabled!!
            ).also { return it }
        }

        /**
         * Fields are emitted in the same order as fieldNames.
         */
        override fun toJson(writer: JsonFieldWriter, adapters: ScalarAdapters, value: IssuingCompanyData) {
            // Write slug
            writer.name("slug")
            FieldAdapters.StringAdapter.toJson(writer, adapters, value.slug)

            // Write name
            writer.name("name")
            FieldAdapters.StringAdapter.toJson(writer, adapters, value.name)

            // Write shortName
            writer.name("shortName")
            FieldAdapters.StringAdapter.toJson(writer, adapters, value.shortName)

            // Write phoneNumbers
            writer.name("phoneNumbers")
            FieldAdapters.obj(PhoneNumbersAdapter).toJson(writer, adapters, value.phoneNumbers)

            // Write isCard
            writer.name("isCard")
            FieldAdapters.BooleanAdapter.toJson(writer, adapters, value.isCard)

            // Write enabled
            writer.name("enabled")
            FieldAdapters.BooleanAdapter.toJson(writer, adapters, value.enabled)
        }
    }
}
