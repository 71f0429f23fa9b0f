/*
 * Maps VehicleData and its nested Loan to and from JSON field by field. Primitive fields go
 * through the shared Adapters, and both dates go through the date scalar adapter looked up from
 * the context. FieldsAdapter accepts names in any order, matching each one by its index in its
 * names list, and builds the vehicle when selectName returns any index outside 0 to 13. Loans go
 * through TypenameAdapter, wrapped by objectOf and nullable. TypenameAdapter reads only __typename
 * itself, then rewinds the reader and hands it to LoanDetailsAdapter for the remaining fields.
 */
package o

import java.util.Collections

object TokenListAdapter {

    /**
     * Handles a Loan as its __typename followed by the loan detail fields, written to the same
     * target.
     */
    object TypenameAdapter : Adapter {
        /**
         * The read loop matches names against this list, where index 0 means __typename.
         */
        var names: List<String> = Collections.singletonList("__typename")


        override fun write(target: JsonTarget, context: AdapterContext, value: Any?) {
            // A value that is not a Loan throws ClassCastException.
            val loan = value as VehicleData.Loan
            target.writeName("__typename")
            Adapters.stringAdapter.write(target, context, loan.typename)
            LoanDetailsAdapters.LoanDetailsAdapter.writeLoanDetails(target, context, loan.details)
        }

        override fun read(reader: JsonReader3, context: AdapterContext): Any {
            var typename: String? = null
            // Loops while the next name is __typename and stops at the first other name; if
            // __typename repeats, the last value is kept.
            while (reader.selectName(TypenameAdapter.names) == 0) {
                typename = Adapters.stringAdapter.read(reader, context)
            }

            // The reader is rewound before the details adapter reads from it, because the loop has
            // already consumed the first name that was not __typename.
            reader.rewind()
            val details = LoanDetailsAdapters.LoanDetailsAdapter.readLoanDetails(reader, context)
            // A missing __typename throws NullPointerException here.
            return VehicleData.Loan(typename!!, details)
        }
    }


    /**
     * Reads and writes the fourteen vehicle fields named in names.
     */
    object FieldsAdapter : Adapter {
        /**
         * Order matters, because readVehicle maps each selectName result to a field by its
         * position here; for example, 7 selects powerSource and 13 selects loan.
         */
        var names: List<String> = listOf("brandName", "displacement", "kw", "marketValue", "modelName", "ownUse", "plateNumber", "powerSource", "purchaseDate", "registrationDate", "yearMileage", "activity", "finitureName", "loan")

        override fun write(target: JsonTarget, context: AdapterContext, value: Any?) {
            writeVehicle(target, context, value as VehicleData)
        }

        override fun read(reader: JsonReader3, context: AdapterContext): Any {
            return readVehicle(reader, context)
        }

