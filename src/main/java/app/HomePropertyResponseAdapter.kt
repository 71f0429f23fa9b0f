/*
 * Converts a HomeProperty and its two shapes, apartment and house, between a field reader and a
 * writer. HomePropertyAdapter reads __typename first. Then, for each shape whose type condition
 * matches, it rewinds the reader and hands the same object to OnHomePropertyApartmentAdapter or
 * OnHomePropertyHouseAdapter. Those adapters read their fields by index from RESPONSE_NAMES and
 * pass addresses to ApartmentAddressAdapter or HouseAddressAdapter, which likewise read
 * __typename, rewind and read the shared address fragment. Writing runs the same chain, emitting
 * each field name before its value and appending shape fields to the same object after __typename.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p4
import o.p5
import o.p6c
import o.paa
import o.raa
import o.startAppDetailsActivity

public object HomePropertyResponseAdapter {
    public object OnHomePropertyApartmentAdapter : o7<HomeProperty.OnHomePropertyApartment> {
        @JvmField
        public val RESPONSE_NAMES: List<String>

        override fun extraCallback(
            reader: raa,
            customScalarAdapters: p6c
        ): HomeProperty.OnHomePropertyApartment = read(reader, customScalarAdapters)

        override fun ICustomTabsCallback(
            writer: dismiss,
            customScalarAdapters: p6c,
            value: HomeProperty.OnHomePropertyApartment
        ) {
            write(writer, customScalarAdapters, value)
        }

        @JvmStatic
        public fun read(
            reader: raa,
            customScalarAdapters: p6c
        ): HomeProperty.OnHomePropertyApartment {
            var address: HomeProperty.ApartmentAddress? = null
            var constructionPeriod: ConstructionPeriod? = null
            var totalSquareMeters: Int? = null
            var condominiumType: CondominiumType? = null
            var floorType: FloorType? = null
        
            // Fields may arrive in any order, and each branch keeps the latest value. The first
            // index outside 0 to 4 ends the loop and builds the result. Every field except
            // totalSquareMeters is forced with !!, so a missing address, constructionPeriod,
            // condominiumType or floorType throws NullPointerException, while a missing
            // totalSquareMeters stays null.
            while (true) {
              when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
                0 -> address = o4d.extraCallback(ApartmentAddressAdapter, true).extraCallback(reader, customScalarAdapters)
                1 -> constructionPeriod = ConstructionPeriodAdapter.read(reader, customScalarAdapters)
                2 -> totalSquareMeters = o4d.onNavigationEvent.extraCallback(reader, customScalarAdapters)
                3 -> condominiumType = CondominiumTypeAdapter.read(reader, customScalarAdapters)
                4 -> floorType = FloorTypeAdapter.read(reader, customScalarAdapters)
                else -> return HomeProperty.OnHomePropertyApartment(address = address!!, constructionPeriod = constructionPeriod!!, totalSquareMeters = totalSquareMeters, condominiumType = condominiumType!!, floorType = floorType!!)
              }
            }
          }

        @JvmStatic
        public fun write(
            writer: dismiss,
            customScalarAdapters: p6c,
            value: HomeProperty.OnHomePropertyApartment
        ) {
            // Writes the fields in RESPONSE_NAMES order, each name before its value. The address
            // goes through the same wrapped ApartmentAddressAdapter that read uses.
            writer.onActivityResized("address")
          o4d.extraCallback(ApartmentAddressAdapter, true).ICustomTabsCallback(writer, customScalarAdapters, value.address)
          writer.onActivityResized("constructionPeriod")
          ConstructionPeriodAdapter.write(writer, customScalarAdapters, value.constructionPeriod)
          writer.onActivityResized("totalSquareMeters")
          o4d.onNavigationEvent.ICustomTabsCallback(writer, customScalarAdapters, value.totalSquareMeters)
          writer.onActivityResized("condominiumType")
          CondominiumTypeAdapter.write(writer, customScalarAdapters, value.condominiumType)
          writer.onActivityResized("floorType")
          FloorTypeAdapter.write(writer, customScalarAdapters, value.floorType)
        }

        init {
          RESPONSE_NAMES = listOf("address", "constructionPeriod", "totalSquareMeters", "condominiumType", "floorType")
        }

    }

    public object HouseAddressAdapter : o7<HomeProperty.HouseAddress> {
        @JvmField
        public val RESPONSE_NAMES: List<String>

        override fun extraCallback(
            reader: raa,
            customScalarAdapters: p6c
        ): HomeProperty.HouseAddress {
            var __typename: String? = null

            // Index 0 stores __typename, and the first other index, which includes any fragment
            // field, ends the loop. A missing __typename makes the !! on return throw
            // NullPointerException.
            while (reader.ICustomTabsCallback(RESPONSE_NAMES) == 0) {
              __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
            }

            // The same object is read again from its start as the address fragment
            reader.ICustomTabsCallbackStubProxy()
            val addressFragment = AddressFragmentImplAdapter.AddressFragment.read(reader, customScalarAdapters)
            return HomeProperty.HouseAddress(__typename = __typename!!, addressFragment = addressFragment)
        }
        override fun ICustomTabsCallback(
            writer: dismiss,
            customScalarAdapters: p6c,
            value: HomeProperty.HouseAddress
        ) {
            // Writes __typename and then lets the fragment adapter write its fields into the same
            // object, with no field name of its own. This mirrors the rewind-and-reread in
            // extraCallback.
            writer.onActivityResized("__typename")
          o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)
          AddressFragmentImplAdapter.AddressFragment.write(writer, customScalarAdapters, value.addressFragment)
        }

        init {
          RESPONSE_NAMES = listOf("__typename")
        }

    }

    public object ApartmentAddressAdapter : o7<HomeProperty.ApartmentAddress> {
        @JvmField
        public val RESPONSE_NAMES: List<String>

        override fun extraCallback(
            reader: raa,
            customScalarAdapters: p6c
        ): HomeProperty.ApartmentAddress {
            var __typename: String? = null

            // Only index 0 is consumed here, so a repeated __typename keeps its last value. If
            // __typename never appears, the !! on return throws NullPointerException.
            while (reader.ICustomTabsCallback(RESPONSE_NAMES) == 0) {
              __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
            }

            // The same object is read again from its start as the address fragment
            reader.ICustomTabsCallbackStubProxy()
            val addressFragment = AddressFragmentImplAdapter.AddressFragment.read(reader, customScalarAdapters)
            return HomeProperty.ApartmentAddress(__typename = __typename!!, addressFragment = addressFragment)
        }
        override fun ICustomTabsCallback(
            writer: dismiss,
            customScalarAdapters: p6c,
            value: HomeProperty.ApartmentAddress
        ) {
            writer.onActivityResized("__typename")
          o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)
          AddressFragmentImplAdapter.AddressFragment.write(writer, customScalarAdapters, value.addressFragment)
        }

        init {
          RESPONSE_NAMES = listOf("__typename")
        }

    }

    public object OnHomePropertyHouseAdapter : o7<HomeProperty.OnHomePropertyHouse> {
        @JvmField
        public val RESPONSE_NAMES: List<String>

        override fun extraCallback(
            reader: raa,
            customScalarAdapters: p6c
        ): HomeProperty.OnHomePropertyHouse = read(reader, customScalarAdapters)

        override fun ICustomTabsCallback(
            writer: dismiss,
            customScalarAdapters: p6c,
            value: HomeProperty.OnHomePropertyHouse
        ) {
            write(writer, customScalarAdapters, value)
        }

        @JvmStatic
        public fun read(
            reader: raa,
            customScalarAdapters: p6c
        ): HomeProperty.OnHomePropertyHouse {
            var address: HomeProperty.HouseAddress? = null
            var constructionPeriod: ConstructionPeriod? = null
            var totalSquareMeters: Int? = null
            var houseType: HouseType? = null
        
            // Works like the apartment read. The first index outside 0 to 3 ends the loop.
            // address, constructionPeriod and houseType are forced with !! and throw
            // NullPointerException when absent, while totalSquareMeters alone may stay null.
            while (true) {
              when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
                // The address is read through HouseAddressAdapter, so it also rewinds within the
                // address object to read the fragment.
                0 -> address = o4d.extraCallback(HouseAddressAdapter, true).extraCallback(reader, customScalarAdapters)
                1 -> constructionPeriod = ConstructionPeriodAdapter.read(reader, customScalarAdapters)
                2 -> totalSquareMeters = o4d.onNavigationEvent.extraCallback(reader, customScalarAdapters)
                3 -> houseType = HouseTypeAdapter.read(reader, customScalarAdapters)
                else -> return HomeProperty.OnHomePropertyHouse(address = address!!, constructionPeriod = constructionPeriod!!, totalSquareMeters = totalSquareMeters, houseType = houseType!!)
              }
            }
          }

        @JvmStatic
        public fun write(
            writer: dismiss,
            customScalarAdapters: p6c,
            value: HomeProperty.OnHomePropertyHouse
        ) {
            writer.onActivityResized("address")
          o4d.extraCallback(HouseAddressAdapter, true).ICustomTabsCallback(writer, customScalarAdapters, value.address)
          writer.onActivityResized("constructionPeriod")
          ConstructionPeriodAdapter.write(writer, customScalarAdapters, value.constructionPeriod)
          writer.onActivityResized("totalSquareMeters")
          o4d.onNavigationEvent.ICustomTabsCallback(writer, customScalarAdapters, value.totalSquareMeters)
          writer.onActivityResized("houseType")
          HouseTypeAdapter.write(writer, customScalarAdapters, value.houseType)
        }

        init {
          RESPONSE_NAMES = listOf("address", "constructionPeriod", "totalSquareMeters", "houseType")
        }

    }

    public object HomePropertyAdapter : o7<HomeProperty> {
        @JvmField
        public val RESPONSE_NAMES: List<String>

        override fun extraCallback(
            reader: raa,
            customScalarAdapters: p6c
        ): HomeProperty = read(reader, customScalarAdapters)

        override fun ICustomTabsCallback(
            writer: dismiss,
            customScalarAdapters: p6c,
            value: HomeProperty
        ) {
            write(writer, customScalarAdapters, value)
        }

        @JvmStatic
        public fun read(
            reader: raa,
            customScalarAdapters: p6c
        ): HomeProperty {
            // Declared before the loop and assigned only when the house condition holds. Unlike
            // onHomePropertyApartment it has no else branch, so otherwise it keeps its initial
            // null.
            var onHomePropertyHouse: HomeProperty.OnHomePropertyHouse? = null
            var __typename: String? = null

            // Consumes __typename fields until another index appears. Any shape field therefore
            // stops this loop, which is why the shapes need the rewinds below.
            while (reader.ICustomTabsCallback(RESPONSE_NAMES) == 0) {
              __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
            }
            // Throws IllegalStateException with the shown message when no __typename was read,
            // since both type conditions below need it.
            checkNotNull(__typename) { "__typename was not found" }

            // Each type condition that matches the typename reads the object again from its start
            var onHomePropertyApartment: HomeProperty.OnHomePropertyApartment?
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("HomePropertyApartment")))), customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
              reader.ICustomTabsCallbackStubProxy()
              onHomePropertyApartment = OnHomePropertyApartmentAdapter.read(reader, customScalarAdapters)
            } else {
              onHomePropertyApartment = null
            }

            // Checked independently of the apartment test, so the result may carry both shapes,
            // one, or neither, each decoded after its own rewind.
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("HomePropertyHouse")))), customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
              reader.ICustomTabsCallbackStubProxy()
              onHomePropertyHouse = OnHomePropertyHouseAdapter.read(reader, customScalarAdapters)
            }

            return HomeProperty(__typename = __typename, onHomePropertyApartment = onHomePropertyApartment, onHomePropertyHouse = onHomePropertyHouse)
          }

        @JvmStatic
        public fun write(
            writer: dismiss,
            customScalarAdapters: p6c,
            value: HomeProperty
        ) {
            // Writes __typename first, then writes the fields of each non-null shape straight into
            // the same object without a name of their own.
            writer.onActivityResized("__typename")
          o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)
          if (value.onHomePropertyApartment != null) {
            OnHomePropertyApartmentAdapter.write(writer, customScalarAdapters, value.onHomePropertyApartment)
          }
          if (value.onHomePropertyHouse != null) {
            OnHomePropertyHouseAdapter.write(writer, customScalarAdapters, value.onHomePropertyHouse)
          }
        }

        init {
          RESPONSE_NAMES = listOf("__typename")
        }

    }

}
