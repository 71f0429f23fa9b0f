/*
 * Holds the JSON adapters for SearchPlacesQuery results. DataAdapter reads and writes the
 * searchPlaces list and hands each element to SearchPlaceAdapter. SearchPlaceAdapter takes
 * __typename and then the fragment fields through ReduceOps1ReducingSink.FragmentAdapter. Reading
 * and writing build the same o4d wrapper chain, so both directions treat the list alike.
 */
package o

object ReduceOps1 {

    object SearchPlaceAdapter : o7<SearchPlacesQuery.SearchPlace> {

        @JvmField
        val responseNames: List<String> = listOf("__typename")

        override fun extraCallback(reader: raa, adapters: p6c): SearchPlacesQuery.SearchPlace {
            var typename: String? = null
            // Each pass where ICustomTabsCallback returns 0 reads one value, and a later pass
            // overwrites it. If the loop ends on its first check, typename stays null and the !!
            // below throws NullPointerException.
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                typename = o4d.onMessageChannelReady.extraCallback(reader, adapters)
            }
            // the fragment fields are read again from the start of the object
            reader.ICustomTabsCallbackStubProxy()
            val place = ReduceOps1ReducingSink.FragmentAdapter.fromJson(reader, adapters)
            return SearchPlacesQuery.SearchPlace(typename!!, place)
        }

        override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: SearchPlacesQuery.SearchPlace) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.typename)
            ReduceOps1ReducingSink.FragmentAdapter.toJson(writer, adapters, value.place)
        }
    }

    object DataAdapter : o7<SearchPlacesQuery.Data> {

        @JvmField
        val responseNames: List<String> = listOf("searchPlaces")

        override fun extraCallback(reader: raa, adapters: p6c): SearchPlacesQuery.Data {
            var searchPlaces: List<SearchPlacesQuery.SearchPlace?>? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                // The wrapper chain yields List<SearchPlace?>?, the declared type. An absent
                // searchPlaces field leaves the value null, and Data gets null with no exception.
                searchPlaces = o4d.extraCallbackWithResult(
                    o4d.onActivityLayout(o4d.extraCallbackWithResult(o4d.extraCallback(SearchPlaceAdapter, true)))
                ).extraCallback(reader, adapters)
            }
            return SearchPlacesQuery.Data(searchPlaces)
        }

        override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: SearchPlacesQuery.Data) {
            writer.onActivityResized("searchPlaces")
            o4d.extraCallbackWithResult(
                o4d.onActivityLayout(o4d.extraCallbackWithResult(o4d.extraCallback(SearchPlaceAdapter, true)))
            ).ICustomTabsCallback(writer, adapters, value.searchPlaces)
        }
    }
}
