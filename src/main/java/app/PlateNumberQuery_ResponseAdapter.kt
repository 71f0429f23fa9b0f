/*
 * Converts the plate-number query result between JSON and its Kotlin data types. DataAdapter reads
 * or writes the top-level fields and hands the nested isValidPlateNumber object to
 * IsValidPlateNumberAdapter through Adapters.obj. Each fromJson pulls fields by name until no
 * listed name remains, then builds the object, requiring every field to have been set.
 */
package app

internal object PlateNumberQuery_ResponseAdapter {

    object IsValidPlateNumberAdapter : Adapter<PlateNumberQuery.IsValidPlateNumber> {
        @JvmField
        var responseNames: List<String> = listOf<String>("isValid")


        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlateNumberQuery.IsValidPlateNumber {


            var isValid: Boolean? = null


            while (true) {
                // selectName gives the index of the current field in responseNames, so the list
                // order must match the branch numbers; fields may arrive in any order, and a
                // repeated field overwrites the earlier value.
                when (reader.selectName(responseNames)) {
                    0 -> {
                        isValid = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> {

                        // Any other result ends the read; if isValid was never read it is still
                        // null and the !! throws NullPointerException.
                        return PlateNumberQuery.IsValidPlateNumber(

                            isValid = isValid!!
                        )

                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlateNumberQuery.IsValidPlateNumber) {

            // Only the name and value are written; opening and closing the enclosing object is
            // left to the caller, such as the obj wrapper used in DataAdapter.
            writer.name("isValid")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
        }
    }


    object DataAdapter : Adapter<PlateNumberQuery.Data> {
        @JvmField
        var responseNames: List<String> = listOf<String>("isValidPlateNumber", "canProvideMgm")


        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlateNumberQuery.Data {


            var isValidPlateNumber: PlateNumberQuery.IsValidPlateNumber? = null
            var canProvideMgm: Boolean? = null


            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> {
                        isValidPlateNumber = Adapters.obj(IsValidPlateNumberAdapter).fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        canProvideMgm = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> {

                        return PlateNumberQuery.Data(

                            isValidPlateNumber = isValidPlateNumber!!,
                            canProvideMgm = canProvideMgm!!
                        )

                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlateNumberQuery.Data) {

            writer.name("isValidPlateNumber")
            Adapters.obj(IsValidPlateNumberAdapter).toJson(writer, customScalarAdapters, value.isValidPlateNumber)

            writer.name("canProvideMgm")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.canProvideMgm)
        }
    }
}
