/*
 * Runs two GraphQL queries through the injected client and turns their data into typed Result
 * values. fetchSaves returns the customer's first save together with password summaries, and
 * fetchEnclosedSave returns a single save found by a resume URL. Both hand raw save data to
 * SaveMapper along with the logger, repository and transaction manager. Missing data or mapping
 * errors become error enum values. A SuspendFailure thrown during a query is reported to
 * ErrorReporter and returned as a failure instead of propagating.
 */
package o

import it.prima.feature.quotation.motor.save.model.Save
import it.prima.secret.SecretString
import javax.inject.Inject

/**
 * Fetches the saves and the enclosed saves from the remote client and maps them to domain models.
 */
class SaveSummaryFetcher @Inject constructor(
    private val client: GraphQlClient,
    private val logger: AppLogger,
    private val saveRepository: SaveRepository,
    private val transactionManager: TransactionManager,
) : SavesDataSource {

    override suspend fun fetchSaves(sessionToken: SecretString): Result<SavesResult.Error, SavesResult.Saves> {
        try {
            val summaryResponse = client.query(
                SavesQuery(sessionToken.value)
            ).data

            // The order of checks matters: null data gives UNKNOWN, a null customer gives
            // UNAUTHORIZED, and an empty saves list or a null save on its first entry gives
            // NO_SAVES. Only the first entry of saves is ever mapped.
            return when {
                summaryResponse == null -> Result.Failure(SavesResult.Error.UNKNOWN)
                summaryResponse.customer == null -> Result.Failure(SavesResult.Error.UNAUTHORIZED)
                summaryResponse.customer.saves.firstOrNull()?.save == null ->
                    Result.Failure(SavesResult.Error.NO_SAVES)
                else -> {
                    // When toSave returns null, or valueOrNull yields null, the elvis below turns
                    // the outcome into NO_SAVES, so password summaries are only built after the
                    // save has mapped.
                    SaveMapper.toSave(
                        summaryResponse.customer.saves.first().save!!,
                        logger,
                        saveRepository,
                        transactionManager,
                    )?.valueOrNull()
                        ?.let { save ->

                            // Null entries are skipped, as are entries that cannot be mapped to a summary
                            val passwordMap = (summaryResponse.passwords?.nodes ?: emptyList())
                                .filterNotNull()
                                .mapNotNull { passwordResponse ->
                                    SaveMapper.toSaveSummary(
                                        passwordResponse.password,
                                        logger,
                                    )
                                }

                            Result.Success(
                                SavesResult.Saves(
                                    save,
                                    passwordMap,
                                )
                            )
                        }
                        ?: Result.Failure(SavesResult.Error.NO_SAVES)
                }
            }
        } catch (e: SuspendFailure) {
            // NetworkFailure becomes NETWORK and every other SuspendFailure becomes UNKNOWN, after
            // the exception is wrapped and reported.
            ErrorReporter.report(IllegalStateException(e))
            return when (e) {
                is NetworkFailure -> Result.Failure(SavesResult.Error.NETWORK)
                else -> Result.Failure(SavesResult.Error.UNKNOWN)
            }
        }
    }

    override suspend fun fetchEnclosedSave(enclosedSaveResumeUrl: String): Result<EnclosedSaveResult.Error, Save> {

        try {
            val enclosedSaveResponse = client.query(
                EnclosedSaveQuery(enclosedSaveResumeUrl)
            ).data

            // Unlike fetchSaves, a missing enclosedSave or save gives NOT_FOUND, and every caught
            // failure gives UNKNOWN with no separate network case.
            return when {
                enclosedSaveResponse == null -> Result.Failure(EnclosedSaveResult.Error.UNKNOWN)

                (enclosedSaveResponse.viewer) == null ->
                    Result.Failure(EnclosedSaveResult.Error.UNAUTHORIZED)

                else -> enclosedSaveResponse
                    .viewer
                    .enclosedSave
                    ?.save
                    ?.let { saveData ->

                        val mappedSave = SaveMapper.toSave(
                            saveData,
                            logger,
                            saveRepository,
                            transactionManager,
                        )

                        // This return exits fetchEnclosedSave directly from inside let, so the
                        // trailing elvis only applies when enclosedSave or its save is null.
                        return when (mappedSave) {
                            is Result.Success -> Result.Success(mappedSave.value)

                            is Result.Failure ->
                                Result
                                    .Failure(
                                        when (mappedSave.error as SaveMappingError) {
                                            // Callers of fetchEnclosedSave see the mapper's
                                            // UNKNOWN and UNSUPPORTED_OWNER errors both as
                                            // NOT_FOUND.
                                            SaveMappingError.UNKNOWN,
                                            SaveMappingError.UNSUPPORTED_OWNER -> EnclosedSaveResult.Error.NOT_FOUND

                                            // Of the mapping errors handled here,
                                            // UNSUPPORTED_STATUS is the only one that keeps its
                                            // own meaning in the enclosed-save result.
                                            SaveMappingError.UNSUPPORTED_STATUS -> EnclosedSaveResult.Error.UNSUPPORTED_STATUS

                                            else -> {
                                                throw NoWhenBranchMatchedException()
                                            }
                                        }
                                    )

                            else -> throw NoWhenBranchMatchedException()
                        }
                    } ?: Result.Failure(EnclosedSaveResult.Error.NOT_FOUND)
            }
        } catch (e: SuspendFailure) {
            // The exception is wrapped in RuntimeException here, whereas fetchSaves wraps it in
            // IllegalStateException.
            ErrorReporter.report(RuntimeException(e))
            return Result.Failure(EnclosedSaveResult.Error.UNKNOWN)
        }
    }
}
