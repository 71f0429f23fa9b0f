/*
 * Defines a GraphQL query with no variables that asks for all body shops with their contact
 * details, location and services, for use with the Apollo client. The query text comes from
 * QUERY_DOCUMENT, and the parsed response is built into the nested Data classes through the
 * adapter returned by adapter(). Each service is polymorphic: its __typename tells which inline
 * fragment, pickup or replacement car, its fields came from.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import it.prima.networking.apollo.GraphQLClient

class PaymentViewModelViewModelStateserializer : Query<PaymentViewModelViewModelStateserializer.Data> {
    override fun id(): String = "594dcdb79bc036f603e7cd86b37de57f92f9e6cdaea3380c6c3d08ccc7d47154"

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "bodyShops"

    /**
     * Any two instances are equal because the query carries no variables, so every instance asks
     * for the same data.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

    /**
     * Hashing by class keeps this consistent with equals above.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * obj() wraps the companion's Data adapter so it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<PaymentViewModelViewModelStateserializer.Data>
        = PaymentViewModelViewModelStateCompanion.Data.obj()

    /**
     * Nothing is written because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, adapterContext: CustomScalarAdapters): Unit {}

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    data class Data(
        val bodyshops: List<Bodyshop>
    ): Query.Data

    data class Location(
        val address: String?,
        val cityName: String?,
        val provinceName: String?,
        val provinceNameShort: String,
        val zipCode: String
    )

    data class OnPickupService(
        val active: Boolean,
        val radius: Int?
    )

    data class Service(
        val __typename: String,
        val onPickupService: OnPickupService?,
        val onReplacementCar: OnReplacementCar?
    )

    data class Bodyshop(
        val contactInfo: ContactInfo,
        val location: Location,
        val services: List<Service>?
    )

    data class OnReplacementCar(
        val active: Boolean
    )

    data class ContactInfo(
        val email: String?,
        val name: String?,
        val phone: String?
    )

    companion object {
        /**
         * Both document() and the fixed hash in id() refer to this text.
         */
        val QUERY_DOCUMENT: String
            get() = "query bodyShops { bodyshops { contactInfo { email name phone } location { address cityName provinceName provinceNameShort zipCode } services { __typename ... on PickupService { active radius } ... on ReplacementCar { active } } } }"
    }
}
