/*
 * Submits a home save with one API mutation and turns the response into an Outcome. A successful
 * submission status gives Success. Otherwise the failure code is mapped to an InterruptionReason.
 * A response with no failure code, or an r1a exception during the call, is reported through
 * Utility.report and becomes a Generic failure without a code.
 */
package o

import java.time.LocalDate

class ApiHomeSaveSubmitter @createLocalApprovalIntent constructor(
    private val apiClient: ApiClient
) : HomeSaveSubmitter {

    override suspend fun submit(
        quotationSaveId: String,
        effectiveDate: LocalDate?,
        productInstanceKey: String?
    ): Outcome<InterruptionReason, Unit> {
        // The try covers both building the mutation and the network call, but only r1a is caught,
        // so any other exception reaches the caller.
        return try {
            val mutation = SubmitHomeSaveMutation(
                quotationSaveId = quotationSaveId,
                effectiveDate = p8.extraCallback(effectiveDate),
                productInstanceKey = productInstanceKey
            )

            val response = apiClient.mutate(mutation)

            val submission = response.ICustomTabsCallback?.submission
            val code = submission?.failure?.code
            // The success check runs first, so a successful status wins even when a failure code
            // is also present. A null submission leaves code null and falls into the reporting
            // branch.
            when {
                submission?.status?.isSuccessful == true -> Outcome.Success(Unit)
                code == null -> {
                    // neither a success nor a known failure code: report the response errors
                    Utility.report(IllegalStateException(response.onActivityLayout.orEmpty().joinToString(transform = { it.toString() })))
                    Outcome.Failure(InterruptionReason.Generic())
                }
                else -> Outcome.Failure(
                    when (code) {
                        GetRawDeviceIdsQuery.AnImportant -> InterruptionReason.AnImportant(code.rawValue)
                        GetRawDeviceIdsQuery.Basic -> InterruptionReason.Basic(
                            code.rawValue
                        )

                        GetRawDeviceIdsQuery.Failure -> InterruptionReason.Failure(code.rawValue)
                        GetRawDeviceIdsQuery.Success -> InterruptionReason.Success(code.rawValue)
                        GetRawDeviceIdsQuery.Missed -> InterruptionReason.Generic(code.rawValue)
                        GetRawDeviceIdsQuery.Addable -> InterruptionReason.Generic(code.rawValue)
                        GetRawDeviceIdsQuery.Attached -> InterruptionReason.Generic(code.rawValue)
                        GetRawDeviceIdsQuery.Sent -> InterruptionReason.Generic(code.rawValue)
                    }
                )
            }
        } catch (e: r1a) {
            // Wrapping keeps the caught r1a as the cause of the reported exception.
            Utility.report(RuntimeException(e))
            Outcome.Failure(InterruptionReason.Generic())
        }
    }
}
