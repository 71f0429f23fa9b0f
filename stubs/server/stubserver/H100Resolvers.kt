/*
 * Backend stand-in: the fast quote's owner check (issue 21, WelraLin). The vehicle registry
 * (data.json's vehicleRegistry) names each plate's vehicle type, its owner's birth date and
 * whether the fast quote takes it: an unknown or excluded plate is not fast-quotable, another
 * birth date is a mismatch that tells the owner's birth month, the owner's gets the vehicle type.
 * The website's full quote link names the plate and the invite code.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import java.time.LocalDate

object H100Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Query") {
            it.dataFetcher("isFastquotable", DataFetcher { env ->
                val plate = env.getArgument<String>("plateNumber")!!.uppercase().replace(" ", "")
                val birthDate = LocalDate.parse(env.getArgument<Any>("birthdate").toString())
                synchronized(state) {
                    @Suppress("UNCHECKED_CAST")
                    val vehicle = (state.shared["vehicleRegistry"] as List<Map<String, Any?>>?).orEmpty()
                        .firstOrNull { (it["plateNumber"] as String).uppercase() == plate }
                    val ownerBirthDate = vehicle?.let { LocalDate.parse(it["ownerBirthDate"] as String) }
                    when {
                        vehicle == null || vehicle["fastquotable"] != true ->
                            mapOf("__typename" to "IsNotFastquotable", "isFastquotable" to false)
                        ownerBirthDate != birthDate ->
                            mapOf("__typename" to "BirthdateMismatch", "birthdate" to mapOf("month" to ownerBirthDate!!.month.name))
                        else -> mapOf("__typename" to "IsFastquotable", "vehicleType" to vehicle["vehicleType"])
                    }
                }
            })
            it.dataFetcher("websiteActionLinks", DataFetcher { emptyMap<String, Any?>() })
        }
        // The full quote page on the website, for the plate and the invite code given.
        builder.type("WebsiteActionLinks") {
            it.dataFetcher("fullQuoteRedirect", DataFetcher { env ->
                val plate = env.getArgument<String>("plateNumber")!!.uppercase().replace(" ", "")
                val code = env.getArgument<String?>("discountCode")
                mapOf("url" to "https://app.example/preventivo-auto?targa=$plate" + (code?.let { "&codice=$it" } ?: ""))
            })
        }
    }
}
