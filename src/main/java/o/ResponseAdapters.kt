/*
 * Converts the JSON response of FirstSyncQuery into its Kotlin data classes and back through
 * nested Apollo adapters. Data reads the single "me" field and hands it to Me, which reads four
 * lists whose elements are parsed by Insurance, Savings, Viewer and Profile. Each element adapter
 * reads only __typename itself, then rewinds the reader and passes the whole object to a fragment
 * adapter. For that reason the elements are wrapped with obj(true), which buffers them so the
 * reader can rewind. The toJson methods write the same names in the same order, and no state is
 * shared between calls.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * An object for collecting all the adapters that describe
 * the data structures required by the selection sets in the Tracker query.
 */
object ResponseAdapters {

    // This object is specific to the `query Tracker` operation
    object Data : Adapter<FirstSyncQuery.Data> {
        // The response names read by this adapter
        @JvmField
        var names: List<String> = listOf("me")

        // Reads `Data` from the response
        override fun fromJson(readers: JsonReader, context: CustomScalarAdapters): FirstSyncQuery.Data {
            // the attributes in `Data`: in this case just `me`
            var me: FirstSyncQuery.Me? = null
            // selectName gives the index of the next field in names; the loop keeps parsing while
            // it is 0 and ends on any other result, so if "me" appears twice the later value
            // replaces the earlier one.
            while (readers.selectName(names) == 0) {
                // parsing the nullable structure `Me` from under the parent
                me = Me.obj().nullable().fromJson(readers, context)
            }
            // If "me" never appeared, me stays null and Data is built with a null me rather than
            // failing.
            return FirstSyncQuery.Data(me)
        }

