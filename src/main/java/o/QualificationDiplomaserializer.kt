/*
 * Converts the JSON of the describeAndSubmitMotorClaimDossierForRoadAccident response field to and
 * from typed values, with one adapter object per nested selection. Reading starts at
 * DescribeAndSubmitMotorClaimDossierForRoadAccident, which hands the nested object to Dossier.
 * Dossier and ContactCounterpart first read __typename, then rewind the reader so that MotorClaim,
 * MotorClaimNotOpened or ContactName can read their own fields from that same object. Those three
 * also expose readValue and writeValue, so their fields can be read and written inside an object
 * another adapter already holds open. Writing mirrors reading, emitting __typename before any
 * fragment fields.
 */
package o

object QualificationDiplomaserializer {
    /**
     * Adapter for the outermost selection, a single field whose value is a nested object handled
     * by Dossier.
     */
    object DescribeAndSubmitMotorClaimDossierForRoadAccident : Adapter<PersonNaturalserializer.DescribeAndSubmitMotorClaimDossierForRoadAccident> {
        /**
         * These are the field names selectName matches against, and the index it returns picks the
         * when branch in fromJson, so their order must stay in step with those branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("describeAndSubmitMotorClaimDossierForRoadAccident")

        override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): PersonNaturalserializer.DescribeAndSubmitMotorClaimDossierForRoadAccident {
            var describeAndSubmitMotorClaimDossierForRoadAccident: PersonNaturalserializer.Dossier? = null

            // The loop runs until selectName returns anything other than 0, which ends this
            // adapter's reading; a repeated field simply overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The true flag is passed here, as everywhere in this file where the inner
                    // adapter rewinds the reader, which Dossier does.
                    0 -> describeAndSubmitMotorClaimDossierForRoadAccident = Adapters.obj(Dossier, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the field never appeared, the variable is still null and !! throws
            // NullPointerException, so the response field is treated as required.
            return PersonNaturalserializer.DescribeAndSubmitMotorClaimDossierForRoadAccident(describeAndSubmitMotorClaimDossierForRoadAccident!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonNaturalserializer.DescribeAndSubmitMotorClaimDossierForRoadAccident) {
            // Only the field name and value are written here, because this adapter itself never
            // opens or closes an object around them.
            writer.name("describeAndSubmitMotorClaimDossierForRoadAccident")
            Adapters.obj(Dossier, true).toJson(writer, customScalarAdapters, value.dossier)
        }
    }

    /**
     * Adapter for an object whose fields depend on its runtime type, where the typename decides
     * which of the two fragments, if either, gets filled.
     */
    object Dossier : Adapter<PersonNaturalserializer.Dossier> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): PersonNaturalserializer.Dossier {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename fails with an IllegalStateException carrying this message
            // before any fragment is tried, because both type checks need the value.
            check(__typename != null) {
                "__typename was not found"
            }
            // When the type condition matches, the object is read again from its start for the fragment's fields
            val onMotorClaim: PersonNaturalserializer.MotorClaim? = if (Adapters2.matches(Matcher2.Includes(ArrayValue(arrayOf("MotorClaim").toSet())), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
                reader.rewind()
                MotorClaim.readValue(reader, customScalarAdapters)
            } else {
                null
            }

            // This check runs whatever the first one returned, and if it matches too, the reader
            // is rewound once more so these fields are also read from the object's start.
            val onMotorClaimNotOpened: PersonNaturalserializer.MotorClaimNotOpened? = if (Adapters2.matches(Matcher2.Includes(ArrayValue(arrayOf("MotorClaimNotOpened").toSet())), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
                reader.rewind()
                MotorClaimNotOpened.readValue(reader, customScalarAdapters)
            } else {
                null
            }

            // A fragment whose condition did not match stays null, so callers can tell the
            // concrete type by which field is non-null or by __typename.
            return PersonNaturalserializer.Dossier(__typename, onMotorClaim, onMotorClaimNotOpened)
        }

        /**
         * Fragment fields are written as siblings of __typename in one object, mirroring how
         * fromJson read them from one object after rewinding.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonNaturalserializer.Dossier) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null fragment writes nothing, so a dossier read as MotorClaim, for example,
            // produces only __typename followed by name.
            if (value.onMotorClaim != null) {
                MotorClaim.writeValue(writer, customScalarAdapters, value.onMotorClaim)
            }

            if (value.onMotorClaimNotOpened != null) {
                MotorClaimNotOpened.writeValue(writer, customScalarAdapters, value.onMotorClaimNotOpened)
            }
        }
    }

    /**
     * Reads and writes the single name field and serves as ContactCounterpart's fragment, which is
     * why readValue and writeValue are public beside fromJson and toJson.
     */
    object ContactName : Adapter<PersonNaturalserializer.ContactName> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): PersonNaturalserializer.ContactName {
            return readValue(reader, customScalarAdapters)
        }

