/*
 * Talks to a GraphQL backend for a fast-quote flow: it checks whether a plate can be quoted, loads
 * form options and vehicle details, creates a quote and fetches a full-quote link. Each method
 * runs one query or mutation through graphQLQueryExecutor and reads its data payload. A null
 * payload becomes a failure, with the joined server error messages written to a log entry, put
 * into the returned exception, or both. SuspendFailure from the executor is caught and logged in
 * every method, while other exception types reach the caller. Only createWelraLin reads the
 * session and may call logoutHandler.
 */
package o

import it.prima.feature.welralin.domain.WelraLinCivilStatus
import it.prima.feature.welralin.domain.WelraLinConfiguration
import it.prima.feature.welralin.domain.WelraLinOccupation
import it.prima.feature.welralin.domain.WelraLinVehicleActivity
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.secret.SecretString
import java.time.LocalDate
import java.time.Month

/**
 * Holds no mutable state of its own, so each method call is independent of earlier ones.
 */
internal class WelraLinRepositoryImpl @createLocalApprovalIntent constructor(
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val sessionProvider: SessionProvider,
    private val logoutHandler: LogoutHandler
) : WelraLinRepository {

    /**
     * The reply is read in a fixed order: notQuotable, then quotable, then vehicle. A suggested
     * month comes back on the error side as SuggestedMonth, while a quotable plate or a known
     * vehicle type comes back as a success.
     */
    override suspend fun isFastQuotable(
        plateNumber: SecretString,
        date: LocalDate
    ): Result<FastQuotable.Failure, FastQuotable.Success> {
        return try {
            val queryResult = graphQLQueryExecutor.execute(
                GetFastQuotableQuery(
                    plateNumber = plateNumber.value,
                    date = date
                )
            )
            val fastQuotableData = queryResult.data
            if (fastQuotableData == null) {
                Utility.logError(IllegalStateException("IsFastQuotable: data null. Errors: ${queryResult.errors.orEmpty().joinToString { it.message }}"))
                // The cause is only logged, so callers get the same UnknownFastQuotable that they
                // get for unrecognised replies.
                Result.Error(FastQuotable.Failure.UnknownFastQuotable)
            } else {
                val response = fastQuotableData.fastQuotable
                // notQuotable is checked first, so if the server fills several fields, this one
                // decides the result.
                if (response.notQuotable != null) {
                    // The server suggests the month from which the plate can be quoted
                    val month = when (response.notQuotable.suggestion.month) {
                        FastQuotableMonth.APRIL -> Month.APRIL
                        FastQuotableMonth.AUGUST -> Month.AUGUST
                        FastQuotableMonth.DECEMBER -> Month.DECEMBER
                        FastQuotableMonth.FEBRUARY -> Month.FEBRUARY
                        FastQuotableMonth.JANUARY -> Month.JANUARY
                        FastQuotableMonth.JULY -> Month.JULY
                        FastQuotableMonth.JUNE -> Month.JUNE
                        FastQuotableMonth.MARCH -> Month.MARCH
                        FastQuotableMonth.MAY -> Month.MAY
                        FastQuotableMonth.NOVEMBER -> Month.NOVEMBER
                        FastQuotableMonth.OCTOBER -> Month.OCTOBER
                        FastQuotableMonth.SEPTEMBER -> Month.SEPTEMBER
                        // UNKNOWN__ yields null, which the check below turns into
                        // UnknownFastQuotable with a warning log rather than an error log.
                        FastQuotableMonth.UNKNOWN__ -> null
                    }
                    if (month == null) {
                        Utility.logWarning(IllegalStateException("IsFastQuotable: Unknown suggested month for plateNumber."))
                        Result.Error(FastQuotable.Failure.UnknownFastQuotable)
                    } else {
                        // For example, a suggestion of MARCH returns
                        // Result.Error(SuggestedMonth(Month.MARCH)), even though the request
                        // itself succeeded.
                        Result.Error(FastQuotable.Failure.SuggestedMonth(month))
                    }
                } else if (response.quotable != null) {
                    Result.Success(FastQuotable.Success.Quotable)
                } else if (response.vehicle != null) {
                    val type: Vehicle.Type? = when (response.vehicle.type) {
                        VehicleKind.CAR -> Vehicle.Type.Car
                        // Motorcycle is built with parentheses, so it is a class instance, while
                        // Car and Van are used as objects.
                        VehicleKind.MOTORCYCLE -> Vehicle.Type.Motorcycle()
                        VehicleKind.VAN -> Vehicle.Type.Van
                        VehicleKind.UNKNOWN__ -> null
                    }
                    if (type == null) {
                        Utility.logWarning(IllegalStateException("IsFastQuotable: Unknown vehicle type for plate number plateNumber."))
                        Result.Error(FastQuotable.Failure.UnknownFastQuotable)
                    } else {
                        Result.Success(FastQuotable.Success.VehicleType(type))
                    }
                } else {
                    // This branch is reached when notQuotable, quotable and vehicle are all null.
                    Utility.logError(IllegalStateException("IsFastQuotable: Unknown response: $response"))
                    Result.Error(FastQuotable.Failure.UnknownFastQuotable)
                }
            }
        } catch (sf: SuspendFailure) {
            // The executor failure is wrapped only for logging, and the caller sees
            // NetworkFailure.
            Utility.logError(RuntimeException(sf))
            Result.Error(FastQuotable.Failure.NetworkFailure)
        }
    }

    /**
     * Builds the three option lists for the form from one configuration query. Any failure is
     * returned as a Throwable instead of a domain failure type.
     */
    override suspend fun fetchConfiguration(): Result<Throwable, WelraLinConfiguration> {
        return try {
            val queryResult = graphQLQueryExecutor.execute(GetConfigurationQuery())
            val data = queryResult.data
            if (data == null) {
                val errors = queryResult.errors.orEmpty().joinToString { it.message }
                // This return leaves the method straight away and, unlike the other null-data
                // branches in this class, writes no log entry.
                return Result.Error(RuntimeException("Fast quote configuration: data is null. Errors: $errors"))
            }
            Result.Success(
                WelraLinConfiguration(
                    civilStatuses = data.mapCivilStatuses(),
                    occupations = data.mapOccupations(),
                    vehicleActivities = data.mapVehicleActivities()
                )
            )
        } catch (sf: SuspendFailure) {
            Utility.logError(RuntimeException(sf))
            // The original SuspendFailure is returned, and the RuntimeException wrapper goes only
            // to the log.
            Result.Error(sf)
        }
    }

    /**
     * map keeps the server's order, and each entry keeps its label. Civil statuses take their id
     * from id(), while occupations and vehicle activities below take it from code().
     */
    private fun GetConfigurationQuery.ConfigurationLayout.mapCivilStatuses() = civilStatuses.map {
        WelraLinCivilStatus(id = it.status.id(), label = it.label)
    }

    private fun GetConfigurationQuery.ConfigurationLayout.mapOccupations() = occupations.map {
        WelraLinOccupation(id = it.occupation.code(), label = it.label)
    }

    private fun GetConfigurationQuery.ConfigurationLayout.mapVehicleActivities() = vehicleActivities.map {
        WelraLinVehicleActivity(id = it.activity.code(), label = it.label)
    }

    override suspend fun fetchSpecification(plateNumber: SecretString): Result<Throwable, WelraLinSpecification> {
        return try {
            val queryResult = graphQLQueryExecutor.execute(
                GetSpecificationQuery(plateNumber = plateNumber.value)
            )
            val data = queryResult.data
            if (data == null) {
                val errors = queryResult.errors.orEmpty().joinToString { it.message }
                val error = IllegalStateException("Data is null. Errors $errors")
                Utility.logError(error)
                Result.Error(error)
            } else {
                // type is read from the nested extra object, and label is read from the top level
                // of the data.
                Result.Success(WelraLinSpecification(type = data.extra.type, label = data.label))
            }
        } catch (sf: SuspendFailure) {
            Utility.logError(RuntimeException(sf))
            Result.Error(sf)
        }
    }

    /**
     * Sends the driver, vehicle and licence answers as one mutation. On success it returns the
     * link of the created quote.
     */
    override suspend fun createWelraLin(
        plateNumber: SecretString,
        vehicleType: Vehicle.Type,
        date: LocalDate,
        civilStatus: WelraLinCivilStatus,
        occupationResult: Result<WelraLinOccupation, WelraLinVehicleActivity>,
        owner: SecretString,
        age: Int,
        hasLicense: Boolean,
        note: String?
    ): Result<WelraLinCreation.Failure, String> {
        return try {
            val session = sessionProvider.session()
            val email = session?.email
            // A missing session and a session without an email are handled the same way: the user
            // is logged out and UNKNOWN is returned without any network call.
            if (email == null) {
                Utility.logMessage("ForceLogout: session is null while trying to run fast quote mutation.")
                logoutHandler.logout()
                Result.Error(WelraLinCreation.Failure.UNKNOWN)
            } else {
                // occupationResult carries either an occupation on its error side, reached through
                // swap, or a vehicle activity on its success side. The side that is missing is
                // sent as an absent optional input, so only one of the two inputs is present.
                val result = graphQLQueryExecutor.mutate(
                    WelraLinMutation(
                        policy = WelraLinPolicy(
                            email = email.value,
                            owner = owner.value,
                            configuration = WelraLinDriverInput(
                                date,
                                CivilStatusType.authorFor(civilStatus.id),
                                age,
                                OptionalInput.presentIfNotNull(
                                    occupationResult.swap().valueOrNull()?.let { OccupationType.occupation(it.id) }
                                )
                            ),
                            vehicle = VehicleInput(
                                OptionalInput.presentIfNotNull(
                                    occupationResult.valueOrNull()?.let { VehicleActivityType.activity(it.id) }
                                ),
                                plateNumber.value,
                                when (vehicleType) {
                                    // Because the when is used as a value, it must cover every
                                    // Vehicle.Type. Motorcycle is matched with is, since it is a
                                    // class and not an object.
                                    Vehicle.Type.Car -> VehicleKind.CAR
                                    is Vehicle.Type.Motorcycle -> VehicleKind.MOTORCYCLE
                                    Vehicle.Type.Van -> VehicleKind.VAN
                                }
                            ),
                            license = LicenseInput(OptionalInput.Present(hasLicense), true),
                            note = OptionalInput.presentIfNotNull(note)
                        )
                    )
                )
                val data = result.data
                if (data == null) {
                    val errors = result.errors.orEmpty().joinToString { it.message }
                    Utility.logError(IllegalStateException("WelraLin: data is null. Errors $errors"))
                    Result.Error(WelraLinCreation.Failure.UNKNOWN)
                } else {
                    when {
                        // created is checked before error, so a reply that carries both gives a
                        // success with the created link.
                        data.quote.created != null -> Result.Success(data.quote.created.link)
                        data.quote.error != null -> Result.Error(WelraLinCreation.Failure.NOT_CREATED)
                        else -> {
                            Utility.logError(IllegalStateException("WelraLin: Unknown response type. ${data.quote}"))
                            Result.Error(WelraLinCreation.Failure.UNKNOWN)
                        }
                    }
                }
            }
        } catch (sf: SuspendFailure) {
            Utility.logError(RuntimeException(sf))
            // Executor failures map to NETWORK. This keeps them apart from UNKNOWN, used for a
            // missing session or missing data, and from NOT_CREATED, used for a server-side error
            // reply.
            Result.Error(WelraLinCreation.Failure.NETWORK)
        }
    }

    /**
     * A null note is sent as an absent optional input rather than as an explicit null.
     */
    override suspend fun fetchFullQuoteLink(plateNumber: SecretString, note: String?): Result<Throwable, String> {
        return try {
            val queryResult = graphQLQueryExecutor.execute(
                GetFullQuoteLinkQuery(
                    plateNumber = plateNumber.value,
                    note = OptionalInput.presentIfNotNull(note)
                )
            )
            val fullQuoteLinkData = queryResult.data
            if (fullQuoteLinkData == null) {
                val errors = queryResult.errors.orEmpty().joinToString { it.message }
                val error = IllegalStateException("FullQuoteLink data null: errors $errors")
                Utility.logError(error)
                Result.Error(error)
            } else {
                // Only the url string of the nested link is returned to the caller.
                Result.Success(fullQuoteLinkData.fullQuoteLink.link.url)
            }
        } catch (sf: SuspendFailure) {
            Utility.logError(RuntimeException(sf))
            Result.Error(sf)
        }
    }
}
