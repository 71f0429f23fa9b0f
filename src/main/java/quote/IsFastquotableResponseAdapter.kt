/*
 * Converts the fast-quote eligibility response between JSON and the Results classes, with one
 * adapter object for each level of nesting. Data holds a Fastquotable under isFastquotable.
 * Fastquotable reads its __typename first, then fills each optional fragment whose type condition
 * holds by rewinding the reader and letting that fragment's adapter scan the same object. Fragment
 * adapters write their field straight into the enclosing object rather than a nested one, so a
 * written Fastquotable is one flat object. Each single-field reader loops over selectName until an
 * unlisted result and fails when its field never appeared.
 */
package quote

object IsFastquotableResponseAdapter {
    object birthMonthAdapter : Adapter {
        val names: List<String> = listOf("month")

        override fun write(writer: ResponseWriter, context: AdapterContext, value: Any?) {
            // The cast throws ClassCastException for any other type, so callers must pass a
            // BirthMonth.
            value as Results.BirthMonth
            writer.name("month")
            MonthAdapter.write(writer, context, value.value)
        }

        override fun read(reader: JsonReader3, context: AdapterContext): Any {
            var month: Month? = null
            while (true) {
                // Index 0 is the only handled result; every other result from selectName ends the
                // loop.
                when (reader.selectName(names)) {
                    0 -> month = MonthAdapter.read(reader, context)
                    else -> break
                }
            }
            // Throws NullPointerException when no month field was read.
            return Results.BirthMonth(month!!)
        }
    }

    object dataAdapter : Adapter {
        val names: List<String> = listOf("isFastquotable")

        override fun write(writer: ResponseWriter, context: AdapterContext, value: Any?) {
            value as Results.Data
            writer.name("isFastquotable")
            // The Fastquotable is written through objectAdapter as a nested object, unlike the
            // fragment fields it contains.
            objectAdapter(fastquotableAdapter, true).write(writer, context, value.value)
        }

        override fun read(reader: JsonReader3, context: AdapterContext): Any {
            var fastquotable: Results.Fastquotable? = null
            while (true) {
                when (reader.selectName(names)) {
                    // The cast is needed because Adapter.read returns Any.
                    0 -> fastquotable = objectAdapter(fastquotableAdapter, true).read(reader, context) as Results.Fastquotable
                    else -> break
                }
            }
            return Results.Data(fastquotable!!)
        }
    }

    object fastquotableAdapter : Adapter {
        val names: List<String> = listOf("__typename")

        override fun write(writer: ResponseWriter, context: AdapterContext, value: Any?) {
            value as Results.Fastquotable
            writer.name("__typename")
            stringAdapter.write(writer, context, value.typename)
            // Each fragment writes its field name into this same object, so a Fastquotable with
            // only vehicle set produces __typename and vehicleType side by side.
            if (value.birthdateMismatch != null) {
                birthdateAdapter.writeBirthdate(writer, context, value.birthdateMismatch)
            }
            if (value.vehicle != null) {
                vehicleAdapter.writeVehicle(writer, context, value.vehicle)
            }
            if (value.notFastquotable != null) {
                notFastquotableAdapter.writeNotFastquotable(writer, context, value.notFastquotable)
            }
        }

        override fun read(reader: JsonReader3, context: AdapterContext): Any {
            var typename: String? = null
            // Only __typename is matched here; the fragment fields are read later, after
            // rewinding.
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = stringAdapter.read(reader, context)
                    else -> break
                }
            }
            // A missing __typename throws IllegalStateException, since every fragment condition
            // below is evaluated against it.
            checkNotNull(typename) {
                "__typename was not found"
            }

            // Each fragment is read only when the typename matches its possible types.
            var birthdate: Results.Birthdate? = null
            if (evaluateCondition(Condition.Single(PossibleTypes(arrayOf("BirthdateMismatch").toSet())),
                            context.variableScope.variableNames(), typename, context.variableScope)) {
                // The loop above has already consumed fields of this object, so the reader is
                // rewound before readBirthdate runs its own name loop over it.
                reader.rewind()
                birthdate = birthdateAdapter.readBirthdate(reader, context)
            }

