/*
 * Pairs a reader and a writer for each level of the nested AppStatusQuery structure, one object
 * per level. Reading goes down from AppStatusAdapter to LayoutAdapter and then to the leaf
 * adapters: each level loops over the field names it knows, reads the matching value, and builds
 * its AppStatusQuery class. Writing takes the same path, naming each field on the writer before
 * handing its value on. Every object's names list is what its read loop passes to the reader, so
 * the position of a name there decides which when branch runs.
 */
package o

object RoadAssistanceGeoTrackingViewModelModule {
    /**
     * Layout always has a type name, plus up to four optional parts whose presence depends on the
     * per-type checks below.
     */
    object LayoutAdapter: o7<AppStatusQuery.Layout> {
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): AppStatusQuery.Layout {
            var __typename: String? = null
            var name: AppStatusQuery.Name? = null
            var navigationEvent: AppStatusQuery.NavigationEvent? = null
            var storeLink: AppStatusQuery.StoreLink? = null
            var websiteLink: AppStatusQuery.WebsiteLink? = null

            // The loop keeps going while the reader returns 0, the index of "__typename" in names.
            // Any other value ends the loop, so fields it does not know are never read here.
            while(true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the loop never reached a 0, no type name was read and this throws
            // IllegalStateException before any of the per-type checks run.
            check(__typename != null) {
                "__typename was not found"
            }

            // Each fragment is read again from the start when the type name matches its possible types
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("AppStatusOk")))),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
                // This call comes right before the fragment read, so the fragment adapter starts
                // reading from the reader's current position after the call and not from wherever
                // the type-name loop left off.
                reader.ICustomTabsCallbackStubProxy()
                name = NameAdapter.extraCallback(reader, customScalarAdapters)
            }

            if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("AppStatusUpdatable")))),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                navigationEvent = NavigationEventAdapter.extraCallback(reader, customScalarAdapters)
            }

            if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("AppStatusOutdated")))),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                storeLink = StoreLinkAdapter.extraCallback(reader, customScalarAdapters)
            }

            if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("AppStatusDeprecated")))),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                websiteLink = WebsiteLinkAdapter.extraCallback(reader, customScalarAdapters)
            }

            // Each part is set only when its own check passed. For example, if only the third
            // check holds, this returns the type name, null, null, a StoreLink and null.
            return AppStatusQuery.Layout(__typename, name, navigationEvent, storeLink, websiteLink)
        }

        /**
         * Writes the type name first, then lets each part that is present add its own field, so
         * the output has one entry for each non-null part.
         */
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: AppStatusQuery.Layout) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)

            if (value.name != null) {
                NameAdapter.ICustomTabsCallback(writer, customScalarAdapters, value.name)
            }
            if (value.navigationEvent != null) {
                NavigationEventAdapter.ICustomTabsCallback(writer, customScalarAdapters, value.navigationEvent)
            }
            if (value.storeLink != null) {
                StoreLinkAdapter.ICustomTabsCallback(writer, customScalarAdapters, value.storeLink)
            }
            if (value.websiteLink != null) {
                WebsiteLinkAdapter.ICustomTabsCallback(writer, customScalarAdapters, value.websiteLink)
            }
        }

        /**
         * Holds one entry, so the read loop can only match index 0.
         */
        @JvmField
        val names = listOf("__typename")
    }

    /**
     * Top level of the structure, with exactly one required field that holds the layout.
     */
    object AppStatusAdapter: o7<AppStatusQuery.AppStatus> {
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): AppStatusQuery.AppStatus {
            var layout: AppStatusQuery.Layout? = null

            while(true) {
                when (reader.ICustomTabsCallback(names)) {
                    // LayoutAdapter is wrapped by o4d.extraCallback with true, and the write path
                    // below uses the same wrapping, so reading and writing go through the same
                    // adapter.
                    0 -> layout = o4d.extraCallback(LayoutAdapter, true).extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the reader never offered "appStatus", layout is still null here and !! throws
            // NullPointerException.
            return AppStatusQuery.AppStatus(layout!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: AppStatusQuery.AppStatus) {
            writer.onActivityResized("appStatus")
            o4d.extraCallback(LayoutAdapter, true).ICustomTabsCallback(writer, customScalarAdapters, value.layout)
        }

        @JvmField
        val names = listOf("appStatus")
    }

    /**
     * Adds one more level: websiteLink holds a Url object rather than a plain string, so it hands
     * its value to UrlAdapter.
     */
    object WebsiteLinkAdapter: o7<AppStatusQuery.WebsiteLink> {
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): AppStatusQuery.WebsiteLink {
            var url: AppStatusQuery.Url? = null

            while(true) {
                when (reader.ICustomTabsCallback(names)) {
                    // UrlAdapter is wrapped by o4d.extraCallback with one argument, unlike the
                    // two-argument wrapping used for LayoutAdapter.
                    0 -> url = o4d.extraCallback(UrlAdapter).extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A websiteLink with no url field makes this throw NullPointerException rather than
            // return an empty link.
            return AppStatusQuery.WebsiteLink(url!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: AppStatusQuery.WebsiteLink) {
            writer.onActivityResized("websiteLink")
            o4d.extraCallback(UrlAdapter).ICustomTabsCallback(writer, customScalarAdapters, value.url)
        }

        @JvmField
        val names = listOf("websiteLink")
    }

    /**
     * Leaf adapter for a single required string field.
     */
    object NameAdapter: o7<AppStatusQuery.Name> {
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): AppStatusQuery.Name {
            var name: String? = null

            while(true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> name = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws NullPointerException when the name field was absent from the input.
            return AppStatusQuery.Name(name!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: AppStatusQuery.Name) {
            writer.onActivityResized("name")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.name)
        }

        @JvmField
        val names = listOf("name")
    }

    /**
     * Reads and writes its string under the key "storeLink".
     */
    object StoreLinkAdapter: o7<AppStatusQuery.StoreLink> {
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): AppStatusQuery.StoreLink {
            var storeLink: String? = null

            while(true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> storeLink = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AppStatusQuery.StoreLink(storeLink!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: AppStatusQuery.StoreLink) {
            writer.onActivityResized("storeLink")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.storeLink)
        }

        @JvmField
        val names = listOf("storeLink")
    }

    /**
     * Uses the same "storeLink" key as StoreLinkAdapter for both reading and writing, so the two
     * produce the same field name when written.
     */
    object NavigationEventAdapter: o7<AppStatusQuery.NavigationEvent> {
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): AppStatusQuery.NavigationEvent {
            var storeLink: String? = null

            while(true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> storeLink = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws NullPointerException if no "storeLink" field was read.
            return AppStatusQuery.NavigationEvent(storeLink!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: AppStatusQuery.NavigationEvent) {
            writer.onActivityResized("storeLink")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.storeLink)
        }

        @JvmField
        val names = listOf("storeLink")
    }

    /**
     * Innermost leaf, reached only through WebsiteLinkAdapter.
     */
    object UrlAdapter: o7<AppStatusQuery.Url> {
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): AppStatusQuery.Url {
            var url: String? = null

            while(true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> url = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing url field ends in NullPointerException here, and that failure passes up
            // through WebsiteLinkAdapter and LayoutAdapter.
            return AppStatusQuery.Url(url!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: AppStatusQuery.Url) {
            writer.onActivityResized("url")
            // Writes the url string under the "url" key named on the line above.
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.url)
        }

        @JvmField
        val names = listOf("url")
    }
}