        // Writes `Data` to the response
        override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: FirstSyncQuery.Data) {
            writer.name("me")
            // The nullable wrapper lets a null me be written as JSON null instead of calling Me's
            // toJson.
            Me.obj().nullable().toJson(writer, context, value.me)
        }
    }

    // This object is specific to the `me` object in the `query Tracker` schema
    object Me : Adapter<FirstSyncQuery.Me> {

        // The response names of the lists under `me`
        @JvmField
        var names: List<String> = listOf("insurances", "saves", "homeInsurances", "homeSaves")

        /**
         * Fills the four lists in whatever order the fields arrive, mapping each selectName index
         * to its position in names (0 insurances, 1 saves, 2 homeInsurances, 3 homeSaves).
         */
        override fun fromJson(readers: JsonReader, context: CustomScalarAdapters): FirstSyncQuery.Me {
            var insurances: List<FirstSyncQuery.Insurance?>? = null // insurances
            var savings: List<FirstSyncQuery.Savings?>? = null // saves
            var homeInsurances: List<FirstSyncQuery.Viewer>? = null // homeInsurances
            var homeSavings: List<FirstSyncQuery.Profile>? = null // homeSaves
            // until no more known names are found
            while (true) {
                when (readers.selectName(names)) {
                    // The insurances and saves lists may hold null elements, but homeInsurances
                    // and homeSaves elements must be non-null; obj(true) buffers each element so
                    // its adapter can rewind.
                    0 -> insurances = Insurance.obj(true).nullable().list().fromJson(readers, context)
                    1 -> savings = Savings.obj(true).nullable().list().fromJson(readers, context)
                    2 -> homeInsurances = Viewer.obj(true).list().fromJson(readers, context)
                    3 -> { homeSavings = Profile.obj(true).list().fromJson(readers, context) }
                    else -> break
                }
            }

            // Every list is required: if any of the four names was missing from the response, its
            // variable is still null and !! throws NullPointerException.
            return FirstSyncQuery.Me(insurances!!,
                              savings!!,
                              homeInsurances!!,
                              homeSavings!!
            )
        }

        /**
         * Writes the fields in the same order as names, keeping the element nullability used when
         * reading.
         */
        override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: FirstSyncQuery.Me) {
            writer.name("insurances")
            Insurance.obj(true).nullable().list().toJson(writer, context, value.insurances)
            writer.name("saves")
            Savings.obj(true).nullable().list().toJson(writer, context, value.savings)
            writer.name("homeInsurances")
            Viewer.obj(true).list().toJson(writer, context, value.homeInsurances)
            writer.name("homeSaves")
            Profile.obj(true).list().toJson(writer, context, value.homeSavings)
        }
    }

    object Insurance : Adapter<FirstSyncQuery.Insurance> {

        @JvmField
        var names: List<String> = listOf("__typename")

        /**
         * Reads only __typename in a first pass over the buffered object and leaves the other
         * fields for the fragment adapter.
         */
        override fun fromJson(readers: JsonReader, context: CustomScalarAdapters): FirstSyncQuery.Insurance {
            var typename: String? = null
            while (readers.selectName(names) == 0) {
                typename = StringAdapter.fromJson(readers, context)
            }
            // The fragment adapter reads the same object again from its start.
            readers.rewind()
            val insuranceFragment = InsuranceFragmentAdapters.InsuranceFragmentAdapter.fromJson(readers, context)
            // A missing __typename leaves typename null, so !! throws.
            return FirstSyncQuery.Insurance(typename!!, insuranceFragment)
        }

        override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: FirstSyncQuery.Insurance) {
            writer.name("__typename")
            StringAdapter.toJson(writer, context, value.__typename)
            // The fragment's fields are written into the same JSON object right after __typename,
            // so the output is one flat object rather than a nested one.
            InsuranceFragmentAdapters.InsuranceFragmentAdapter.toJson(writer, context, value.insuranceFragment)
        }
    }

    object Savings : Adapter<FirstSyncQuery.Savings> {

        @JvmField
        var names: List<String> = listOf("__typename")

        /**
         * Uses the same two-pass read as Insurance: __typename first, then the whole object again
         * for the savings fragment.
         */
        override fun fromJson(readers: JsonReader, context: CustomScalarAdapters): FirstSyncQuery.Savings {
            var typename: String? = null
            while (readers.selectName(names) == 0) {
                typename = StringAdapter.fromJson(readers, context)
            }
            // Returns the reader to the start of the object so the fragment adapter sees every
            // field, including those the loop already passed.
            readers.rewind()
            val savingsFragment = SavingsFragmentAdapters.SavingsFragmentAdapter.fromJson(readers, context)
            return FirstSyncQuery.Savings(typename!!, savingsFragment)
        }

        override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: FirstSyncQuery.Savings) {
            writer.name("__typename")
            StringAdapter.toJson(writer, context, value.__typename)
            SavingsFragmentAdapters.SavingsFragmentAdapter.toJson(writer, context, value.savingsFragment)
        }

    }

    object Viewer : Adapter<FirstSyncQuery.Viewer> {

        @JvmField
        var names: List<String> = listOf("__typename")

        /**
         * Viewer elements come from the homeInsurances list, whose entries can't be null, and are
         * read with the same two passes.
         */
        override fun fromJson(readers: JsonReader, context: CustomScalarAdapters): FirstSyncQuery.Viewer {
            var typename: String? = null
            while (readers.selectName(names) == 0) {
                typename = StringAdapter.fromJson(readers, context)
            }
            readers.rewind()
            val viewerFragment = ViewerFragmentAdapters.ViewerFragmentAdapter.fromJson(readers, context)
            // typename!! throws if the object had no __typename.
            return FirstSyncQuery.Viewer(typename!!, viewerFragment)
        }

        override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: FirstSyncQuery.Viewer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, context, value.__typename)
            ViewerFragmentAdapters.ViewerFragmentAdapter.toJson(writer, context, value.viewerFragment)
        }
    }

    object Profile : Adapter<FirstSyncQuery.Profile> {
        @JvmField
        var names: List<String> = listOf("__typename")

        /**
         * Profile elements come from homeSaves and are read the same way: __typename, then a
         * rewind, then the profile fragment.
         */
        override fun fromJson(readers: JsonReader, context: CustomScalarAdapters): FirstSyncQuery.Profile {
            var typename: String? = null
            while (readers.selectName(names) == 0) {
                typename = StringAdapter.fromJson(readers, context)
            }
            readers.rewind()
            val profileFragment = ProfileFragmentAdapters.ProfileFragmentAdapter.fromJson(readers, context)
            return FirstSyncQuery.Profile(typename!!, profileFragment)
        }

        override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: FirstSyncQuery.Profile) {
            writer.name("__typename")
            StringAdapter.toJson(writer, context, value.__typename)
            // The fragment's fields follow __typename in the same object.
            ProfileFragmentAdapters.ProfileFragmentAdapter.toJson(writer, context, value.profileFragment)
        }
    }
}
