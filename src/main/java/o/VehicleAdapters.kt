/*
 * Converts a Vehicle and its optional nested loan Layout between JSON and Kotlin objects.
 * VehicleAdapter asks the reader which entry of fieldNames comes next and reads each value with
 * the adapter for its type. It builds the Vehicle once that loop ends, and writing goes through
 * the same fields in a fixed order. LayoutAdapter reads __typename, rewinds the reader and then
 * lets the fragment adapter parse the same object again.
 */
package o

import java.util.Collections

object VehicleAdapters {

    // region VehicleAdapter
    object VehicleAdapter : Adapter<Vehicle> {
        /**
         * selectName returns the index of a name in this list, and each when branch in fromJson is
         * keyed to that index, so reordering or inserting names shifts every branch.
         */
        @JvmField
        val fieldNames = listOf(
            "brandName", "displacement", "kw", "marketValue", "modelName",
            "ownUse", "plateNumber", "powerSource", "purchaseDate",
            "registrationDate", "yearMileage", "finitureName", "loan"
        )

        /**
         * Keys may arrive in any order, and a key seen twice keeps its later value because each
         * branch just reassigns its local.
         */
        override fun fromJson(reader: JsonReader3, customScalarAdapters: AdapterContext): Vehicle {
            var brandName: String? = null
            var displacement: Int? = null
            var kw: Int? = null
            var marketValue: Int? = null
            var modelName: String? = null
            var ownUse: Boolean? = null
            var plateNumber: String? = null
            var powerSource: PowerSource? = null
            var purchaseDate: java.time.LocalDate? = null
            var registrationDate: java.time.LocalDate? = null
            var yearMileage: Int? = null
            var finitureName: String? = null
            var loan: Vehicle.Layout? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> brandName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> displacement = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> kw = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> marketValue = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> modelName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> ownUse = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> plateNumber = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> powerSource = Adapters.nullable(PowerSourceAdapter)
                        .fromJson(reader, customScalarAdapters)

                    // The LocalDate adapter is fetched from the context by DateScalar.type on each
                    // read, so the AdapterContext passed in must have one registered for that
                    // type.
                    8 -> purchaseDate = customScalarAdapters
                        .adapterFor<java.time.LocalDate>(DateScalar.type)
                        .fromJson(reader, customScalarAdapters)

                    9 -> registrationDate = customScalarAdapters
                        .adapterFor<java.time.LocalDate>(DateScalar.type)
                        .fromJson(reader, customScalarAdapters)

                    10 -> yearMileage = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    11 -> finitureName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                    // The loan object is parsed by LayoutAdapter through obj, and the nullable
                    // wrapper outside it matches the optional loan field.
                    12 -> loan = Adapters.nullable(
                        Adapters.obj(LayoutAdapter, true)
                    ).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Six fields are forced with !!: brandName, modelName, ownUse, purchaseDate,
            // registrationDate and finitureName. If any of their keys never appeared, a
            // NullPointerException is thrown here, while the other seven fields may stay null.
            return Vehicle(
                brandName = brandName!!,
                displacement = displacement,
                kw = kw,
                marketValue = marketValue,
                modelName = modelName!!,
                ownUse = ownUse!!,
                plateNumber = plateNumber,
                powerSource = powerSource,
                purchaseDate = purchaseDate!!,
                registrationDate = registrationDate!!,
                yearMileage = yearMileage,
                finitureName = finitureName!!,
                loan = loan
            )
        }

        /**
         * Writes all thirteen names in fieldNames order, including nullable ones even when they
         * are null, but opens and closes no object itself, so the caller must frame it.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: AdapterContext,
            value: Vehicle
        ) {
            writer.name("brandName")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.brandName)
            writer.name("displacement")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.displacement)
            writer.name("kw")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.kw)
            writer.name("marketValue")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.marketValue)
            writer.name("modelName")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.modelName)
            writer.name("ownUse")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.ownUse)
            writer.name("plateNumber")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.plateNumber)
            writer.name("powerSource")
            Adapters.nullable(PowerSourceAdapter)
                .toJson(writer, customScalarAdapters, value.powerSource)

            writer.name("purchaseDate")
            customScalarAdapters
                .adapterFor<java.time.LocalDate>(DateScalar.type)
                .toJson(writer, customScalarAdapters, value.purchaseDate)

            writer.name("registrationDate")
            customScalarAdapters
                .adapterFor<java.time.LocalDate>(DateScalar.type)
                .toJson(writer, customScalarAdapters, value.registrationDate)

            writer.name("yearMileage")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearMileage)
            writer.name("finitureName")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.finitureName)

            writer.name("loan")
            Adapters.nullable(
                Adapters.obj(LayoutAdapter, true)
            ).toJson(writer, customScalarAdapters, value.loan)
        }
    }
    // endregion

    // region LayoutAdapter
    object LayoutAdapter : Adapter<Vehicle.Layout> {
        /**
         * Holds only __typename, so selectName can return 0 for that one key.
         */
        @JvmField
        val typeNameField: List<String> =
            Collections.singletonList("__typename")

        override fun fromJson(reader: JsonReader3, customScalarAdapters: AdapterContext): Vehicle.Layout {
            var typename: String? = null

            while (true) {
                // The loop stops at the first selectName result other than 0, so __typename is
                // captured only if it is matched before that.
                when (reader.selectName(typeNameField)) {
                    0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment's fields are read again from the start of this object
            reader.rewind()
            // Because of the rewind, the fragment adapter parses the whole object from its start,
            // __typename included.
            val fragment = LayoutFragmentAdapters.LayoutFragmentAdapter.fromJson(reader, customScalarAdapters)

            // typename!! throws a NullPointerException when no __typename was matched in the first
            // pass.
            return Vehicle.Layout(
                __typename = typename!!,
                fragment = fragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: AdapterContext,
            value: Vehicle.Layout
        ) {
            // __typename and the fragment's own names are written into the same enclosing object,
            // since this method neither opens nor closes one.
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LayoutFragmentAdapters.LayoutFragmentAdapter.toJson(
                writer,
                customScalarAdapters,
                value.fragment
            )
        }
    }
    // endregion

}
