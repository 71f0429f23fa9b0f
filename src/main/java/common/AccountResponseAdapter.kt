/*
 * Converts an Account to and from JSON field by field. read collects the five known names into
 * nullable locals until the reader reports a name outside the list, then builds the Account. write
 * emits the same five names in a fixed order. The untyped toJson and fromJson overrides only cast
 * or forward to these typed methods.
 */
package common

object AccountResponseAdapter {

    object AccountAdapter : Adapter {

        fun read(
            jsonReader: JsonReader3, context: AdapterContext
        ): Account {

            var email: String? = null
            var token: String? = null
            var isDefault: Boolean? = null
            var canBeDeleted: Boolean? = null
            var provider: Provider? = null

            while (true) {

                // The indices 0 to 4 follow the order of responseNames, so reordering that list
                // without changing these branches would put values into the wrong fields. Any
                // other result ends the loop, and each !! then throws if its field never appeared.
                when (jsonReader.selectName(responseNames)) {

                    0 -> email = Adapters.StringAdapter.fromJson(jsonReader, context)
                    1 -> token = Adapters.StringAdapter.fromJson(jsonReader, context)
                    2 -> isDefault = Adapters.BooleanAdapter.fromJson(jsonReader, context)
                    3 -> provider = ProviderAdapter.fromJson(jsonReader, context)
                    4 -> canBeDeleted = Adapters.BooleanAdapter.fromJson(jsonReader, context)

                    else -> return Account(
                        email!!, token!!, isDefault!!,
                        provider!!, canBeDeleted!!
                    )
                }
            }
        }

        fun write(
            target: JsonWriter, context: AdapterContext, value: Account
        ) {

            // Only name/value pairs are written here; this method emits no object start or end.
            target.name("email")
            Adapters.StringAdapter.toJson(target, context, value.email)
            target.name("token")
            Adapters.StringAdapter.toJson(target, context, value.token)
            target.name("isDefault")
            Adapters.BooleanAdapter.toJson(target, context, value.isDefault)
            target.name("provider")
            ProviderAdapter.toJson(target, context, value.provider)
            target.name("canBeDeleted")
            Adapters.BooleanAdapter.toJson(target, context, value.canBeDeleted)
        }

        override fun toJson(target: JsonWriter, context: AdapterContext, value: Any?) {
            // A value that is not an Account fails the cast with ClassCastException.
            write(target, context, value as Account)
        }

        override fun fromJson(reader: JsonReader3, context: AdapterContext): Any =
            read(reader, context)

        val responseNames = listOf(
            "email",
            "token",
            "isDefault",
            "provider",
            "canBeDeleted"
        )
    }
}
