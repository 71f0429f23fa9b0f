/*
 * Converts a Company and its two office sub-objects between JSON and Kotlin objects, one field at
 * a time. CompanyAdapter reads the six company fields by matching each name against its fieldNames
 * list. It hands the fieldOffice and registeredOffice objects to FieldOfficeAdapter and
 * RegisteredOfficeAdapter, each wrapped by Adapters.obj and Adapters.nullable. Both office
 * adapters work the same way: they take __typename first, rewind, and then let OfficeFieldsAdapter
 * parse the shared office fields from that same object. Writing mirrors reading, emitting each
 * name before its value.
 */
package app

import java.util.Arrays
import java.util.Collections

object CompanyAdapters {

    /**
     * Reads and writes a FieldOffice whose JSON object holds __typename beside the office fragment
     * fields, with no nested object for the fragment.
     */
    object FieldOfficeAdapter : Adapter<Company.FieldOffice> {

        @JvmField
        var fieldNames: List<String> = Collections.singletonList("__typename")

        override fun fromJson(jsonreader3: JsonReader3, adaptercontext: AdapterContext): Company.FieldOffice {
            var s: String? = null
            // The loop keeps reading while the next name is __typename; any other result of
            // selectName ends it, and s keeps the last value read.
            while (jsonreader3.selectName(fieldNames) == 0) {
                s = Adapters.StringAdapter.fromJson(jsonreader3, adaptercontext)
            }
            // The fragment fields are read again from the start of the object
            jsonreader3.rewind()
            val officeFields = OfficeFieldsAdapters.OfficeFieldsAdapter.read(jsonreader3, adaptercontext)
            // s!! throws if no __typename was read before the loop ended, so that field is
            // required.
            return Company.FieldOffice(s!!, officeFields)
        }

        override fun toJson(jsonwriter: JsonWriter, adaptercontext: AdapterContext, value: Company.FieldOffice) {
            jsonwriter.name("__typename")
            Adapters.StringAdapter.toJson(jsonwriter, adaptercontext, value.typename)
            // The office fields are written into the same object right after __typename, matching
            // how fromJson reads them back.
            OfficeFieldsAdapters.OfficeFieldsAdapter.write(jsonwriter, adaptercontext, value.officeFields)
        }
    }

    object CompanyAdapter : Adapter<Company> {

        /**
         * Positions in this list are the branch numbers in read, so renaming or reordering an
         * entry changes which variable gets which value; for example "vat" at index 5 goes to s1.
         */
        @JvmField
        var fieldNames: List<String> = Arrays.asList(
            "companyName", "companyType", "fieldOffice", "registeredOffice", "registeredOfficeEqualFieldOffice", "vat"
        )

        override fun fromJson(jsonreader3: JsonReader3, adaptercontext: AdapterContext): Company {
            return read(jsonreader3, adaptercontext)
        }

        override fun toJson(jsonwriter: JsonWriter, adaptercontext: AdapterContext, value: Company) {
            write(jsonwriter, adaptercontext, value)
        }

        @JvmStatic
        fun read(jsonreader3: JsonReader3, adaptercontext: AdapterContext): Company {
            var s: String? = null
            var companyType: CompanyType? = null
            var fieldOffice: Company.FieldOffice? = null
            var registeredOffice: Company.RegisteredOffice? = null
            var boolean1: Boolean? = null
            var s1: String? = null
            while (true) {
                // A result outside 0..5 ends the loop and builds the Company from what was read so
                // far; keys that never appeared stay null, and a repeated key keeps its last
                // value.
                when (jsonreader3.selectName(fieldNames)) {
                    0 -> s = Adapters.NullableStringAdapter.fromJson(jsonreader3, adaptercontext)
                    1 -> companyType = Adapters.nullable(CompanyTypeAdapter).fromJson(jsonreader3, adaptercontext)
                    2 -> fieldOffice = Adapters.nullable(Adapters.obj(FieldOfficeAdapter, true)).fromJson(jsonreader3, adaptercontext)
                    3 -> registeredOffice = Adapters.nullable(Adapters.obj(RegisteredOfficeAdapter, true)).fromJson(jsonreader3, adaptercontext)
                    4 -> boolean1 = Adapters.NullableBooleanAdapter.fromJson(jsonreader3, adaptercontext)
                    5 -> s1 = Adapters.NullableStringAdapter.fromJson(jsonreader3, adaptercontext)
                    else -> return Company(s, companyType, fieldOffice, registeredOffice, boolean1, s1)
                }
            }
        }

        @JvmStatic
        fun write(jsonwriter: JsonWriter, adaptercontext: AdapterContext, company: Company) {
            // All six names are written on every call, in the same order as fieldNames, whether or
            // not the value is null.
            jsonwriter.name("companyName")
            Adapters.NullableStringAdapter.toJson(jsonwriter, adaptercontext, company.companyName)
            jsonwriter.name("companyType")
            Adapters.nullable(CompanyTypeAdapter).toJson(jsonwriter, adaptercontext, company.companyType)
            jsonwriter.name("fieldOffice")
            Adapters.nullable(Adapters.obj(FieldOfficeAdapter, true)).toJson(jsonwriter, adaptercontext, company.fieldOffice)
            jsonwriter.name("registeredOffice")
            Adapters.nullable(Adapters.obj(RegisteredOfficeAdapter, true)).toJson(jsonwriter, adaptercontext, company.registeredOffice)
            jsonwriter.name("registeredOfficeEqualFieldOffice")
            Adapters.NullableBooleanAdapter.toJson(jsonwriter, adaptercontext, company.registeredOfficeEqualFieldOffice)
            jsonwriter.name("vat")
            Adapters.NullableStringAdapter.toJson(jsonwriter, adaptercontext, company.vat)
        }
    }

    /**
     * Reads and writes a RegisteredOffice the same way as FieldOfficeAdapter; its __typename is
     * likewise required by the s!! below.
     */
    object RegisteredOfficeAdapter : Adapter<Company.RegisteredOffice> {

        @JvmField
        var fieldNames: List<String> = Collections.singletonList("__typename")

        override fun fromJson(jsonreader3: JsonReader3, adaptercontext: AdapterContext): Company.RegisteredOffice {
            var s: String? = null
            while (jsonreader3.selectName(fieldNames) == 0) {
                s = Adapters.StringAdapter.fromJson(jsonreader3, adaptercontext)
            }
            // The fragment fields are read again from the start of the object
            jsonreader3.rewind()
            val officeFields = OfficeFieldsAdapters.OfficeFieldsAdapter.read(jsonreader3, adaptercontext)
            return Company.RegisteredOffice(s!!, officeFields)
        }

        override fun toJson(jsonwriter: JsonWriter, adaptercontext: AdapterContext, value: Company.RegisteredOffice) {
            jsonwriter.name("__typename")
            Adapters.StringAdapter.toJson(jsonwriter, adaptercontext, value.typename)
            OfficeFieldsAdapters.OfficeFieldsAdapter.write(jsonwriter, adaptercontext, value.officeFields)
        }
    }
}
