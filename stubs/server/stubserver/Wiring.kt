/*
 * Backend stand-in: the resolvers of the local server's GraphQL schema, answering from
 * BackendState.
 */
package stubserver

import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherResult
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.TypeResolver
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.TypeDefinitionRegistry
import graphql.language.UnionTypeDefinition
import graphql.language.InterfaceTypeDefinition

/**
 * What a request brings with it: the session token that came in its Authorization header, and the
 * host and port it was sent to (its Host header).
 */
class RequestContext(val token: String?, val host: String? = null)

object Wiring {

    fun build(registry: TypeDefinitionRegistry, state: BackendState): RuntimeWiring {
        val builder = RuntimeWiring.newRuntimeWiring()
        listOf("Date", "DateTime", "Decimal", "Json", "Uuid").forEach { builder.scalar(passThrough(it)) }
        // Objects in the data name their concrete type in __typename.
        val byTypename = TypeResolver { env ->
            @Suppress("UNCHECKED_CAST")
            env.schema.getObjectType((env.getObject<Any>() as Map<String, Any?>)["__typename"] as String)
        }
        registry.getTypes(UnionTypeDefinition::class.java).forEach { builder.type(it.name) { t -> t.typeResolver(byTypename) } }
        registry.getTypes(InterfaceTypeDefinition::class.java).forEach { builder.type(it.name) { t -> t.typeResolver(byTypename) } }

        builder.type("Query") { it.dataFetcher("me", me(state)) }
        builder.type("Mutation") {
            it.dataFetcher("me", me(state))
            it.dataFetcher("login", DataFetcher { env ->
                val opened = state.login(env.getArgument<String>("username")!!, env.getArgument<String>("password")!!)
                if (opened == null) {
                    mapOf("__typename" to "LoginFailure", "error" to "WRONG_CREDENTIALS")
                } else {
                    mapOf(
                        "__typename" to "LoginSuccess",
                        "token" to opened.first,
                        "refreshToken" to opened.second.refreshToken,
                        "userId" to opened.second.accountId,
                    )
                }
            })
        }
        builder.type("Me") {
            it.dataFetcher("users", DataFetcher { env -> account(env)["people"] ?: emptyList<Any?>() })
            it.dataFetcher("insurance", DataFetcher { env ->
                insurances(env).firstOrNull { insurance -> insurance["insuranceId"] == env.getArgument<String>("id") }
            })
            it.dataFetcher("saves", DataFetcher { env ->
                val search = env.getArgument<Map<String, Any?>>("search").orEmpty()
                saves(env).filter { save -> matches(save, search) }
            })
            it.dataFetcher("logout", DataFetcher { env ->
                val done = state.logout(env.graphQlContext.get<RequestContext>(RequestContext::class.java).token)
                mapOf("success" to done, "error" to if (done) null else "NOT_LOGGED_IN")
            })
        }
        AccountResolvers.register(builder, state)
        SyncResolvers.register(builder, state)
        PaymentResolvers.register(builder, state)
        InsuranceActionsResolvers.register(builder, state)
        RoadAssistanceResolvers.register(builder, state)
        BodyShopsResolvers.register(builder, state)
        DocumentsResolvers.register(builder, state)
        ClaimsFormResolvers.register(builder, state)
        MotorQuoteResolvers.register(builder, state)
        HomeQuoteResolvers.register(builder, state)
        return builder.build()
    }

    /** The account of the request's session; without a valid session, me is null with an error. */
    private fun me(state: BackendState) = DataFetcher { env ->
        val token = env.graphQlContext.get<RequestContext>(RequestContext::class.java).token
        val account = state.account(token)
        if (account != null) {
            account
        } else {
            unauthorized(env)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun account(env: DataFetchingEnvironment): Map<String, Any?> = env.getSource<Map<String, Any?>>()!!

    @Suppress("UNCHECKED_CAST")
    private fun insurances(env: DataFetchingEnvironment): List<Map<String, Any?>> =
        account(env)["insurances"] as List<Map<String, Any?>>? ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    private fun saves(env: DataFetchingEnvironment): List<Map<String, Any?>> =
        account(env)["saves"] as List<Map<String, Any?>>? ?: emptyList()

    /** PRIMARY: the save made for the plate; PURCHASABLE: the plate's saves that can still be bought. */
    @Suppress("UNCHECKED_CAST")
    private fun matches(save: Map<String, Any?>, search: Map<String, Any?>): Boolean {
        val plate = search["plateNumber"] as String?
        val savePlate = ((save["quote"] as Map<String, Any?>?)?.get("vehicle") as Map<String, Any?>?)?.get("plateNumber")
        if (plate != null && !plate.equals(savePlate as String?, ignoreCase = true)) return false
        return when (search["filter"]) {
            "PRIMARY" -> save["primary"] == true
            "PURCHASABLE" -> (save["status"] as Map<String, Any?>?)?.get("__typename") == "SaveStatusPurchasable"
            else -> true
        }
    }

    private fun passThrough(name: String): GraphQLScalarType = GraphQLScalarType.newScalar()
        .name(name)
        .coercing(object : Coercing<Any, Any> {
            @Deprecated("graphql-java")
            override fun serialize(dataFetcherResult: Any): Any = dataFetcherResult
            @Deprecated("graphql-java")
            override fun parseValue(input: Any): Any = input
            @Deprecated("graphql-java")
            override fun parseLiteral(input: Any): Any = (input as? graphql.language.StringValue)?.value ?: input.toString()
        })
        .build()
}

/** The account of the request's session, or null without a valid session. */
internal fun sessionAccount(state: BackendState, env: DataFetchingEnvironment): MutableMap<String, Any?>? =
    state.account(env.graphQlContext.get<RequestContext>(RequestContext::class.java).token)

/** The answer to a request without a valid session: no data, an Unauthorized error. */
internal fun unauthorized(env: DataFetchingEnvironment): DataFetcherResult<Any?> = DataFetcherResult.newResult<Any?>()
    .error(GraphqlErrorBuilder.newError(env).message("Unauthorized").extensions(mapOf("code" to "UNAUTHENTICATED")).build())
    .build()
