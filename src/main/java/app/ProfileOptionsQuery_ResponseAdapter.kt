/*
 * Converts the profile-options query result between JSON and Kotlin types. DataAdapter handles
 * three list fields, activity, civilStatus and occupation, reading or writing each list by
 * wrapping the per-item adapter in Adapters.obj and Adapters.list. The three item adapters share
 * one shape: an id handled by its own id adapter and a string label. Every fromJson loop matches
 * fields by name, keeps the last value seen for each, and builds the result once selectName
 * reports no further listed name, so every field must have been set by then.
 */
package app

internal object ProfileOptionsQuery_ResponseAdapter {

    object DataAdapter : Adapter<ProfileOptionsQuery.Data> {
        /**
         * Public and reassignable; the position of each name is the branch number in fromJson, so
         * reordering or replacing the list changes which variable each value lands in.
         */
        @JvmField
        var responseNames: List<String> = listOf<String>("activity", "civilStatus", "occupation")


        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileOptionsQuery.Data {


            var _activity: List<ProfileOptionsQuery.Activity>? = null
            var _civilStatus: List<ProfileOptionsQuery.CivilStatus>? = null
            var _occupation: List<ProfileOptionsQuery.Occupation>? = null


            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> {
                        // Adapters.obj wraps ActivityAdapter so each array element is read as a
                        // JSON object, and Adapters.list collects the elements into a List; an
                        // empty array gives an empty list rather than null.
                        _activity = Adapters.list(Adapters.obj(ActivityAdapter)).readList(reader, customScalarAdapters)
                    }
                    1 -> {
                        _civilStatus = Adapters.list(Adapters.obj(CivilStatusAdapter)).readList(reader, customScalarAdapters)
                    }
                    2 -> {
                        _occupation = Adapters.list(Adapters.obj(OccupationAdapter)).readList(reader, customScalarAdapters)
                    }
                    else -> {

                        // Reached when selectName returns an index outside responseNames; any of
                        // the three lists left null makes its !! throw NullPointerException, so a
                        // response lacking one field fails the whole read.
                        return ProfileOptionsQuery.Data(
                            activity = _activity!!,
                            civilStatus = _civilStatus!!,
                            occupation = _occupation!!
                        )

                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileOptionsQuery.Data) {

            writer.name("activity")
            // toJson writes the fields in a fixed order, activity, civilStatus, occupation,
            // whatever order they were read in, and does not open or close the enclosing object.
            Adapters.list(Adapters.obj(ActivityAdapter)).writeList(writer, customScalarAdapters, value.activity)

            writer.name("civilStatus")
            Adapters.list(Adapters.obj(CivilStatusAdapter)).writeList(
                writer,
                customScalarAdapters,
                value.civilStatus
            )

            writer.name("occupation")
            Adapters.list(Adapters.obj(OccupationAdapter)).writeList(writer, customScalarAdapters, value.occupation)
        }
    }

    object OccupationAdapter : Adapter<ProfileOptionsQuery.Occupation> {
        @JvmField
        var responseNames: List<String> = listOf<String>("id", "label")


        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileOptionsQuery.Occupation {


            var _id: OccupationId? = null
            var label: String? = null


            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> {
                        // The id is parsed by OccupationIdAdapter through its read method rather
                        // than a fromJson call, so its JSON form is decided there.
                        _id = OccupationIdAdapter.read(reader, customScalarAdapters)
                    }
                    1 -> {
                        label = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> {

                        // Both id and label are required; an Occupation element missing either
                        // throws NullPointerException through !! and aborts reading the whole
                        // occupation list.
                        return ProfileOptionsQuery.Occupation(

                            id = _id!!,
                            label = label!!
                        )

                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileOptionsQuery.Occupation) {

            writer.name("id")
            OccupationIdAdapter.write(writer, customScalarAdapters, value.id)

            writer.name("label")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
    }

    object ActivityAdapter : Adapter<ProfileOptionsQuery.Activity> {
        @JvmField
        var responseNames: List<String> = listOf<String>("id", "label")


        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileOptionsQuery.Activity {


            var _id: ActivityId? = null
            var label: String? = null


            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> {
                        // Same two-field pattern as OccupationAdapter, with ActivityIdAdapter
                        // deciding how the id is read.
                        _id = ActivityIdAdapter.read(reader, customScalarAdapters)
                    }
                    1 -> {
                        label = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> {

                        return ProfileOptionsQuery.Activity(

                            id = _id!!,
                            label = label!!
                        )

                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileOptionsQuery.Activity) {

            writer.name("id")
            ActivityIdAdapter.write(writer, customScalarAdapters, value.id)

            writer.name("label")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
    }


    object CivilStatusAdapter : Adapter<ProfileOptionsQuery.CivilStatus> {
        @JvmField
        var responseNames: List<String> = listOf<String>("id", "label")


        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileOptionsQuery.CivilStatus {


            var _id: CivilStatusId? = null
            var label: String? = null


            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> {
                        // CivilStatusIdAdapter supplies the typed id; a label read before the id
                        // is still kept, since each branch only sets its own variable.
                        _id = CivilStatusIdAdapter.read(reader, customScalarAdapters)
                    }
                    1 -> {
                        label = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> {

                        return ProfileOptionsQuery.CivilStatus(

                            id = _id!!,
                            label = label!!
                        )

                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileOptionsQuery.CivilStatus) {

            writer.name("id")
            // The id goes through CivilStatusIdAdapter.write, the counterpart of the read call in
            // fromJson, followed by the label.
            CivilStatusIdAdapter.write(writer, customScalarAdapters, value.id)

            writer.name("label")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
    }
}
