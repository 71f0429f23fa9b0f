/*
 * Converts a Sections value between JSON and its model, where the object's __typename decides
 * which of eight fragment fields are filled. readValue first reads only __typename, then, for each
 * fragment whose type set contains that name, rewinds the reader and lets that fragment's adapter
 * read the object again from its start. writeValue emits __typename and then the fields of every
 * non-null fragment into the same object, in the same fragment order that reading uses. Because of
 * the rewinds, the reader passed in must be able to return to the start of the current object.
 */
package app

object SectionsAdapters {

    object SectionsAdapter : Adapter<Sections> {
        /**
         * Only __typename is selected in the first pass; fragment fields are left to the fragment
         * adapters after rewinding.
         */
        val responseNames = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sections) {
            writeValue(writer, customScalarAdapters, value)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sections {
            return readValue(reader, customScalarAdapters)
        }

        @JvmStatic
        fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sections {
            // Every fragment starts as null and stays null unless its type check below matches.
            var _type: String? = null
            var paySave: PaySave? = null
            var changeGuaranteesSave: ChangeGuaranteesSave? = null
            var bookSave: BookSave? = null
            var changeQuote: ChangeQuote? = null
            var uploadDocumentsSave: UploadDocumentsSave? = null
            var authorizePaymentSave: AuthorizePaymentSave? = null
            var paySubstitutionSave: PaySubstitutionSave? = null
            var changeEffectiveDate: ChangeEffectiveDate? = null

            // Stops at the first selectName result other than 0, so after the loop _type holds the
            // last __typename read, or null.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // error throws IllegalStateException, so no fragment is attempted without a type name.
            if (_type == null) {
                error("__typename was not found")
            }

            // Each matching fragment reads the object again from its start
            if (BooleanExpression.Element(BPossibleTypes(setOf("PaySave")))
                    .evaluate(customScalarAdapters.adapterContext.variables(), _type, customScalarAdapters.adapterContext)
            ) {
                reader.rewind()
                paySave = PaySaveAdapters.PaySaveAdapter.readValue(reader, customScalarAdapters)
            }

            // The checks are separate ifs, not else-if: with _type "BookSave", the PaySave and
            // ChangeGuaranteesSave checks fail, the BookSave check passes and the other five fail,
            // so only bookSave ends up non-null.
            if (BooleanExpression.Element(BPossibleTypes(setOf("ChangeGuaranteesSave")))
                    .evaluate(customScalarAdapters.adapterContext.variables(), _type, customScalarAdapters.adapterContext)
            ) {
                reader.rewind()
                changeGuaranteesSave =
                    ChangeGuaranteesSaveAdapters.ChangeGuaranteesSaveAdapter.readValue(reader, customScalarAdapters)
            }

            if (BooleanExpression.Element(BPossibleTypes(setOf("BookSave")))
                    .evaluate(customScalarAdapters.adapterContext.variables(), _type, customScalarAdapters.adapterContext)
            ) {
                reader.rewind()
                bookSave = BookSaveAdapters.BookSaveAdapter.readValue(reader, customScalarAdapters)
            }

            if (BooleanExpression.Element(BPossibleTypes(setOf("ChangeQuote")))
                    .evaluate(customScalarAdapters.adapterContext.variables(), _type, customScalarAdapters.adapterContext)
            ) {
                reader.rewind()
                changeQuote = ChangeQuoteAdapters.ChangeQuoteAdapter.readValue(reader, customScalarAdapters)
            }
            if (BooleanExpression.Element(BPossibleTypes(setOf("UploadDocumentsSave")))
                    .evaluate(customScalarAdapters.adapterContext.variables(), _type, customScalarAdapters.adapterContext)
            ) {
                reader.rewind()
                uploadDocumentsSave =
                    UploadDocumentsSaveAdapters.UploadDocumentsSaveAdapter.readValue(reader, customScalarAdapters)
            }
            if (BooleanExpression.Element(BPossibleTypes(setOf("AuthorizePaymentSave")))
                    .evaluate(customScalarAdapters.adapterContext.variables(), _type, customScalarAdapters.adapterContext)
            ) {
                reader.rewind()
                authorizePaymentSave =
                    AuthorizePaymentSaveAdapters.AuthorizePaymentSaveAdapter.readValue(reader, customScalarAdapters)
            }
            if (BooleanExpression.Element(BPossibleTypes(setOf("PaySubstitutionSave")))
                    .evaluate(customScalarAdapters.adapterContext.variables(), _type, customScalarAdapters.adapterContext)
            ) {
                reader.rewind()
                paySubstitutionSave =
                    PaySubstitutionSaveAdapters.PaySubstitutionSaveAdapter.readValue(reader, customScalarAdapters)
            }
            // Last check; the order of the checks here matches the order writeValue uses.
            if (BooleanExpression.Element(BPossibleTypes(setOf("ChangeEffectiveDate")))
                    .evaluate(customScalarAdapters.adapterContext.variables(), _type, customScalarAdapters.adapterContext)
            ) {
                reader.rewind()
                changeEffectiveDate =
                    ChangeEffectiveDateAdapters.ChangeEffectiveDateAdapter.readValue(reader, customScalarAdapters)
            }
            // Returned even when every fragment is null, for a __typename in none of the eight
            // sets; the arguments are positional and must follow the Sections constructor's
            // parameter order.
            return Sections(
                _type,
                paySave,
                changeGuaranteesSave,
                bookSave,
                changeQuote,
                uploadDocumentsSave,
                authorizePaymentSave,
                paySubstitutionSave,
                changeEffectiveDate
            )
        }

        @JvmStatic
        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sections) {

            // Neither this method nor toJson opens an object, so these fields go into whatever
            // object the writer currently has open.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value._type)

            // Null fragments are skipped, so in the BookSave example above only __typename and the
            // BookSave fields are written.
            if (value.paySave != null) {
                PaySaveAdapters.PaySaveAdapter.writeValue(writer, customScalarAdapters, value.paySave)
            }

            if (value.changeGuaranteesSave != null) {
                ChangeGuaranteesSaveAdapters.ChangeGuaranteesSaveAdapter.writeValue(
                    writer,
                    customScalarAdapters,
                    value.changeGuaranteesSave
                )
            }

            if (value.bookSave != null) {
                BookSaveAdapters.BookSaveAdapter.writeValue(writer, customScalarAdapters, value.bookSave)
            }

            if (value.changeQuote != null) {
                ChangeQuoteAdapters.ChangeQuoteAdapter.writeValue(writer, customScalarAdapters, value.changeQuote)
            }
            if (value.uploadDocumentsSave != null) {
                UploadDocumentsSaveAdapters.UploadDocumentsSaveAdapter.writeValue(
                    writer,
                    customScalarAdapters,
                    value.uploadDocumentsSave
                )
            }
            if (value.authorizePaymentSave != null) {
                AuthorizePaymentSaveAdapters.AuthorizePaymentSaveAdapter.writeValue(
                    writer,
                    customScalarAdapters,
                    value.authorizePaymentSave
                )
            }
            if (value.paySubstitutionSave != null) {
                PaySubstitutionSaveAdapters.PaySubstitutionSaveAdapter.writeValue(
                    writer,
                    customScalarAdapters,
                    value.paySubstitutionSave
                )
            }
            // Each fragment adapter's writeValue is called directly, mirroring the direct
            // readValue calls on the reading side.
            if (value.changeEffectiveDate != null) {
                ChangeEffectiveDateAdapters.ChangeEffectiveDateAdapter.writeValue(
                    writer,
                    customScalarAdapters,
                    value.changeEffectiveDate
                )
            }
        }
    }
}