        fun readVehicle(reader: JsonReader3, context: AdapterContext): VehicleData {
            // Every field starts as null, so names can arrive in any order, and a repeated name
            // overwrites the earlier value.
            var ownUse: Boolean? = null
            var brandName: String? = null
            var displacement: Int? = null
            var kw: Int? = null
            var marketValue: Int? = null
            var modelName: String? = null
            var plateNumber: String? = null
            var powerSource: PowerSource? = null
            var purchaseDate: java.time.LocalDate? = null
            var registrationDate: java.time.LocalDate? = null
            var yearMileage: Int? = null
            var activity: VehicleActivity? = null
            var finitureName: String? = null
            var loan: VehicleData.Loan? = null
            while (true) {
                when (reader.selectName(FieldsAdapter.names)) {
                    0 -> {
                        brandName = Adapters.stringAdapter.read(reader, context)
                    }
                    1 -> {
                        displacement = Adapters.nullableIntAdapter.read(reader, context)
                    }
                    2 -> {
                        kw = Adapters.nullableIntAdapter.read(reader, context)
                    }
                    3 -> {
                        marketValue = Adapters.nullableIntAdapter.read(reader, context)
                    }
                    4 -> {
                        modelName = Adapters.stringAdapter.read(reader, context)
                    }
                    5 -> {
                        ownUse = Adapters.booleanAdapter.read(reader, context)
                    }
                    6 -> {
                        plateNumber = Adapters.nullableStringAdapter.read(reader, context)
                    }
                    7 -> {
                        powerSource = Adapters.nullable(PowerSourceAdapter).read(reader, context) as PowerSource?
                    }
                    8 -> {
                        // Both dates use whatever adapter the context returns for the date scalar
                        // type, and the result is cast to LocalDate, so that adapter must produce
                        // a LocalDate or null.
                        purchaseDate = context.adapterFor(DateScalar.Companion.customType()).read(reader, context) as java.time.LocalDate?
                    }
                    9 -> {
                        registrationDate = context.adapterFor(DateScalar.Companion.customType()).read(reader, context) as java.time.LocalDate?
                    }
                    10 -> {
                        yearMileage = Adapters.nullableIntAdapter.read(reader, context)
                    }
                    11 -> {
                        activity = Adapters.nullable(VehicleActivityAdapter).read(reader, context) as VehicleActivity?
                    }
                    12 -> {
                        finitureName = Adapters.stringAdapter.read(reader, context)
                    }
                    13 -> {
                        // The loan object is read with TypenameAdapter through objectOf with true,
                        // and nullable allows a null loan.
                        loan = Adapters.nullable(Adapters.objectOf(TypenameAdapter, true)).read(reader, context) as VehicleData.Loan?
                    }
                    else -> {
                        // brandName, modelName, ownUse, purchaseDate, registrationDate and
                        // finitureName are required, so a missing one throws NullPointerException;
                        // the other eight fields may stay null.
                        return VehicleData(brandName!!, displacement, kw, marketValue, modelName!!, ownUse!!, plateNumber,
                                powerSource, purchaseDate!!, registrationDate!!, yearMileage, activity, finitureName!!, loan)
                    }
                }
            }
        }

        /**
         * Writes all fourteen names in list order, each followed by its value, and does not itself
         * begin or end the enclosing object.
         */
        fun writeVehicle(target: JsonTarget, context: AdapterContext, value: VehicleData) {
            target.writeName("brandName")
            Adapters.stringAdapter.write(target, context, value.brandName)
            target.writeName("displacement")
            Adapters.nullableIntAdapter.write(target, context, value.displacement)
            target.writeName("kw")
            Adapters.nullableIntAdapter.write(target, context, value.kw)
            target.writeName("marketValue")
            Adapters.nullableIntAdapter.write(target, context, value.marketValue)
            target.writeName("modelName")
            Adapters.stringAdapter.write(target, context, value.modelName)
            target.writeName("ownUse")
            Adapters.booleanAdapter.write(target, context, value.ownUse)
            target.writeName("plateNumber")
            Adapters.nullableStringAdapter.write(target, context, value.plateNumber)
            target.writeName("powerSource")
            Adapters.nullable(PowerSourceAdapter).write(target, context, value.powerSource)
            target.writeName("purchaseDate")
            context.adapterFor(DateScalar.Companion.customType()).write(target, context, value.purchaseDate)
            target.writeName("registrationDate")
            context.adapterFor(DateScalar.Companion.customType()).write(target, context, value.registrationDate)
            target.writeName("yearMileage")
            Adapters.nullableIntAdapter.write(target, context, value.yearMileage)
            target.writeName("activity")
            Adapters.nullable(VehicleActivityAdapter).write(target, context, value.activity)
            target.writeName("finitureName")
            Adapters.stringAdapter.write(target, context, value.finitureName)
            target.writeName("loan")
            // Uses the same adapter chain as the loan branch in readVehicle.
            Adapters.nullable(Adapters.objectOf(TypenameAdapter, true)).write(target, context, value.loan)
        }
    }

}
