/*
 * Converts a save-substatus response between JSON and SaveSubstatusData through four nested
 * adapters. DataAdapter reads name and substatus, and reads substatus through SubstatusAdapter
 * wrapped by Adapters.objectAdapter. SubstatusAdapter first reads __typename, then, for each
 * fragment whose type condition holds, rewinds the reader and parses the same object again with
 * that fragment's adapter. Every fromJson loops on selectName over its responseNames and stops
 * when it returns anything other than a listed index, while every toJson writes its fields in a
 * fixed order.
 */
package app

object SaveSubstatusResponseAdapter {

    object PaymentAuthorizedAdapter : Adapter<SaveSubstatusData.PaymentAuthorized> {

        /**
         * The position of a name in this list is the index selectName returns for it.
         */
        @JvmField
        var responseNames: List<String> = listOf("name")

        override fun fromJson(
            reader3: JsonReader3,
            adapterContext: AdapterContext
        ): SaveSubstatusData.PaymentAuthorized {
            var name: String? = null

            while (true) {
                when (reader3.selectName(responseNames)) {
                    0 -> name = Adapters.stringAdapter.fromJson(
                        reader3,
                        adapterContext
                    )

                    else -> break
                }
            }

            // name stays null unless a name field was read, and the !! then throws
            // NullPointerException instead of building a value.
            return SaveSubstatusData.PaymentAuthorized(name!!)
        }

        override fun toJson(
            writer: JsonWriter,
            adapterContext: AdapterContext,
            value: SaveSubstatusData.PaymentAuthorized
        ) {
            writer.name("name")
            Adapters.stringAdapter.toJson(
                writer,
                adapterContext,
                value.name
            )
        }
    }

    object PaymentNotAuthorizedAdapter : Adapter<SaveSubstatusData.PaymentNotAuthorized> {

        @JvmField
        var responseNames: List<String> = listOf("paymentAuthorizable")

        override fun fromJson(
            reader3: JsonReader3,
            adapterContext: AdapterContext
        ): SaveSubstatusData.PaymentNotAuthorized {
            var paymentAuthorizable: Boolean? = null

            while (true) {
                when (reader3.selectName(responseNames)) {
                    0 -> paymentAuthorizable = Adapters.booleanAdapter.fromJson(
                        reader3,
                        adapterContext
                    )

                    else -> break
                }
            }

            // A missing paymentAuthorizable field makes the !! throw NullPointerException.
            return SaveSubstatusData.PaymentNotAuthorized(paymentAuthorizable!!)
        }

        override fun toJson(
            writer: JsonWriter,
            adapterContext: AdapterContext,
            value: SaveSubstatusData.PaymentNotAuthorized
        ) {
            writer.name("paymentAuthorizable")
            Adapters.booleanAdapter.toJson(
                writer,
                adapterContext,
                value.paymentAuthorizable
            )
        }
    }

    object SubstatusAdapter : Adapter<SaveSubstatusData.Substatus> {

        @JvmField
        var responseNames: List<String> = listOf("__typename")

        override fun fromJson(
            reader3: JsonReader3,
            adapterContext: AdapterContext
        ): SaveSubstatusData.Substatus {
            var typename: String? = null

            while (true) {
                when (reader3.selectName(responseNames)) {
                    0 -> typename = Adapters.stringAdapter.fromJson(
                        reader3,
                        adapterContext
                    )

                    else -> break
                }
            }

            // Throws IllegalStateException with this message before any fragment is tried, so a
            // substatus without __typename never yields a partial result.
            checkNotNull(typename) { "__typename was not found" }

            // Each fragment is read again from the start when __typename matches its type
            var paymentAuthorized: SaveSubstatusData.PaymentAuthorized? = null

            // evaluate checks typename against the type condition, using the request variables and
            // context. When it is false, paymentAuthorized stays null.
            if (BooleanExpressions.evaluate(
                    BooleanExpression.Element(
                        PossibleTypes(setOf("SaveSubstatusPaymentAuthorized"))
                    ),
                    adapterContext.requestContext.variables(),
                    typename,
                    adapterContext.requestContext
                )
            ) {
                // The __typename loop has already advanced the reader, so rewinding lets the
                // fragment adapter start over.
                reader3.rewind()
                paymentAuthorized = PaymentAuthorizedAdapter.fromJson(
                    reader3,
                    adapterContext
                )
            }

            var paymentNotAuthorized: SaveSubstatusData.PaymentNotAuthorized? = null

            if (BooleanExpressions.evaluate(
                    BooleanExpression.Element(
                        PossibleTypes(setOf("SaveSubstatusPaymentNotAuthorized"))
                    ),
                    adapterContext.requestContext.variables(),
                    typename,
                    adapterContext.requestContext
                )
            ) {
                // Rewinds again because the first fragment may already have moved the reader.
                reader3.rewind()
                paymentNotAuthorized =
                    PaymentNotAuthorizedAdapter.fromJson(
                        reader3,
                        adapterContext
                    )
            }

            // Either fragment, or both, is null when its type condition did not hold.
            return SaveSubstatusData.Substatus(
                typename,
                paymentAuthorized,
                paymentNotAuthorized
            )
        }

        override fun toJson(
            writer: JsonWriter,
            adapterContext: AdapterContext,
            value: SaveSubstatusData.Substatus
        ) {
            // The fragments' fields are written straight into this same object after __typename,
            // not nested under a name of their own, which mirrors how fromJson reads them from the
            // same object.
            writer.name("__typename")
            Adapters.stringAdapter.toJson(
                writer,
                adapterContext,
                value.typename
            )

            // A null fragment writes nothing, so output holds only the fields of the fragments
            // that are present.
            value.paymentAuthorized?.let {
                PaymentAuthorizedAdapter.toJson(writer, adapterContext, it)
            }

            value.paymentNotAuthorized?.let {
                PaymentNotAuthorizedAdapter.toJson(
                    writer,
                    adapterContext,
                    it
                )
            }
        }
    }

    object DataAdapter : Adapter<SaveSubstatusData> {

        @JvmField
        var responseNames: List<String> = listOf("name", "substatus")

        override fun fromJson(
            reader3: JsonReader3,
            adapterContext: AdapterContext
        ): SaveSubstatusData {
            var name: String? = null
            var substatus: SaveSubstatusData.Substatus? = null

            while (true) {
                when (reader3.selectName(responseNames)) {
                    0 -> name = Adapters.stringAdapter.fromJson(
                        reader3,
                        adapterContext
                    )

                    // substatus goes through the same objectAdapter wrapper that toJson uses, so
                    // reading and writing share SubstatusAdapter.
                    1 -> substatus = Adapters.objectAdapter(
                        SubstatusAdapter, true
                    ).fromJson(
                        reader3,
                        adapterContext
                    )

                    else -> break
                }
            }

            // Both fields are required: a missing name or substatus makes the !! throw
            // NullPointerException.
            return SaveSubstatusData(name!!, substatus!!)
        }

        override fun toJson(
            writer: JsonWriter,
            adapterContext: AdapterContext,
            value: SaveSubstatusData
        ) {
            // Writes name and then substatus, in the same order as responseNames.
            writer.name("name")
            Adapters.stringAdapter.toJson(
                writer,
                adapterContext,
                value.name
            )

            writer.name("substatus")
            Adapters.objectAdapter(
                SubstatusAdapter, true
            ).toJson(
                writer,
                adapterContext,
                value.substatus
            )
        }
    }
}
