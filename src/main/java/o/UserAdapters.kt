package o

/**
 * JSON adapters for the response of [MeQuery].
 */
internal object MeQueryResponseAdapter {

    object DataAdapter : Adapter<MeQuery.Data> {
        val selections: List<String> = listOf("me")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Data {
            var me: MeQuery.Me? = null
            loop@ while (true) {
                when (reader.selectName(selections)) {
                    // A missing "me" key leaves me null without error, since the field is
                    // nullable.
                    0 -> me = MeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return MeQuery.Data(
                me = me
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Data) {
            writer.name("me")
            MeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
        }
    }

    object MeAdapter : Adapter<MeQuery.Me> {
        val selections: List<String> = listOf("users")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Me {
            var users: List<MeQuery.Message>? = null
            loop@ while (true) {
                when (reader.selectName(selections)) {
                    // Each element is read with obj(true) so MessageAdapter can rewind over it to
                    // read its fragments.
                    0 -> users = MessageAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Throws NullPointerException if "users" never appeared in the object.
            return MeQuery.Me(
                users = users!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Me) {
            writer.name("users")
            MessageAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.users)
        }
    }

    object PersonalDataAdapter : Adapter<MeQuery.PersonalData> {
        val selections: List<String> = listOf(
            "code",
            "companyName",
            "mobilePhone"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.PersonalData {
            var code: String? = null
            var companyName: String? = null
            var mobilePhone: String? = null
            loop@ while (true) {
                when (reader.selectName(selections)) {
                    0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> companyName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> mobilePhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Throws NullPointerException if code or companyName is absent; mobilePhone may be
            // absent or null.
            return MeQuery.PersonalData(
                code = code!!,
                companyName = companyName!!,
                mobilePhone = mobilePhone
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.PersonalData) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("companyName")
            StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
            writer.name("mobilePhone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobilePhone)
        }
    }

    object ContactAdapter : Adapter<MeQuery.Contact> {
        val selections: List<String> = listOf(
            "code",
            "firstName",
            "lastName",
            "mobilePhone"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Contact {
            var code: String? = null
            var firstName: String? = null
            var lastName: String? = null
            var mobilePhone: String? = null
            loop@ while (true) {
                when (reader.selectName(selections)) {
                    0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> mobilePhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Throws NullPointerException if code, firstName or lastName is absent; mobilePhone
            // may be absent or null.
            return MeQuery.Contact(
                code = code!!,
                firstName = firstName!!,
                lastName = lastName!!,
                mobilePhone = mobilePhone
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Contact) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            writer.name("mobilePhone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobilePhone)
        }
    }

    object MessageAdapter : Adapter<MeQuery.Message> {
        val selections: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Message {
            var personalData: MeQuery.PersonalData? = null
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(selections)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The type name decides which fragments are read, so an object without it fails with
            // IllegalStateException.
            check(__typename != null) { "__typename was not found" }

            // Fragment fields live in the same object, so the reader is rewound before each fragment is read.
            val contact: MeQuery.Contact?
            if (BooleanExpression.Element(BPossibleTypes(setOf("NaturalUser")))
                    .evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
                reader.rewind()
                contact = ContactAdapter.fromJson(reader, customScalarAdapters)
            } else {
                contact = null
            }
            // Checked separately from the contact branch, so a type matching neither leaves both
            // fragments null.
            if (BooleanExpression.Element(BPossibleTypes(setOf("LegalUser")))
                    .evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
                reader.rewind()
                personalData = PersonalDataAdapter.fromJson(reader, customScalarAdapters)
            }
            return MeQuery.Message(
                __typename = __typename,
                contact = contact,
                personalData = personalData
            )
        }

        /**
         * Fragment fields are written inline into the same object with no key of their own, after
         * __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Message) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.contact != null) {
                ContactAdapter.toJson(writer, customScalarAdapters, value.contact)
            }
            if (value.personalData != null) {
                PersonalDataAdapter.toJson(writer, customScalarAdapters, value.personalData)
            }
        }
    }
}
