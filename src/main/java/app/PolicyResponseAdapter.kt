/*
 * Converts a policy response between JSON and PolicyData, in both directions. Policy reads the
 * top-level fields by matching each name against responseNames and hands nested objects to the
 * smaller adapters below. Contractor, Owner, Driver, Vehicle and InstallmentPrice each pick out
 * __typename, rewind the reader and let a shared fragment adapter read the rest of the same
 * object. Writing mirrors this: Policy emits every field in a fixed order, and each nested adapter
 * emits __typename followed by the fragment's fields.
 */
package app

import java.time.ZonedDateTime

object PolicyResponseAdapter {
    /**
     * read and write add nothing of their own; all the work is in readValue and writeValue.
     */
    object Policy : Adapter<PolicyData> {
        override fun read(reader: JsonReader3, context: AdapterContext): PolicyData = readValue(reader, context)

        override fun write(writer: JsonWriter3, context: AdapterContext, value: PolicyData) {
            writeValue(writer, context, value)
        }

        /**
         * The position of each name is the index selectName returns for it, so readValue's
         * branches 0 to 18 depend on this order, and inserting or reordering a name shifts every
         * later branch; for example "vehicle" sits at index 14 and lands in branch 14.
         */
        val responseNames: List<String> = listOf(
                "id",
                "effectiveDate",
                "expirationDate",
                "contractor",
                "owner",
                "driver",
                "toRiskCategory",
                "riskType",
                "insuredYears",
                "totalNumberOfClaims",
                "guideType",
                "mobilePhone",
                "email",
                "contractorIsOwner",
                "vehicle",
                "aim",
                "installmentPrices",
                "canBeSaved",
                "substitutionReasons"
        )

        /**
         * Each field starts as null and is filled when its name turns up, in any order; a name
         * seen twice keeps the last value read.
         */
        fun readValue(reader: JsonReader3, context: AdapterContext): PolicyData {
            var id: String? = null
            var effectiveDate: ZonedDateTime? = null
            var expirationDate: ZonedDateTime? = null
            var contractor: PolicyData.Contractor? = null
            var owner: PolicyData.Owner? = null
            var driver: PolicyData.Driver? = null
            var toRiskCategory: Int? = null
            var riskType: RiskType? = null
            var insuredYears: Int? = null
            var totalNumberOfClaims: Int? = null
            var guideType: GuideType? = null
            var mobilePhone: String? = null
            var email: String? = null
            var contractorIsOwner: Boolean? = null
            var vehicle: PolicyData.Vehicle? = null
            var aim: Aim? = null
            var installmentPrices: List<PolicyData.InstallmentPrice>? = null
            var canBeSaved: Boolean? = null
            var substitutionReasons: List<String?>? = null

            // Runs once per matched field and is left only through the return in the else branch.
            while(true) {
                // Any result outside 0..18 ends reading and builds PolicyData. Every field except
                // contractor, driver, mobilePhone and aim is forced with !!, so a response whose
                // "email" never matched before this point throws NullPointerException here rather
                // than producing a partial object.
                when (reader.selectName(responseNames)) {
                    0 -> id = Adapters.StringAdapter.read(reader, context)
                    // The date adapter is looked up from the context at run time instead of coming
                    // from Adapters, and the cast narrows its result to ZonedDateTime?;
                    // expirationDate is read the same way.
                    1 -> effectiveDate = context.adapterFor(DateTime.type).read(reader, context) as ZonedDateTime?
                    2 -> expirationDate = context.adapterFor(DateTime.type).read(reader, context) as ZonedDateTime?
                    3 -> contractor = Adapters.nullable(Adapters.obj(Contractor, true)).read(reader, context) as PolicyData.Contractor?
                    4 -> owner = Adapters.obj(Owner, true).read(reader, context) as PolicyData.Owner?
                    5 -> driver = Adapters.nullable(Adapters.obj(Driver, true)).read(reader, context) as PolicyData.Driver?
                    6 -> toRiskCategory = Adapters.IntAdapter.read(reader, context) as Int?
                    7 -> riskType = RiskTypeResponseAdapter.readValue(reader, context)
                    8 -> insuredYears = Adapters.IntAdapter.read(reader, context) as Int?
                    9 -> totalNumberOfClaims = Adapters.IntAdapter.read(reader, context) as Int?
                    10 -> guideType = GuideTypeResponseAdapter.readValue(reader, context)
                    11 -> mobilePhone = Adapters.NullableStringAdapter.read(reader, context)
                    12 -> email = Adapters.StringAdapter.read(reader, context)
                    13 -> contractorIsOwner = Adapters.BooleanAdapter.read(reader, context)
                    // Like owner, vehicle is read without the Adapters.nullable wrapper that
                    // contractor and driver get, and both are required by the final !!.
                    14 -> vehicle = Adapters.obj(Vehicle, true).read(reader, context) as PolicyData.Vehicle?
                    15 -> aim = Adapters.nullable(AimResponseAdapter).read(reader, context) as Aim?
                    16 -> installmentPrices = Adapters.list(Adapters.obj(InstallmentPrice, true)).readList(reader, context)
                    17 -> canBeSaved = Adapters.BooleanAdapter.read(reader, context)
                    // The element adapter is NullableStringAdapter, so entries of
                    // substitutionReasons may be null while the list itself is still required when
                    // the result is built.
                    18 -> substitutionReasons = Adapters.list(Adapters.NullableStringAdapter).readList(reader, context)
                    else -> return PolicyData(id!!, effectiveDate!!, expirationDate!!, contractor, owner!!, driver, toRiskCategory!!, riskType!!, insuredYears!!, totalNumberOfClaims!!, guideType!!, mobilePhone, email!!, contractorIsOwner!!, vehicle!!, aim, installmentPrices!!, canBeSaved!!, substitutionReasons!!)
                }
            }
        }

