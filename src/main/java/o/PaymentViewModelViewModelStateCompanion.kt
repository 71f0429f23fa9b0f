package o

object PaymentViewModelViewModelStateCompanion {
    object Data : ResponseAdapter<PaymentViewModelViewModelStateserializer.Data> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("bodyshops")

        override fun fromJson(
            reader: TokenReader,
            adapterContext: AdapterContext,
        ): PaymentViewModelViewModelStateserializer.Data {
            // bodyshops is required. If it never appears, the !! on return throws
            // NullPointerException.
            var bodyshops = null as List<PaymentViewModelViewModelStateserializer.Bodyshop>?
            while (true) {
                // The indices in the when branches follow the order of RESPONSE_NAMES, so
                // reordering that list changes which field each branch fills.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> bodyshops = Adapters.list(Adapters.obj(Bodyshop)).fromJson(reader, adapterContext)
                    else -> return PaymentViewModelViewModelStateserializer.Data(bodyshops!!)
                }
            }
        }

        /**
         * The list adapter is not wrapped in nullable, so toJson always writes an array for
         * bodyshops.
         */
        override fun toJson(writer: TokenWriter, adapterContext: AdapterContext, value: PaymentViewModelViewModelStateserializer.Data) {
            writer.name("bodyshops")
            Adapters.list(Adapters.obj(Bodyshop)).toJson(writer, adapterContext, value.bodyshops)
        }
    }

    object ContactInfo : ResponseAdapter<PaymentViewModelViewModelStateserializer.ContactInfo> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("email", "name", "phone")

        override fun fromJson(
            reader: TokenReader,
            adapterContext: AdapterContext,
        ): PaymentViewModelViewModelStateserializer.ContactInfo {
            // These three fields are nullable, so a ContactInfo with none of them present still
            // decodes, with all values null.
            var email = null as String?
            var name = null as String?
            var phone = null as String?
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> email = Adapters.NullableStringAdapter.fromJson(reader, adapterContext)
                    1 -> name = Adapters.NullableStringAdapter.fromJson(reader, adapterContext)
                    2 -> phone = Adapters.NullableStringAdapter.fromJson(reader, adapterContext)
                    else -> return PaymentViewModelViewModelStateserializer.ContactInfo(email, name, phone)
                }
            }
        }

        override fun toJson(writer: TokenWriter, adapterContext: AdapterContext, value: PaymentViewModelViewModelStateserializer.ContactInfo) {
            writer.name("email")
            Adapters.NullableStringAdapter.toJson(writer, adapterContext, value.email)
            writer.name("name")
            Adapters.NullableStringAdapter.toJson(writer, adapterContext, value.name)
            writer.name("phone")
            Adapters.NullableStringAdapter.toJson(writer, adapterContext, value.phone)
        }
    }

    object Location : ResponseAdapter<PaymentViewModelViewModelStateserializer.Location> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("address", "cityName", "provinceName", "provinceNameShort", "zipCode")

        override fun fromJson(
            reader: TokenReader,
            adapterContext: AdapterContext,
        ): PaymentViewModelViewModelStateserializer.Location {
            var address = null as String?
            var cityName = null as String?
            var provinceName = null as String?
            var provinceNameShort = null as String?
            var zipCode = null as String?
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> address = Adapters.NullableStringAdapter.fromJson(reader, adapterContext)
                    1 -> cityName = Adapters.NullableStringAdapter.fromJson(reader, adapterContext)
                    2 -> provinceName = Adapters.NullableStringAdapter.fromJson(reader, adapterContext)
                    // provinceNameShort and zipCode use the non-null StringAdapter and are
                    // unwrapped with !! on return. A Location missing either of them fails, while
                    // the other three fields may be absent or null.
                    3 -> provinceNameShort = Adapters.StringAdapter.fromJson(reader, adapterContext)
                    4 -> zipCode = Adapters.StringAdapter.fromJson(reader, adapterContext)
                    else -> return PaymentViewModelViewModelStateserializer.Location(address, cityName, provinceName, provinceNameShort!!, zipCode!!)
                }
            }
        }

        /**
         * Every field is written, including null ones, in the order of RESPONSE_NAMES. That keeps
         * output readable by fromJson above.
         */
        override fun toJson(writer: TokenWriter, adapterContext: AdapterContext, value: PaymentViewModelViewModelStateserializer.Location) {
            writer.name("address")
            Adapters.NullableStringAdapter.toJson(writer, adapterContext, value.address)
            writer.name("cityName")
            Adapters.NullableStringAdapter.toJson(writer, adapterContext, value.cityName)
            writer.name("provinceName")
            Adapters.NullableStringAdapter.toJson(writer, adapterContext, value.provinceName)
            writer.name("provinceNameShort")
            Adapters.StringAdapter.toJson(writer, adapterContext, value.provinceNameShort)
            writer.name("zipCode")
            Adapters.StringAdapter.toJson(writer, adapterContext, value.zipCode)
        }
    }

    /**
     * contactInfo and location are required and fail on !! when absent. Only services may be null.
     */
    object Bodyshop : ResponseAdapter<PaymentViewModelViewModelStateserializer.Bodyshop> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("contactInfo", "location", "services")

        override fun fromJson(
            reader: TokenReader,
            adapterContext: AdapterContext,
        ): PaymentViewModelViewModelStateserializer.Bodyshop {
            var contactInfo = null as PaymentViewModelViewModelStateserializer.ContactInfo?
            var location = null as PaymentViewModelViewModelStateserializer.Location?
            var services = null as List<PaymentViewModelViewModelStateserializer.Service>?
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contactInfo = Adapters.obj(ContactInfo).fromJson(reader, adapterContext)
                    1 -> location = Adapters.obj(Location).fromJson(reader, adapterContext)
                    // Service is the only adapter built with the extra true argument, and its
                    // fromJson rewinds the reader. A null services value stays null instead of
                    // becoming an empty list.
                    2 -> services = Adapters.nullable(Adapters.list(Adapters.obj(Service, true))).fromJson(reader, adapterContext)
                    else -> return PaymentViewModelViewModelStateserializer.Bodyshop(contactInfo!!, location!!, services)
                }
            }
        }

        override fun toJson(writer: TokenWriter, adapterContext: AdapterContext, value: PaymentViewModelViewModelStateserializer.Bodyshop) {
            writer.name("contactInfo")
            Adapters.obj(ContactInfo).toJson(writer, adapterContext, value.contactInfo)
            writer.name("location")
            Adapters.obj(Location).toJson(writer, adapterContext, value.location)
            writer.name("services")
            Adapters.nullable(Adapters.list(Adapters.obj(Service, true)))
                .toJson(writer, adapterContext, value.services)
        }
    }

    object OnReplacementCar : ResponseAdapter<PaymentViewModelViewModelStateserializer.OnReplacementCar> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("active")

        override fun fromJson(
            reader: TokenReader,
            adapterContext: AdapterContext,
        ): PaymentViewModelViewModelStateserializer.OnReplacementCar {
            var active = null as Boolean?
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // active is required; an object without it fails on the !! in the return.
                    0 -> active = Adapters.BooleanAdapter.fromJson(reader, adapterContext)
                    else -> return PaymentViewModelViewModelStateserializer.OnReplacementCar(active!!)
                }
            }
        }

        override fun toJson(writer: TokenWriter, adapterContext: AdapterContext, value: PaymentViewModelViewModelStateserializer.OnReplacementCar) {
            writer.name("active")
            Adapters.BooleanAdapter.toJson(writer, adapterContext, value.active)
        }
    }

    object OnPickupService : ResponseAdapter<PaymentViewModelViewModelStateserializer.OnPickupService> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("active", "radius")

        override fun fromJson(
            reader: TokenReader,
            adapterContext: AdapterContext,
        ): PaymentViewModelViewModelStateserializer.OnPickupService {
            var active = null as Boolean?
            var radius = null as Int?
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> active = Adapters.BooleanAdapter.fromJson(reader, adapterContext)
                    // radius is optional, but active is required and is unwrapped with !! when the
                    // object ends.
                    1 -> radius = Adapters.NullableIntAdapter.fromJson(reader, adapterContext)
                    else -> return PaymentViewModelViewModelStateserializer.OnPickupService(active!!, radius)
                }
            }
        }

        override fun toJson(writer: TokenWriter, adapterContext: AdapterContext, value: PaymentViewModelViewModelStateserializer.OnPickupService) {
            writer.name("active")
            Adapters.BooleanAdapter.toJson(writer, adapterContext, value.active)
            writer.name("radius")
            Adapters.NullableIntAdapter.toJson(writer, adapterContext, value.radius)
        }
    }

    /**
     * A Service is rebuilt from its __typename plus an optional fragment for each of PickupService
     * and ReplacementCar. A fragment is non-null only when the typename matched it.
     */
    object Service : ResponseAdapter<PaymentViewModelViewModelStateserializer.Service> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: TokenReader,
            adapterContext: AdapterContext,
        ): PaymentViewModelViewModelStateserializer.Service {
            var typename: String? = null
            // The loop only collects __typename. It stops at the first name that is not
            // __typename, so the fragment checks below see whatever value was read last.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, adapterContext)
            }
            // The inline fragments are chosen by typename, so an object without __typename fails
            // here with IllegalStateException rather than being decoded with no fragment.
            checkNotNull(typename) {
                "__typename was not found"
            }
            // Each inline fragment is read again from the start of the object when the typename matches it.
            var onPickupService = null as PaymentViewModelViewModelStateserializer.OnPickupService?
            if (BooleanExpressions.evaluate(BooleanExpression.Element(PossibleTypes(arrayOf("PickupService").toSet())), adapterContext.context.variables(), typename, adapterContext.context)) {
                // Each fragment adapter reads from the start of the object again. Without the
                // rewind it would start where the __typename loop stopped and miss fields that
                // came earlier.
                reader.rewind()
                onPickupService = OnPickupService.fromJson(reader, adapterContext)
            }
            var onReplacementCar = null as PaymentViewModelViewModelStateserializer.OnReplacementCar?
            if (BooleanExpressions.evaluate(BooleanExpression.Element(PossibleTypes(arrayOf("ReplacementCar").toSet())), adapterContext.context.variables(), typename, adapterContext.context)) {
                // A typename can match both checks, and each match rewinds separately, so both
                // fragments read the same fields, such as active.
                reader.rewind()
                onReplacementCar = OnReplacementCar.fromJson(reader, adapterContext)
            }
            return PaymentViewModelViewModelStateserializer.Service(typename, onPickupService, onReplacementCar)
        }

        override fun toJson(writer: TokenWriter, adapterContext: AdapterContext, value: PaymentViewModelViewModelStateserializer.Service) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, adapterContext, value.typename)
            // Fragment fields go into the same object as __typename, with no nested name. A null
            // fragment writes nothing.
            if (value.onPickupService != null) {
                OnPickupService.toJson(writer, adapterContext, value.onPickupService)
            }
            if (value.onReplacementCar != null) {
                OnReplacementCar.toJson(writer, adapterContext, value.onReplacementCar)
            }
        }
    }
}