            var vehicle: Results.Vehicle? = null
            // Example: with typename IsFastquotable and only this condition holding, vehicle is
            // read from vehicleType while birthdateMismatch and notFastquotable stay null.
            if (evaluateCondition(Condition.Single(PossibleTypes(arrayOf("IsFastquotable").toSet())),
                            context.variableScope.variableNames(), typename, context.variableScope)) {
                reader.rewind()
                vehicle = vehicleAdapter.readVehicle(reader, context)
            }

            var notFastquotable: Results.NotFastquotable? = null
            if (evaluateCondition(Condition.Single(PossibleTypes(arrayOf("IsNotFastquotable").toSet())),
                            context.variableScope.variableNames(), typename, context.variableScope)) {
                reader.rewind()
                notFastquotable = notFastquotableAdapter.readNotFastquotable(reader, context)
            }

            // Fragments whose condition failed stay null, and write skips them.
            return Results.Fastquotable(
                    typename = typename,
                    birthdateMismatch = birthdate,
                    vehicle = vehicle,
                    notFastquotable = notFastquotable
            )
        }
    }

    object birthdateAdapter : Adapter {
        val names: List<String> = listOf("birthdate")

        override fun write(writer: ResponseWriter, context: AdapterContext, value: Any?) {
            // The Adapter methods only cast and forward; fastquotableAdapter calls the typed
            // readBirthdate and writeBirthdate directly, so it needs no cast.
            writeBirthdate(writer, context, value as Results.Birthdate)
        }

        override fun read(reader: JsonReader3, context: AdapterContext): Any {
            return readBirthdate(reader, context)
        }

        fun readBirthdate(reader: JsonReader3, context: AdapterContext): Results.Birthdate {
            var birthdate: Results.BirthMonth? = null
            while (true) {
                when (reader.selectName(names)) {
                    // The birthdate field holds a nested object that birthMonthAdapter parses
                    // through objectAdapter.
                    0 -> birthdate = objectAdapter(birthMonthAdapter).read(reader, context) as Results.BirthMonth
                    else -> break
                }
            }
            return Results.Birthdate(birthdate!!)
        }

        fun writeBirthdate(writer: ResponseWriter, context: AdapterContext, value: Results.Birthdate) {
            // Writes only the field, not an enclosing object, because the caller is already inside
            // the Fastquotable object.
            writer.name("birthdate")
            objectAdapter(birthMonthAdapter).write(writer, context, value.value)
        }
    }

    object vehicleAdapter : Adapter {
        val names: List<String> = listOf("vehicleType")

        override fun write(writer: ResponseWriter, context: AdapterContext, value: Any?) {
            writeVehicle(writer, context, value as Results.Vehicle)
        }

        override fun read(reader: JsonReader3, context: AdapterContext): Any {
            return readVehicle(reader, context)
        }

        fun readVehicle(reader: JsonReader3, context: AdapterContext): Results.Vehicle {
            var vehicleType: VehicleType? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> vehicleType = VehicleTypeAdapter.read(reader, context)
                    else -> break
                }
            }
            // Throws NullPointerException when vehicleType was missing.
            return Results.Vehicle(vehicleType!!)
        }

        fun writeVehicle(writer: ResponseWriter, context: AdapterContext, value: Results.Vehicle) {
            writer.name("vehicleType")
            VehicleTypeAdapter.write(writer, context, value.value)
        }
    }

    object notFastquotableAdapter : Adapter {
        /**
         * Same field name as in dataAdapter, but here it holds a boolean inside the Fastquotable
         * object rather than a nested object.
         */
        val names: List<String> = listOf("isFastquotable")

        override fun write(writer: ResponseWriter, context: AdapterContext, value: Any?) {
            writeNotFastquotable(writer, context, value as Results.NotFastquotable)
        }

        override fun read(reader: JsonReader3, context: AdapterContext): Any {
            return readNotFastquotable(reader, context)
        }

        fun readNotFastquotable(reader: JsonReader3, context: AdapterContext): Results.NotFastquotable {
            var notFastquotable: Boolean? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> notFastquotable = booleanAdapter.read(reader, context)
                    else -> break
                }
            }
            // Throws NullPointerException when the boolean field was missing.
            return Results.NotFastquotable(notFastquotable!!)
        }

        fun writeNotFastquotable(writer: ResponseWriter, context: AdapterContext, value: Results.NotFastquotable) {
            writer.name("isFastquotable")
            booleanAdapter.write(writer, context, value.value)
        }
    }
}
