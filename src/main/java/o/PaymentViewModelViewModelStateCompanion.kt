/*
 * Converts a GraphQL response listing body shops between JSON and the model types in
 * PaymentViewModelViewModelStateserializer, using Apollo's Adapter interface. Data reads the
 * "bodyshops" array and hands each element to Bodyshop, which delegates to ContactInfo, to
 * Location and to a nullable list read by Service. Service reads "__typename" first, then rewinds
 * the reader to parse the same object again through OnPickupService or OnReplacementCar when its
 * type condition matches. Each fromJson loops on selectName until it gets an index it has no
 * branch for, then builds the model, and a required field that never arrived makes the `!!` throw
 * a NullPointerException. Each toJson writes its fields back in a fixed order.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one stateless singleton adapter per model type, so the adapters can be shared freely and
 * referenced by one another, such as Bodyshop using ContactInfo.
 */
object PaymentViewModelViewModelStateCompanion {
    object Data : Adapter<PaymentViewModelViewModelStateserializer.Data> {
        /**
         * The position of each name matters: selectName returns the index into this list, and that
         * index picks the branch in fromJson.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("bodyshops")

        override fun fromJson(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters,
        ): PaymentViewModelViewModelStateserializer.Data {
            // Starts as null so that a response without "bodyshops" is caught by the `!!` when the
            // object ends, not silently turned into an empty list.
            var bodyshops = null as List<PaymentViewModelViewModelStateserializer.Bodyshop>?
            while (true) {
                // Index 0 is the only field read; any other result from selectName ends the loop
                // and builds the result.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads each element as a JSON object and list() reads the surrounding
                    // array, so "bodyshops":[{...},{...}] becomes a two-element list of Bodyshop.
                    0 -> bodyshops = Bodyshop.obj().list().fromJson(reader, adapterContext)
                    else -> return PaymentViewModelViewModelStateserializer.Data(bodyshops!!)
                }
            }
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: PaymentViewModelViewModelStateserializer.Data) {
            // Only the field name and value are written here; the enclosing braces come from the
            // obj() wrapper used by whoever serialises Data.
            writer.name("bodyshops")
            Bodyshop.obj().list().toJson(writer, adapterContext, value.bodyshops)
        }
    }

    object ContactInfo : Adapter<PaymentViewModelViewModelStateserializer.ContactInfo> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("email", "name", "phone")

        override fun fromJson(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters,
        ): PaymentViewModelViewModelStateserializer.ContactInfo {
            // All three contact fields use the nullable string adapter and have no `!!`, so a
            // missing or null key yields null and never throws.
            var email = null as String?
            var name = null as String?
            var phone = null as String?
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> email = NullableStringAdapter.fromJson(reader, adapterContext)
                    1 -> name = NullableStringAdapter.fromJson(reader, adapterContext)
                    2 -> phone = NullableStringAdapter.fromJson(reader, adapterContext)
                    else -> return PaymentViewModelViewModelStateserializer.ContactInfo(email, name, phone)
                }
            }
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: PaymentViewModelViewModelStateserializer.ContactInfo) {
            writer.name("email")
            NullableStringAdapter.toJson(writer, adapterContext, value.email)
            writer.name("name")
            NullableStringAdapter.toJson(writer, adapterContext, value.name)
            writer.name("phone")
            NullableStringAdapter.toJson(writer, adapterContext, value.phone)
        }
    }

    object Location : Adapter<PaymentViewModelViewModelStateserializer.Location> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("address", "cityName", "provinceName", "provinceNameShort", "zipCode")

        override fun fromJson(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters,
        ): PaymentViewModelViewModelStateserializer.Location {
            // The first three fields are optional; provinceNameShort and zipCode are required and
            // checked with `!!` once the object ends.
            var address = null as String?
            var cityName = null as String?
            var provinceName = null as String?
            var provinceNameShort = null as String?
            var zipCode = null as String?
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> address = NullableStringAdapter.fromJson(reader, adapterContext)
                    1 -> cityName = NullableStringAdapter.fromJson(reader, adapterContext)
                    2 -> provinceName = NullableStringAdapter.fromJson(reader, adapterContext)
                    // StringAdapter, unlike the nullable variant, expects a non-null string here,
                    // so a JSON null for this field fails while it is being read.
                    3 -> provinceNameShort = StringAdapter.fromJson(reader, adapterContext)
                    4 -> zipCode = StringAdapter.fromJson(reader, adapterContext)
                    else -> return PaymentViewModelViewModelStateserializer.Location(address, cityName, provinceName, provinceNameShort!!, zipCode!!)
                }
            }
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: PaymentViewModelViewModelStateserializer.Location) {
            writer.name("address")
            NullableStringAdapter.toJson(writer, adapterContext, value.address)
            writer.name("cityName")
            NullableStringAdapter.toJson(writer, adapterContext, value.cityName)
            writer.name("provinceName")
            NullableStringAdapter.toJson(writer, adapterContext, value.provinceName)
            writer.name("provinceNameShort")
            StringAdapter.toJson(writer, adapterContext, value.provinceNameShort)
            writer.name("zipCode")
            StringAdapter.toJson(writer, adapterContext, value.zipCode)
        }
    }

    object Bodyshop : Adapter<PaymentViewModelViewModelStateserializer.Bodyshop> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("contactInfo", "location", "services")

        override fun fromJson(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters,
        ): PaymentViewModelViewModelStateserializer.Bodyshop {
            // contactInfo and location are required by the `!!` at the end, while services stays
            // nullable and may be absent or null.
            var contactInfo = null as PaymentViewModelViewModelStateserializer.ContactInfo?
            var location = null as PaymentViewModelViewModelStateserializer.Location?
            var services = null as List<PaymentViewModelViewModelStateserializer.Service>?
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contactInfo = ContactInfo.obj().fromJson(reader, adapterContext)
                    1 -> location = Location.obj().fromJson(reader, adapterContext)
                    // obj(true) buffers each service object, which is what lets Service.fromJson
                    // call rewind and read the same fields a second time; nullable() accepts a
                    // JSON null for the whole list.
                    2 -> services = Service.obj(true).list().nullable().fromJson(reader, adapterContext)
                    else -> return PaymentViewModelViewModelStateserializer.Bodyshop(contactInfo!!, location!!, services)
                }
            }
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: PaymentViewModelViewModelStateserializer.Bodyshop) {
            writer.name("contactInfo")
            ContactInfo.obj().toJson(writer, adapterContext, value.contactInfo)
            writer.name("location")
            Location.obj().toJson(writer, adapterContext, value.location)
            writer.name("services")
            // Uses the same wrapper chain as fromJson, so a null services list is written as JSON
            // null rather than skipped.
            Service.obj(true).list().nullable()
                .toJson(writer, adapterContext, value.services)
        }
    }

    object OnReplacementCar : Adapter<PaymentViewModelViewModelStateserializer.OnReplacementCar> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("active")

        override fun fromJson(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters,
        ): PaymentViewModelViewModelStateserializer.OnReplacementCar {
            // "active" is required; if it is absent, the `!!` below throws.
            var active = null as Boolean?
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> active = BooleanAdapter.fromJson(reader, adapterContext)
                    else -> return PaymentViewModelViewModelStateserializer.OnReplacementCar(active!!)
                }
            }
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: PaymentViewModelViewModelStateserializer.OnReplacementCar) {
            writer.name("active")
            BooleanAdapter.toJson(writer, adapterContext, value.active)
        }
    }

    object OnPickupService : Adapter<PaymentViewModelViewModelStateserializer.OnPickupService> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("active", "radius")

        override fun fromJson(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters,
        ): PaymentViewModelViewModelStateserializer.OnPickupService {
            // active is required but radius is optional, so {"active":true} gives
            // OnPickupService(true, null).
            var active = null as Boolean?
            var radius = null as Int?
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> active = BooleanAdapter.fromJson(reader, adapterContext)
                    // Read as a nullable integer, so a JSON null radius is kept as null.
                    1 -> radius = NullableIntAdapter.fromJson(reader, adapterContext)
                    else -> return PaymentViewModelViewModelStateserializer.OnPickupService(active!!, radius)
                }
            }
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: PaymentViewModelViewModelStateserializer.OnPickupService) {
            writer.name("active")
            BooleanAdapter.toJson(writer, adapterContext, value.active)
            writer.name("radius")
            NullableIntAdapter.toJson(writer, adapterContext, value.radius)
        }
    }

    object Service : Adapter<PaymentViewModelViewModelStateserializer.Service> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Reads a polymorphic service: the "__typename" value decides which inline fragment
         * adapters run over the same buffered object.
         */
        override fun fromJson(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters,
        ): PaymentViewModelViewModelStateserializer.Service {
            // The loop stops at the first selectName result other than 0, so after it the reader
            // has gone past the fields this adapter lists.
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, adapterContext)
            }
            // Throws an IllegalStateException with this message when the object carried no
            // "__typename", because the fragment checks below cannot run without it.
            checkNotNull(typename) {
                "__typename was not found"
            }
            // Each inline fragment is read again from the start of the object when the typename matches it.
            var onPickupService = null as PaymentViewModelViewModelStateserializer.OnPickupService?
            if (BooleanExpression.Element(BPossibleTypes(arrayOf("PickupService").toSet())).evaluate(adapterContext.adapterContext.variables(), typename, adapterContext.adapterContext, null)) {
                // Without the rewind the reader would already be at the end of the object,
                // selectName would find nothing, and OnPickupService would fail on `active!!`.
                reader.rewind()
                onPickupService = OnPickupService.fromJson(reader, adapterContext)
            }
            var onReplacementCar = null as PaymentViewModelViewModelStateserializer.OnReplacementCar?
            if (BooleanExpression.Element(BPossibleTypes(arrayOf("ReplacementCar").toSet())).evaluate(adapterContext.adapterContext.variables(), typename, adapterContext.adapterContext, null)) {
                // Rewinds again because the previous fragment read, if it ran, left the reader at
                // the end of the object.
                reader.rewind()
                onReplacementCar = OnReplacementCar.fromJson(reader, adapterContext)
            }
            // For a typename matching neither fragment, both fragment fields are null and only the
            // typename is kept.
            return PaymentViewModelViewModelStateserializer.Service(typename, onPickupService, onReplacementCar)
        }

        /**
         * Fragment fields are written flat into the same object after "__typename", with no name
         * of their own, mirroring how fromJson reads them from that object.
         */
        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: PaymentViewModelViewModelStateserializer.Service) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapterContext, value.__typename)
            // A null fragment writes nothing, so a PickupService value produces only "__typename",
            // "active" and "radius".
            if (value.onPickupService != null) {
                OnPickupService.toJson(writer, adapterContext, value.onPickupService)
            }
            if (value.onReplacementCar != null) {
                OnReplacementCar.toJson(writer, adapterContext, value.onReplacementCar)
            }
        }
    }
}
