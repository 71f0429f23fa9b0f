package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import o.MapResponseAdapter
import o.int
import o.obj
import o.objects
import o.string

/** The affiliated body shops, as [BodyShopRepository] reads them: each field may be missing. */
class BodyShopsQuery : Query<BodyShopsQuery.Data> {
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = "5d3a0f3c4b1e2a9d8c7f6e5b4a392817160f5e4d3c2b1a09f8e7d6c5b4a39281"

    override fun document(): String =
        "query BodyShops { bodyShops { name email phone address { street city postalCode province provinceShort } " +
            "services { pickup { enabled radiusKm } replacementCar { enabled } } } }"

    override fun name(): String = "BodyShops"

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data["bodyShops"]?.let {
            data.objects("bodyShops").map { shop ->
                val address = shop.obj("address").orEmpty()
                RawBodyShop(
                    shop.string("name"), shop.string("email"), shop.string("phone"),
                    RawAddress(address.string("street"), address.string("city"), address.string("postalCode").orEmpty(),
                        address.string("province"), address.string("provinceShort").orEmpty()),
                    shop["services"]?.let {
                        shop.objects("services").map { service ->
                            RawService(
                                service.obj("pickup")?.let { Pickup(it["enabled"] == true, it.int("radiusKm")) },
                                service.obj("replacementCar")?.let { ReplacementCar(it["enabled"] == true) },
                            )
                        }
                    },
                )
            }
        })
    }

    data class Data(val bodyShops: List<RawBodyShop>?) : Query.Data

    data class RawBodyShop(
        val name: String?,
        val email: String?,
        val phone: String?,
        val address: RawAddress,
        val services: List<RawService>?,
    )

    data class RawAddress(
        val street: String?,
        val city: String?,
        val postalCode: String,
        val province: String?,
        val provinceShort: String,
    )

    data class RawService(val pickup: Pickup?, val replacement: ReplacementCar?)

    data class Pickup(val enabled: Boolean, val radiusKm: Int?)

    data class ReplacementCar(val enabled: Boolean)
}
