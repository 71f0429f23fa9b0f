/*
 * Converts the JSON response of the home-insurance cancellation mutation to and from a three-level
 * object tree. DataAdapter handles the root and hands "me" to MeAdapter, which hands
 * "cancelHomeInsurance" to CancelHomeInsuranceAdapter for the boolean "success". Each fromJson
 * matches names against a one-entry list and stops at the first result other than its index. Each
 * toJson writes its single field name and nested value. Only the root's "me" may be null. The two
 * inner fields are required, and reading throws when either is missing.
 */
package o

object CancelHomeInsuranceMutationResponseAdapter {
    object CancelHomeInsuranceAdapter : Adapter<CancelHomeInsuranceMutation.CancelHomeInsurance> {
        /**
         * The when branches below rely on "success" sitting at index 0 of this list.
         */
        private val responseNames =
            listOf("success")

        override fun fromJson(
            reader: JsonReader3,
            customScalarAdapters: AdapterContext,
        ): CancelHomeInsuranceMutation.CancelHomeInsurance {
            // This stays null until the field is read, so a response without "success" fails at
            // the non-null assertion below.
            var success: Boolean? = null

            while (true) {
                // Any result other than 0 ends the loop.
                when (reader.selectName(responseNames)) {
                    0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return CancelHomeInsuranceMutation.CancelHomeInsurance(success!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: AdapterContext,
            value: CancelHomeInsuranceMutation.CancelHomeInsurance,
        ) {
            // This emits only the name and value, with no opening or closing of an object here.
            writer.name("success")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }

    object DataAdapter : Adapter<CancelHomeInsuranceMutation.Data> {
        private val responseNames =
            listOf("me")

        override fun fromJson(
            reader: JsonReader3,
            customScalarAdapters: AdapterContext,
        ): CancelHomeInsuranceMutation.Data {
            // If "me" never appears this remains null, which Data accepts, unlike the required
            // fields of the nested types.
            var me: CancelHomeInsuranceMutation.Me? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> me = Adapters.nullable(Adapters.obj(MeAdapter))
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return CancelHomeInsuranceMutation.Data(me)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: AdapterContext,
            value: CancelHomeInsuranceMutation.Data,
        ) {
            writer.name("me")
            Adapters.nullable(Adapters.obj(MeAdapter))
                .toJson(writer, customScalarAdapters, value.me)
        }
    }

    object MeAdapter : Adapter<CancelHomeInsuranceMutation.Me> {
        private val responseNames =
            listOf("cancelHomeInsurance")

        override fun fromJson(
            reader: JsonReader3,
            customScalarAdapters: AdapterContext,
        ): CancelHomeInsuranceMutation.Me {
            var cancelHomeInsurance: CancelHomeInsuranceMutation.CancelHomeInsurance? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> cancelHomeInsurance =
                        Adapters.obj(CancelHomeInsuranceAdapter)
                            .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // This throws when "cancelHomeInsurance" was absent, since Me requires it.
            return CancelHomeInsuranceMutation.Me(cancelHomeInsurance!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: AdapterContext,
            value: CancelHomeInsuranceMutation.Me,
        ) {
            writer.name("cancelHomeInsurance")
            Adapters.obj(CancelHomeInsuranceAdapter)
                .toJson(writer, customScalarAdapters, value.cancelHomeInsurance)
        }
    }
}
