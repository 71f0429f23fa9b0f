/*
 * Backend stand-in: home quotes and saves. homeCreateSave finds the session's home save that holds the
 * quote, prices the chosen packages from the quote's price blocks of the chosen issuing company (a
 * package's included guarantees always, its optional ones when chosen) and stores a new home save beside
 * it, which the next first sync lists. The answer reads the stored save in the shape of the app's
 * HomeSaveGraphQL fragment (HomeSave, HomeProperty, HomeSelection).
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.math.BigDecimal

object HomeQuoteResolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Mutation") {
            it.dataFetcher("homeCreateSave", DataFetcher { env ->
                val account = sessionAccount(state, env) ?: return@DataFetcher unauthorized(env)
                synchronized(state) { createSave(account, env.getArgument<Map<String, Any?>>("configuration")!!) }
            })
        }
        builder.type("HomeSave") {
            it.dataFetcher("saveCode", DataFetcher { env -> source(env)["code"] })
            it.dataFetcher("property", DataFetcher { env -> (source(env)["property"] as Map<*, *>?)?.let(::property) })
            it.dataFetcher("selection", DataFetcher { env -> selection(source(env)["selection"] as Map<*, *>) })
        }
        builder.type("HomeContractor") {
            it.dataFetcher("mobilePhone", DataFetcher { env -> source(env)["phone"] })
            it.dataFetcher("cityOfBirth", DataFetcher { env -> source(env)["birthPlace"] })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun source(env: DataFetchingEnvironment): Map<String, Any?> = env.getSource<Map<String, Any?>>()!!

    private fun failure(vararg errors: String) = mapOf("__typename" to "HomeCreateSaveFailure", "errors" to errors.toList())

    @Suppress("UNCHECKED_CAST")
    private fun List<*>?.maps(): List<Map<String, Any?>> = (this as List<Map<String, Any?>>?).orEmpty()

    @Suppress("UNCHECKED_CAST")
    private fun createSave(account: MutableMap<String, Any?>, configuration: Map<String, Any?>): Map<String, Any?> {
        val saves = account.getOrPut("homeSaves") { ArrayList<Any?>() } as MutableList<Map<String, Any?>>
        val original = saves.firstOrNull { (it["quote"] as Map<*, *>?)?.get("id") == configuration["quotationId"] }
            ?: return failure("QUOTE_NOT_FOUND")
        val quote = original["quote"] as Map<String, Any?>
        val prices = (quote["prices"] as List<*>).maps()
            .firstOrNull { (it["issuingCompany"] as Map<*, *>)["slug"] == configuration["issuingCompanySlug"] }
            ?: return failure("ISSUING_COMPANY_NOT_FOUND")
        val offered = (prices["sections"] as List<*>).maps()
            .flatMap { (it["packageGroups"] as List<*>).maps() }
            .flatMap { (it["packages"] as List<*>).maps() }
        val chosen = (configuration["packages"] as List<*>).maps()
        val packages = chosen.map { choice ->
            val pack = offered.firstOrNull { it["slug"] == choice["slug"] } ?: return failure("PACKAGE_NOT_FOUND")
            val clusters = (pack["clusters"] as List<*>).maps()
            val chosenGuarantees = (choice["clusters"] as List<*>).maps().flatMap { cluster ->
                (cluster["guarantees"] as List<*>).maps().map { cluster["slug"] to it["slug"] }
            }.toSet()
            // Each chosen guarantee must be one of the package's, and not an excluded one.
            chosenGuarantees.forEach { (clusterSlug, guaranteeSlug) ->
                val guarantee = clusters.firstOrNull { it["slug"] == clusterSlug }?.let { (it["guarantees"] as List<*>).maps() }
                    ?.firstOrNull { it["slug"] == guaranteeSlug }
                if (guarantee == null || guarantee["guaranteeType"] == "EXCLUDED") return failure("GUARANTEE_NOT_AVAILABLE")
            }
            val paid = clusters.map { cluster ->
                cluster to (cluster["guarantees"] as List<*>).maps().filter {
                    it["guaranteeType"] == "INCLUDED" ||
                        it["guaranteeType"] == "OPTIONAL" && (cluster["slug"] to it["slug"]) in chosenGuarantees
                }
            }
            pack to paid
        }
        fun amount(guarantee: Map<String, Any?>, kind: String): BigDecimal =
            (guarantee["priceBlocks"] as List<*>).maps().fold(BigDecimal.ZERO) { sum, block ->
                sum + BigDecimal((block[kind] as Map<*, *>)["amount"].toString())
            }
        fun price(paid: List<Pair<Map<String, Any?>, List<Map<String, Any?>>>>, kind: String) =
            paid.flatMap { it.second }.fold(BigDecimal.ZERO) { sum, guarantee -> sum + amount(guarantee, kind) }
        fun total(kind: String) = packages.fold(BigDecimal.ZERO) { sum, (_, paid) -> sum + price(paid, kind) }
        val id = generateSequence(saves.size + 1) { it + 1 }.map { "home-save-$it" }.first { next -> saves.none { it["id"] == next } }
        val save = LinkedHashMap(original)
        save["id"] = id
        save["code"] = "PRV-CASA-%04d".format(id.removePrefix("home-save-").toInt())
        save["createdAt"] = InsuranceActionsResolvers.dateTime(InsuranceActionsResolvers.today())
        save["documents"] = (original["documents"] as List<*>).maps().map { it + ("url" to "http://127.0.0.1/documents/$id/${(it["type"] as String).lowercase()}.pdf") }
        save["selection"] = (original["selection"] as Map<String, Any?>) + mapOf(
            "issuingCompany" to prices["issuingCompany"],
            "price" to total("price").toDouble(),
            "fullPrice" to total("fullPrice").toDouble(),
            "packages" to packages.map { (pack, paid) ->
                mapOf(
                    "slug" to pack["slug"],
                    "label" to pack["label"],
                    "description" to pack["description"],
                    "price" to price(paid, "price").toDouble(),
                    "clusters" to paid.map { (_, guarantees) ->
                        mapOf("guarantees" to guarantees.map { g ->
                            mapOf(
                                "slug" to g["slug"],
                                "label" to g["label"],
                                "description" to g["descriptionDetails"],
                                "coverageDescription" to g["descriptionCoverage"],
                                "options" to (g["optionGroups"] as List<*>?).maps().map { group ->
                                    mapOf("label" to group["label"], "displayValue" to (group["options"] as List<*>).maps().firstOrNull()?.get("displayValue"))
                                },
                            )
                        })
                    },
                )
            },
        )
        save["configuration"] = mapOf(
            "issuingCompany" to configuration["issuingCompanySlug"],
            "packages" to chosen.map { pack ->
                mapOf(
                    "slug" to pack["slug"],
                    "clusters" to (pack["clusters"] as List<*>).maps().map { cluster ->
                        mapOf(
                            "slug" to cluster["slug"],
                            "options" to (cluster["options"] as List<*>).maps().map(::option),
                            "guarantees" to (cluster["guarantees"] as List<*>).maps().map { g ->
                                mapOf("slug" to g["slug"], "options" to (g["options"] as List<*>).maps().map(::option))
                            },
                        )
                    },
                )
            },
        )
        saves += save
        return mapOf("__typename" to "HomeCreateSaveSuccess", "save" to save)
    }

    private fun option(option: Map<String, Any?>) = mapOf("slug" to option["slug"], "optionConfigurationType" to option["type"])

    /** The stored property (the first sync's kind and address fields) as an apartment or a house. */
    private fun property(stored: Map<*, *>): Map<String, Any?> = mapOf(
        "__typename" to if (stored["kind"] == "HOUSE") "HomePropertyHouse" else "HomePropertyApartment",
        "address" to mapOf(
            "city" to stored["cityName"],
            "zipCode" to stored["zipCode"],
            "streetAddress" to stored["address"],
            "streetNumber" to stored["addressNumber"],
            "provinceCode" to stored["provinceCode"],
        ),
    )

    /** The stored selection with its prices as amounts, its packages' guarantees in their clusters. */
    private fun selection(stored: Map<*, *>): Map<String, Any?> = mapOf(
        "issuingCompany" to stored["issuingCompany"],
        "price" to mapOf("amount" to stored["price"]),
        "fullPrice" to mapOf("amount" to stored["fullPrice"]),
        "appliedDiscounts" to if (stored["isCustomersDiscountIncluded"] == true) {
            listOf(mapOf("__typename" to "HomeDiscountExistingMotorCustomer", "description" to null))
        } else {
            emptyList()
        },
        "packages" to (stored["packages"] as List<*>?).maps().map { pack ->
            mapOf(
                "slug" to pack["slug"],
                "label" to pack["label"],
                "price" to mapOf("amount" to pack["price"]),
                "description" to mapOf("description" to pack["description"]),
                "clusters" to (pack["clusters"] as List<*>?).maps().map { cluster ->
                    mapOf("guarantees" to (cluster["guarantees"] as List<*>).maps().map { g ->
                        mapOf(
                            "slug" to g["slug"],
                            "label" to g["label"],
                            "description" to mapOf("coverage" to g["coverageDescription"], "description" to g["description"]),
                            "options" to g["options"],
                        )
                    })
                },
            )
        },
    )
}