        fun readValue(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): PersonNaturalserializer.ContactName {
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing name makes !! throw NullPointerException.
            return PersonNaturalserializer.ContactName(name!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonNaturalserializer.ContactName) {
            writeValue(writer, customScalarAdapters, value)
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonNaturalserializer.ContactName) {
            writer.name("name")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Fragment adapter for the MotorClaim type condition, which like ContactName holds only a
     * required name string, read and written the same way.
     */
    object MotorClaim : Adapter<PersonNaturalserializer.MotorClaim> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): PersonNaturalserializer.MotorClaim {
            return readValue(reader, customScalarAdapters)
        }

        fun readValue(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): PersonNaturalserializer.MotorClaim {
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return PersonNaturalserializer.MotorClaim(name!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonNaturalserializer.MotorClaim) {
            writeValue(writer, customScalarAdapters, value)
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonNaturalserializer.MotorClaim) {
            writer.name("name")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Fragment adapter for MotorClaimNotOpened, whose reason field is itself a typed object.
     */
    object MotorClaimNotOpened : Adapter<PersonNaturalserializer.MotorClaimNotOpened> {
        val RESPONSE_NAMES: List<String> = listOf("reason")

        override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): PersonNaturalserializer.MotorClaimNotOpened {
            return readValue(reader, customScalarAdapters)
        }

        fun readValue(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): PersonNaturalserializer.MotorClaimNotOpened {
            var reason: PersonNaturalserializer.ContactCounterpart? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // ContactCounterpart rewinds the reader, which is why this nested object is
                    // read with the true flag.
                    0 -> reason = Adapters.obj(ContactCounterpart, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // reason is required, so an absent field means a NullPointerException from !!.
            return PersonNaturalserializer.MotorClaimNotOpened(reason!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonNaturalserializer.MotorClaimNotOpened) {
            writeValue(writer, customScalarAdapters, value)
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonNaturalserializer.MotorClaimNotOpened) {
            writer.name("reason")
            Adapters.obj(ContactCounterpart, true).toJson(writer, customScalarAdapters, value.reason)
        }
    }

    /**
     * Follows the same typename-then-rewind pattern as Dossier with a single condition; when it
     * matches, the name fragment is filled from the same object.
     */
    object ContactCounterpart : Adapter<PersonNaturalserializer.ContactCounterpart> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): PersonNaturalserializer.ContactCounterpart {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            check(__typename != null) {
                "__typename was not found"
            }
            // When the type condition matches, the object is read again from its start for the fragment's fields
            val name: PersonNaturalserializer.ContactName? = if (Adapters2.matches(Matcher2.Includes(ArrayValue(arrayOf("ContactCounterpart").toSet())), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
                reader.rewind()
                ContactName.readValue(reader, customScalarAdapters)
            } else {
                null
            }

            // name stays null when the condition does not match, and toJson then writes only
            // __typename.
            return PersonNaturalserializer.ContactCounterpart(__typename, name)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonNaturalserializer.ContactCounterpart) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.name != null) {
                ContactName.writeValue(writer, customScalarAdapters, value.name)
            }
        }
    }
}
