package o

/**
 * An object for collecting all the adapters that describe
 * the data structures required by the selection sets in the Tracker query.
 */
object ResponseAdapters {

    // This object is specific to the `query Tracker` operation
    object Data : Adapter<Tracker.Data> {
        // The response names read by this adapter
        @JvmField
        var names: List<String> = listOf("me")

        // Reads `Data` from the response
        override fun fromJson(readers: JsonReader3, context: AdapterContext): Tracker.Data {
            // the attributes in `Data`: in this case just `me`
            var me: Tracker.Me? = null
            // selectName returns the index of the current key in names, so the loop runs only
            // while the key is "me" and stops at any other key or at the end of the object. If
            // "me" never appears, Data is built with a null me.
            while (readers.selectName(names) == 0) {
                // parsing the nullable structure `Me` from under the parent
                me = Adapters.nullable(Adapters.obj(Me)).fromJson(readers, context)
            }
            return Tracker.Data(me)
        }

        // Writes `Data` to the response
        override fun toJson(writer: JsonWriter3, context: AdapterContext, value: Tracker.Data) {
            // The "me" key is written even when value.me is null; the nullable adapter handles the
            // null value.
            writer.name("me")
            Adapters.nullable(Adapters.obj(Me)).toJson(writer, context, value.me)
        }
    }

    // This object is specific to the `me` object in the `query Tracker` schema
    object Me : Adapter<Tracker.Me> {

        // The response names of the lists under `me`
        @JvmField
        var names: List<String> = listOf("insurances", "saves", "homeInsurances", "homeSaves")

        /**
         * Reads the four lists under `me`; each branch index must match the position of its key in
         * names.
         */
        override fun fromJson(readers: JsonReader3, context: AdapterContext): Tracker.Me {
            var insurances: List<Tracker.Insurance?>? = null // insurances
            var savings: List<Tracker.Savings?>? = null // saves
            var homeInsurances: List<Tracker.Viewer>? = null // homeInsurances
            var homeSavings: List<Tracker.Profile>? = null // homeSaves
            // until no more known names are found
            while (true) {
                // Any result other than 0 to 3, whether an unknown key or the end of the object,
                // ends the loop.
                when (readers.selectName(names)) {
                    // Insurance and saves elements may be null; homeInsurances and homeSaves
                    // elements may not.
                    0 -> insurances = Adapters.list(Adapters.nullable(Adapters.bufferedObj(Insurance, true))).fromJson(readers, context)
                    1 -> savings = Adapters.list(Adapters.nullable(Adapters.bufferedObj(Savings, true))).fromJson(readers, context)
                    2 -> homeInsurances = Adapters.list(Adapters.bufferedObj(Viewer, true)).fromJson(readers, context)
                    3 -> { homeSavings = Adapters.list(Adapters.bufferedObj(Profile, true)).fromJson(readers, context) }
                    else -> break
                }
            }

            // Each `!!` throws NullPointerException if its key was absent from the response, so
            // all four keys are required.
            return Tracker.Me(insurances!!,
                              savings!!,
                              homeInsurances!!,
                              homeSavings!!
            )
        }

        override fun toJson(writer: JsonWriter3, context: AdapterContext, value: Tracker.Me) {
            // The keys written here ("saves", "homeSaves") must match names, not the field names,
            // for fromJson to read the output back.
            writer.name("insurances")
            Adapters.list(Adapters.nullable(Adapters.bufferedObj(Insurance, true))).toJson(writer, context, value.insurances)
            writer.name("saves")
            Adapters.list(Adapters.nullable(Adapters.bufferedObj(Savings, true))).toJson(writer, context, value.savings)
            writer.name("homeInsurances")
            Adapters.list(Adapters.bufferedObj(Viewer, true)).toJson(writer, context, value.homeInsurances)
            writer.name("homeSaves")
            Adapters.list(Adapters.bufferedObj(Profile, true)).toJson(writer, context, value.homeSavings)
        }
    }

    /**
     * Only `__typename` is read by name here; the fragment adapter then reads from the same
     * reader.
     */
    object Insurance : Adapter<Tracker.Insurance> {

        @JvmField
        var names: List<String> = listOf("__typename")

        override fun fromJson(readers: JsonReader3, context: AdapterContext): Tracker.Insurance {
            var typename: String? = null
            while (readers.selectName(names) == 0) {
                typename = Adapters.StringAdapter.fromJson(readers, context)
            }
            // The fragment adapter reads from the reader only after the `__typename` loop has
            // finished.
            readers.endObject()
            val insuranceFragment = InsuranceFragmentAdapters.InsuranceFragmentAdapter.fromJson(readers, context)
            // Throws NullPointerException when `__typename` was not in the object.
            return Tracker.Insurance(typename!!, insuranceFragment)
        }

        override fun toJson(writer: JsonWriter3, context: AdapterContext, value: Tracker.Insurance) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, context, value.__typename)
            // The fragment's fields are written into the same object as `__typename`, with no key
            // of their own.
            InsuranceFragmentAdapters.InsuranceFragmentAdapter.toJson(writer, context, value.insuranceFragment)
        }
    }

    object Savings : Adapter<Tracker.Savings> {

        @JvmField
        var names: List<String> = listOf("__typename")

        override fun fromJson(readers: JsonReader3, context: AdapterContext): Tracker.Savings {
            var typename: String? = null
            while (readers.selectName(names) == 0) {
                typename = Adapters.StringAdapter.fromJson(readers, context)
            }
            readers.endObject()
            val savingsFragment = SavingsFragmentAdapters.SavingsFragmentAdapter.fromJson(readers, context)
            return Tracker.Savings(typename!!, savingsFragment)
        }

        override fun toJson(writer: JsonWriter3, context: AdapterContext, value: Tracker.Savings) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, context, value.__typename)
            SavingsFragmentAdapters.SavingsFragmentAdapter.toJson(writer, context, value.savingsFragment)
        }

    }

    object Viewer : Adapter<Tracker.Viewer> {

        @JvmField
        var names: List<String> = listOf("__typename")

        override fun fromJson(readers: JsonReader3, context: AdapterContext): Tracker.Viewer {
            var typename: String? = null
            while (readers.selectName(names) == 0) {
                typename = Adapters.StringAdapter.fromJson(readers, context)
            }
            readers.endObject()
            val viewerFragment = ViewerFragmentAdapters.ViewerFragmentAdapter.fromJson(readers, context)
            return Tracker.Viewer(typename!!, viewerFragment)
        }

        override fun toJson(writer: JsonWriter3, context: AdapterContext, value: Tracker.Viewer) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, context, value.__typename)
            ViewerFragmentAdapters.ViewerFragmentAdapter.toJson(writer, context, value.viewerFragment)
        }
    }

    object Profile : Adapter<Tracker.Profile> {
        @JvmField
        var names: List<String> = listOf("__typename")

        override fun fromJson(readers: JsonReader3, context: AdapterContext): Tracker.Profile {
            var typename: String? = null
            while (readers.selectName(names) == 0) {
                typename = Adapters.StringAdapter.fromJson(readers, context)
            }
            readers.endObject()
            val profileFragment = ProfileFragmentAdapters.ProfileFragmentAdapter.fromJson(readers, context)
            return Tracker.Profile(typename!!, profileFragment)
        }

        override fun toJson(writer: JsonWriter3, context: AdapterContext, value: Tracker.Profile) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, context, value.__typename)
            ProfileFragmentAdapters.ProfileFragmentAdapter.toJson(writer, context, value.profileFragment)
        }
    }
}
