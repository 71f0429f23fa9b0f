/*
 * Defines an Apollo GraphQL query that sends the app version, device brand, device model, OS
 * version and platform, and reads back an app status union. serializeVariables writes the five
 * constructor values as query variables, and queryText supplies the matching document. adapter
 * turns the raw response map into Data by reading __typename and filling only the branch object
 * whose type name matches. The nested classes are plain value holders whose equality and hashing
 * cover all of their fields.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

class AppStatusQuery(
    val appVersion: String,
    val deviceBrand: String,
    val deviceModel: String,
    val osVersion: String,
    val platform: AppPlatform,
) : Query<AppStatusQuery.Data> {

    /**
     * The text comes from queryText, so any field the adapter reads (__typename, name, storeLink,
     * websiteLink.url) must also be selected there.
     */
    override fun document(): String = queryText()

    /**
     * Fixed operation id returned as is; Apollo uses it for persisted queries, so it should change
     * together with queryText.
     */
    override fun id(): String =
        "194fbc6b953edfeb82e546036e03c3bc71e96dcc717695818cdf66b2bd8ebe95"

    override fun name(): String = "appStatus"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // platform is sent by its enum constant name, so the AppPlatform constant names must match
        // the values the server's AppPlatform type accepts.
        writer.writeVariables(
            "appVersion" to appVersion,
            "deviceBrand" to deviceBrand,
            "deviceModel" to deviceModel,
            "osVersion" to osVersion,
            "platform" to platform.name,
        )
    }

    /**
     * Each !! throws if its value is absent, so a response without appStatus, or a matched branch
     * missing its field, fails instead of yielding null.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        val status = data.obj("appStatus")!!
        // The cast throws when __typename is missing or is not a string.
        val typename = status["__typename"] as String
        // At most one branch is filled: for typename "AppStatusOutdated" only onAppStatusOutdated
        // gets a storeLink and the other three stay null, and a type name outside the four leaves
        // all four null.
        Data(
            AppStatus(
                typename,
                if (typename == "AppStatusOk") OnAppStatusOk(status.string("name")!!) else null,
                if (typename == "AppStatusUpdatable") OnAppStatusUpdatable(status.string("storeLink")!!) else null,
                if (typename == "AppStatusOutdated") OnAppStatusOutdated(status.string("storeLink")!!) else null,
                if (typename == "AppStatusDeprecated") {
                    // The deprecated branch carries a nested object, so the url is read one level
                    // down inside websiteLink.
                    OnAppStatusDeprecated(WebsiteLink(status.obj("websiteLink")!!.string("url")!!))
                } else null,
            )
        )
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    override fun toString(): String =
        "AppStatusQuery(onActivityResized=$appVersion, " +
                "extraCallback=$deviceBrand, extraCallbackWithResult=$deviceModel, " +
                "onActivityLayout=$osVersion, ICustomTabsCallback=$platform)"

    /**
     * Combines the five field hashes with the multiplier 31, so queries equal under equals also
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = appVersion.hashCode()
        result = 31 * result + deviceBrand.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + platform.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass is never equal to an AppStatusQuery.
        if (javaClass != other?.javaClass) return false

        other as AppStatusQuery

        if (appVersion != other.appVersion) return false
        if (deviceBrand != other.deviceBrand) return false
        if (deviceModel != other.deviceModel) return false
        if (osVersion != other.osVersion) return false
        if (platform != other.platform) return false

        return true
    }

    class OnAppStatusOk(val name: String) {

        override fun toString(): String = "OnAppStatusOk(name=$name)"

        override fun hashCode(): Int = name.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnAppStatusOk

            if (name != other.name) return false

            return true
        }
    }

    /**
     * Holds the raw type name plus one nullable slot per union member, and callers test which slot
     * is non-null to tell the status apart.
     */
    class AppStatus(
        val typename: String,
        val onAppStatusOk: OnAppStatusOk?,
        val onAppStatusUpdatable: OnAppStatusUpdatable?,
        val onAppStatusOutdated: OnAppStatusOutdated?,
        val onAppStatusDeprecated: OnAppStatusDeprecated?,
    ) {
        override fun toString(): String = "AppStatus(__typename=$typename, " +
                "onAppStatusOk=$onAppStatusOk, onAppStatusUpdatable=$onAppStatusUpdatable, " +
                "onAppStatusOutdated=$onAppStatusOutdated, onAppStatusDeprecated=$onAppStatusDeprecated)"

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // An absent branch adds 0, so two statuses differing only in which slot is filled can
            // still hash differently through the position multiplier.
            result = 31 * result + (onAppStatusOk?.hashCode() ?: 0)
            result = 31 * result + (onAppStatusUpdatable?.hashCode() ?: 0)
            result = 31 * result + (onAppStatusOutdated?.hashCode() ?: 0)
            result = 31 * result + (onAppStatusDeprecated?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AppStatus

            if (typename != other.typename) return false
            if (onAppStatusOk != other.onAppStatusOk) return false
            if (onAppStatusUpdatable != other.onAppStatusUpdatable) return false
            if (onAppStatusOutdated != other.onAppStatusOutdated) return false
            if (onAppStatusDeprecated != other.onAppStatusDeprecated) return false

            return true
        }
    }

    class OnAppStatusUpdatable(val storeLink: String) {

        override fun toString(): String = "OnAppStatusUpdatable(storeLink=$storeLink)"

        override fun hashCode(): Int = storeLink.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnAppStatusUpdatable

            if (storeLink != other.storeLink) return false

            return true
        }
    }

    class OnAppStatusOutdated(val storeLink: String) {

        override fun toString(): String = "OnAppStatusOutdated(storeLink=$storeLink)"

        override fun hashCode(): Int = storeLink.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnAppStatusOutdated

            if (storeLink != other.storeLink) return false

            return true
        }
    }

    class OnAppStatusDeprecated(val websiteLink: WebsiteLink) {

        override fun toString(): String = "OnAppStatusDeprecated(websiteLink=$websiteLink)"

        override fun hashCode(): Int = websiteLink.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnAppStatusDeprecated

            if (websiteLink != other.websiteLink) return false

            return true
        }
    }

    class WebsiteLink(val url: String) {

        override fun toString(): String = "WebsiteLink(url=$url)"

        override fun hashCode(): Int = url.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as WebsiteLink

            if (url != other.url) return false

            return true
        }
    }

    /**
     * Root of the parsed response, wrapping the single appStatus field.
     */
    class Data(val appStatus: AppStatus) : Query.Data {

        override fun toString(): String = "Data(appStatus=$appStatus)"

        override fun hashCode(): Int {
            return appStatus.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Data

            if (appStatus != other.appStatus) return false

            return true
        }
    }

    companion object {

        /**
         * Every variable is declared non-null (String!, AppPlatform!), and each \$ escapes
         * Kotlin's string template so that a literal dollar sign reaches the server.
         */
        @Suppress("SpellCheckingInspection")
        fun queryText(): String =
            "query appStatus(\$appVersion: String!, \$deviceBrand: String!, " +
                    "\$deviceModel: String!, \$osVersion: String!, \$platform: AppPlatform!) { " +
                    "appStatus(appVersion: \$appVersion, deviceBrand: \$deviceBrand, " +
                    "deviceModel: \$deviceModel, osVersion: \$osVersion, platform: \$platform) { " +
                    "__typename ... on AppStatusOk { name } ... on AppStatusUpdatable " +
                    "{ storeLink } ... on AppStatusOutdated { storeLink } " +
                    "... on AppStatusDeprecated { websiteLink { url } } } }"
    }
}