        /**
         * Emits the 19 names in the same order as responseNames, each followed by its value, using
         * the same adapter per field as readValue. It writes only name and value pairs and never
         * opens or closes an object, so the caller must already have begun one.
         */
        fun writeValue(writer: JsonWriter3, context: AdapterContext, value: PolicyData) {
            writer.name("id")
            Adapters.StringAdapter.write(writer, context, value.id)
            writer.name("effectiveDate")
            context.adapterFor(DateTime.type).write(writer, context, value.effectiveDate)
            writer.name("expirationDate")
            context.adapterFor(DateTime.type).write(writer, context, value.expirationDate)
            writer.name("contractor")
            Adapters.nullable(Adapters.obj(Contractor, true)).write(writer, context, value.contractor)
            writer.name("owner")
            Adapters.obj(Owner, true).write(writer, context, value.owner)
            writer.name("driver")
            Adapters.nullable(Adapters.obj(Driver, true)).write(writer, context, value.driver)
            writer.name("toRiskCategory")
            Adapters.IntAdapter.write(writer, context, value.toRiskCategory)
            writer.name("riskType")
            // riskType and guideType go through the writeValue of their own adapters, matching the
            // readValue calls used when reading.
            RiskTypeResponseAdapter.writeValue(writer, context, value.riskType)
            writer.name("insuredYears")
            Adapters.IntAdapter.write(writer, context, value.insuredYears)
            writer.name("totalNumberOfClaims")
            Adapters.IntAdapter.write(writer, context, value.totalNumberOfClaims)
            writer.name("guideType")
            GuideTypeResponseAdapter.writeValue(writer, context, value.guideType)
            writer.name("mobilePhone")
            Adapters.NullableStringAdapter.write(writer, context, value.mobilePhone)
            writer.name("email")
            Adapters.StringAdapter.write(writer, context, value.email)
            writer.name("contractorIsOwner")
            Adapters.BooleanAdapter.write(writer, context, value.contractorIsOwner)
            writer.name("vehicle")
            Adapters.obj(Vehicle, true).write(writer, context, value.vehicle)
            writer.name("aim")
            // aim is written through the nullable wrapper, matching its optional slot in
            // PolicyData.
            Adapters.nullable(AimResponseAdapter).write(writer, context, value.aim)
            writer.name("installmentPrices")
            // Each element of the list is written through InstallmentPrice.write via the obj
            // wrapper.
            Adapters.list(Adapters.obj(InstallmentPrice, true)).writeList(writer, context, value.installmentPrices)
            writer.name("canBeSaved")
            Adapters.BooleanAdapter.write(writer, context, value.canBeSaved)
            writer.name("substitutionReasons")
            Adapters.list(Adapters.NullableStringAdapter).writeList(writer, context, value.substitutionReasons)
        }
    }

    /**
     * Reads and writes the contractor as a __typename string plus the person fragment held in
     * personData.
     */
    object Contractor : Adapter<PolicyData.Contractor> {
        override fun read(reader: JsonReader3, context: AdapterContext): PolicyData.Contractor {
            var __typename: String? = null

            // Here selectName can only return 0 for "__typename", so any other result stops the
            // loop; __typename must be matched before that point or the !! below throws.
            while (reader.selectName(responseNames) == 0) {
                __typename = Adapters.StringAdapter.read(reader, context)
            }
            // the fragment reads the same object again from its start
            reader.rewind()
            val personData = PersonDataResponseAdapter.PersonData.readValue(reader, context)
            // Both parts come from the same JSON object, so __typename and the fragment's own
            // fields share one level of the response.
            return PolicyData.Contractor(__typename!!, personData)
        }

