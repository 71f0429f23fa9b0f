/*
 * Converts the JSON response of FetchUsersQuery to and from its data classes, with one adapter
 * object for each level of the response. Reading starts at DataAdapter, which hands the "me"
 * object to MeAdapter, which reads the "users" array one element at a time through MessageAdapter.
 * MessageAdapter reads "__typename" first, then rewinds the same object and reads it again through
 * ContactAdapter or PersonalDataAdapter, depending on that type. Each fromJson gathers fields into
 * local variables in whatever order the reader delivers them and builds the result only after the
 * loop ends. Writing follows the same path, emitting field names in the order of each selections
 * list.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * JSON adapters for the response of [FetchUsersQuery].
 */
internal object MeQueryResponseAdapter {

    object DataAdapter : Adapter<FetchUsersQuery.Data> {
        /**
         * The reader reports a matched name by its index in this list, and the when branches below
         * switch on that index.
         */
        val selections: List<String> = listOf("me")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchUsersQuery.Data {
            var me: FetchUsersQuery.Me? = null
            // Any result that is not a listed index ends the loop, so a field absent from the
            // object keeps its null start value.
            loop@ while (true) {
                when (reader.selectName(selections)) {
                    // obj() adds the object's begin and end handling around MeAdapter, and
                    // nullable() turns a JSON null into a null me.
                    0 -> me = MeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return FetchUsersQuery.Data(
                me = me
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchUsersQuery.Data) {
            writer.name("me")
            MeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
        }
    }

    object MeAdapter : Adapter<FetchUsersQuery.Me> {
        val selections: List<String> = listOf("users")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchUsersQuery.Me {
            var users: List<FetchUsersQuery.User>? = null
            loop@ while (true) {
                when (reader.selectName(selections)) {
                    // obj(true) buffers each user object so that MessageAdapter can rewind it and
                    // read it once for each fragment, and list() walks the JSON array.
                    0 -> users = MessageAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! turns a missing users field into a NullPointerException instead of building a
            // Me without a list.
            return FetchUsersQuery.Me(
                users = users!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchUsersQuery.Me) {
            writer.name("users")
            MessageAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.users)
        }
    }

    object PersonalDataAdapter : Adapter<FetchUsersQuery.OnLegalUser> {
        val selections: List<String> = listOf(
            "code",
            "companyName",
            "mobilePhone"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchUsersQuery.OnLegalUser {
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
            // code and companyName must have been read, or !! throws here, while mobilePhone comes
            // from NullableStringAdapter and may stay null.
            return FetchUsersQuery.OnLegalUser(
                code = code!!,
                companyName = companyName!!,
                mobilePhone = mobilePhone
            )
        }

        /**
         * No beginObject is written, so these fields go into the object that MessageAdapter is
         * already writing, right after its __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchUsersQuery.OnLegalUser) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("companyName")
            StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
            writer.name("mobilePhone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobilePhone)
        }
    }

    object ContactAdapter : Adapter<FetchUsersQuery.OnNaturalUser> {
        val selections: List<String> = listOf(
            "code",
            "firstName",
            "lastName",
            "mobilePhone"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchUsersQuery.OnNaturalUser {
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
            // As in PersonalDataAdapter, a missing code, firstName or lastName throws at !!, while
            // mobilePhone may be absent or null.
            return FetchUsersQuery.OnNaturalUser(
                code = code!!,
                firstName = firstName!!,
                lastName = lastName!!,
                mobilePhone = mobilePhone
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchUsersQuery.OnNaturalUser) {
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

    object MessageAdapter : Adapter<FetchUsersQuery.User> {
        /**
         * Only __typename is selected on the first pass, because the fragment adapters read the
         * remaining fields after a rewind.
         */
        val selections: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchUsersQuery.User {
            var personalData: FetchUsersQuery.OnLegalUser? = null
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(selections)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // check throws IllegalStateException when the object has no __typename, because both
            // fragment tests below depend on it.
            check(__typename != null) { "__typename was not found" }

            // Fragment fields live in the same object, so the reader is rewound before each fragment is read.
            val contact: FetchUsersQuery.OnNaturalUser?
            if (BooleanExpression.Element(BPossibleTypes(setOf("NaturalUser")))
                    .evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                contact = ContactAdapter.fromJson(reader, customScalarAdapters)
            } else {
                contact = null
            }
            // Example: a __typename of "LegalUser" fails the NaturalUser test, which leaves
            // contact null, and passes this one, so the object is rewound and read as OnLegalUser;
            // a typename in neither set leaves both fragments null.
            if (BooleanExpression.Element(BPossibleTypes(setOf("LegalUser")))
                    .evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                personalData = PersonalDataAdapter.fromJson(reader, customScalarAdapters)
            }
            return FetchUsersQuery.User(
                __typename = __typename,
                onNaturalUser = contact,
                onLegalUser = personalData
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchUsersQuery.User) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Each present fragment writes its fields flat after __typename, and an absent one
            // writes nothing, which matches how fromJson reads both from a single object.
            if (value.onNaturalUser != null) {
                ContactAdapter.toJson(writer, customScalarAdapters, value.onNaturalUser)
            }
            if (value.onLegalUser != null) {
                PersonalDataAdapter.toJson(writer, customScalarAdapters, value.onLegalUser)
            }
        }
    }
}