        /**
         * Writes __typename first and then the fragment's fields into the same open object, giving
         * the flat shape the read path expects.
         */
        override fun write(writer: JsonWriter3, context: AdapterContext, value: PolicyData.Contractor) {
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, context, value.__typename)
            PersonDataResponseAdapter.PersonData.writeValue(writer, context, value.personData)
        }

        /**
         * Holds only "__typename", so it is the one name selectName maps to an index.
         */
        val responseNames: List<String> = listOf("__typename")
    }

    /**
     * Same pattern as Contractor, with the price fragment held in priceData; each element of
     * Policy's installmentPrices list passes through here.
     */
    object InstallmentPrice : Adapter<PolicyData.InstallmentPrice> {
        override fun read(reader: JsonReader3, context: AdapterContext): PolicyData.InstallmentPrice {
            var __typename: String? = null

            while (reader.selectName(responseNames) == 0) {
                __typename = Adapters.StringAdapter.read(reader, context)
            }
            // the fragment reads the same object again from its start
            reader.rewind()
            val priceData = PriceDataResponseAdapter.PriceData.readValue(reader, context)
            return PolicyData.InstallmentPrice(__typename!!, priceData)
        }

        override fun write(writer: JsonWriter3, context: AdapterContext, value: PolicyData.InstallmentPrice) {
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, context, value.__typename)
            PriceDataResponseAdapter.PriceData.writeValue(writer, context, value.priceData)
        }

        val responseNames: List<String> = listOf("__typename")
    }

    /**
     * Same pattern as Contractor; Policy calls it without the nullable wrapper, and owner is
     * required when PolicyData is built.
     */
    object Owner : Adapter<PolicyData.Owner> {
        override fun read(reader: JsonReader3, context: AdapterContext): PolicyData.Owner {
            var __typename: String? = null

            while (reader.selectName(responseNames) == 0) {
                __typename = Adapters.StringAdapter.read(reader, context)
            }
            // the fragment reads the same object again from its start
            reader.rewind()
            val personData = PersonDataResponseAdapter.PersonData.readValue(reader, context)
            return PolicyData.Owner(__typename!!, personData)
        }

        override fun write(writer: JsonWriter3, context: AdapterContext, value: PolicyData.Owner) {
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, context, value.__typename)
            PersonDataResponseAdapter.PersonData.writeValue(writer, context, value.personData)
        }

        val responseNames: List<String> = listOf("__typename")
    }

    /**
     * Same pattern as Contractor; Policy wraps it in Adapters.nullable, so driver may be null in
     * the result.
     */
    object Driver : Adapter<PolicyData.Driver> {
        override fun read(reader: JsonReader3, context: AdapterContext): PolicyData.Driver {
            var __typename: String? = null

            while (reader.selectName(responseNames) == 0) {
                __typename = Adapters.StringAdapter.read(reader, context)
            }
            // the fragment reads the same object again from its start
            reader.rewind()
            val personData = PersonDataResponseAdapter.PersonData.readValue(reader, context)
            return PolicyData.Driver(__typename!!, personData)
        }

        override fun write(writer: JsonWriter3, context: AdapterContext, value: PolicyData.Driver) {
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, context, value.__typename)
            PersonDataResponseAdapter.PersonData.writeValue(writer, context, value.personData)
        }

        val responseNames: List<String> = listOf("__typename")
    }

    /**
     * Same pattern as Contractor, with the vehicle fragment held in vehicleData.
     */
    object Vehicle : Adapter<PolicyData.Vehicle> {
        override fun read(reader: JsonReader3, context: AdapterContext): PolicyData.Vehicle {
            var __typename: String? = null

            while (reader.selectName(responseNames) == 0) {
                __typename = Adapters.StringAdapter.read(reader, context)
            }
            // the fragment reads the same object again from its start
            reader.rewind()
            val vehicleData = VehicleDataResponseAdapter.VehicleData.readValue(reader, context)
            return PolicyData.Vehicle(__typename!!, vehicleData)
        }

        override fun write(writer: JsonWriter3, context: AdapterContext, value: PolicyData.Vehicle) {
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, context, value.__typename)
            VehicleDataResponseAdapter.VehicleData.writeValue(writer, context, value.vehicleData)
        }

        val responseNames: List<String> = listOf("__typename")
    }
}
