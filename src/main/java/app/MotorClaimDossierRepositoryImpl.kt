/*
 * Turns motor-claim dossier operations into GraphQL mutations sent through the gateway, and maps
 * each typed response onto a Result that holds either a domain value or a per-operation error
 * enum. Every public method follows the same path: build an input object from its arguments, call
 * gateway.mutate, then branch on which nullable field of the response data is set. A null data
 * block is reported through ErrorReporter with the errorsOf text and becomes UNKNOWN. A
 * SuspendFailure thrown during the call is reported and becomes NETWORK. The methods read no
 * shared mutable state, so each call stands on its own.
 */
package app

import it.prima.feature.claims.form.ClaimDossier
import it.prima.secret.SecretString
import java.time.LocalDate

/**
 * Implements MotorClaimDossierRepository on top of the GraphQlGateway. Only gateway is used by the
 * methods shown here; settings and session are held as constructor fields.
 */
internal class MotorClaimDossierRepositoryImpl @Injectable constructor(
    private val gateway: GraphQlGateway,
    private val settings: ClaimsSettings,
    private val session: ClaimsSession,
) : MotorClaimDossierRepository {

    /**
     * Sends the crash and appointment dates with the unwrapped password. It succeeds only when the
     * response carries a dossier whose card has cardInfo or noCard set. cardInfo is checked first,
     * so a card with both set yields CARD. A policy block instead of a dossier means refusal:
     * customer set gives NOT_OUR_CUSTOMER, otherwise period set gives ALLOWED_PERIOD_EXPIRED. Any
     * other shape gives UNKNOWN.
     */
    override suspend fun openMotorClaimDossier(
        password: SecretString,
        crashDate: LocalDate,
        appointmentDate: LocalDate,
    ): Result<OpenDossierResult.Error, ClaimDossier> {
        return try {
            // password.value is the only place the secret is unwrapped. The error report below
            // includes just the two dates, so the password does not reach the report text.
            val input =
                OpenMotorClaimDossierInput(
                    crashDate = crashDate,
                    appointmentDate = appointmentDate,
                    password = password.value,
                )
            val mutation = OpenMotorClaimDossierMutation(input)
            val result = gateway.mutate(mutation)
            val data = result.data

            return if (data == null) {
                // The report is raised only for a null data block. A dossier whose card has
                // neither field set falls through to UNKNOWN without any report.
                ErrorReporter.report(
                    IllegalStateException(
                        "OpenMotorClaimDossierMutation: data null. " +
                            "crashDate: $crashDate, appointmentDate: $appointmentDate. " +
                            "Errors: ${errorsOf(result)}",
                    ),
                )
                Result.Failure(OpenDossierResult.Error.UNKNOWN)
            } else if (data.result.dossier != null) {
                val dossier = data.result.dossier
                // Example: a card with cardInfo set and inclusion EXCLUDED gives
                // Success(ClaimDossier(claimId, CARD, NOT_INCLUDED)).
                if (dossier.coverage.card.cardInfo != null) {
                    dossier.claimId
                        .let {
                            ClaimDossier(
                                it,
                                ClaimDossier.CardStatus.CARD,
                                mapInclusion(dossier.coverage.inclusion),
                            )
                        }
                        .let { Result.Success(it) }
                } else if (dossier.coverage.card.noCard != null) {
                    dossier.claimId
                        .let {
                            ClaimDossier(
                                it,
                                ClaimDossier.CardStatus.NO_CARD,
                                mapInclusion(dossier.coverage.inclusion),
                            )
                        }
                        .let { Result.Success(it) }
                } else Result.Failure(OpenDossierResult.Error.UNKNOWN)
            } else if (data.result.policy != null) {
                // When both customer and period are set, NOT_OUR_CUSTOMER wins because customer is
                // checked first.
                val policy = data.result.policy
                Result.Failure(
                    if (policy.info.customer != null) OpenDossierResult.Error.NOT_OUR_CUSTOMER
                    else if (policy.info.period != null) OpenDossierResult.Error.ALLOWED_PERIOD_EXPIRED
                    else OpenDossierResult.Error.UNKNOWN
                )
            } else Result.Failure(OpenDossierResult.Error.UNKNOWN)
        } catch (e: SuspendFailure) {
            ErrorReporter.report(RuntimeException(e))
            Result.Failure(OpenDossierResult.Error.NETWORK)
        }
    }

    /**
     * The mapping is one-to-one, except that EXCLUDED and NOT_INCLUDED both become NOT_INCLUDED,
     * so callers cannot tell those two apart. The when has no else branch, so it compiles only
     * while every CoverageInclusion constant has a branch.
     */
    private fun mapInclusion(
        cardInclusion: CoverageInclusion
    ): ClaimDossier.Inclusion =
        when (cardInclusion) {
            CoverageInclusion.INCLUDED_WITH_VERIFIED_CONTINUITY ->
                ClaimDossier.Inclusion.INCLUDED_WITH_VERIFIED_CONTINUITY
            CoverageInclusion.INCLUDED_WITHOUT_VERIFIED_CONTINUITY ->
                ClaimDossier.Inclusion.INCLUDED_WITHOUT_VERIFIED_CONTINUITY
            CoverageInclusion.NOT_REPORTABLE_AFTER_TWO_YEARS ->
                ClaimDossier.Inclusion.NOT_REPORTABLE_AFTER_TWO_YEARS
            CoverageInclusion.NOT_INCLUDED -> ClaimDossier.Inclusion.NOT_INCLUDED
            CoverageInclusion.EXCLUDED -> ClaimDossier.Inclusion.NOT_INCLUDED
        }

    /**
     * Maps the attachment kind to a DocumentCategory and packs valueB, valueC and valueD into the
     * file input and valueA into the attachment name. A guarantee block yields the new attachment
     * id. An error block is read in a fixed order: mime, then size, then total, and NOT_LOADED if
     * none of them is set. For example, a reason with both size and total set gives
     * FILE_SIZE_EXCEEDED.
     */
    override suspend fun loadMotorClaimDossierAttachment(
        claimsDocumentCategory: AttachmentUpload
    ): Result<LoadAttachmentResult.Error, UploadedAttachment> {
        return try {
            // Damage photos are uploaded as generic documents.
            val documentCategory =
                when (claimsDocumentCategory.kind) {
                    // This when covers both ClaimForm and Supporting constants with no else
                    // branch, so as an expression it compiles only while every possible kind is
                    // listed.
                    AttachmentCategory.ClaimForm.CAI_PART ->
                        DocumentCategory.CAI_PART

                    AttachmentCategory.ClaimForm
                        .CLAIM_COMPLAINT_PART -> DocumentCategory.CLAIM_COMPLAINT_PART

                    AttachmentCategory.ClaimForm.GENERIC ->
                        DocumentCategory.GENERIC

                    AttachmentCategory.Supporting
                        .PREVIOUS_INSURANCE_CONTRACT -> DocumentCategory.PREVIOUS_INSURANCE_CONTRACT

                    AttachmentCategory.Supporting
                        .CURRENT_INSURANCE_CONTRACT -> DocumentCategory.CURRENT_INSURANCE_CONTRACT

                    AttachmentCategory.Supporting
                        .DAMAGE_PHOTO -> DocumentCategory.GENERIC
                }
            // The arguments are positional, so valueB, valueC and valueD must stay in the order of
            // AttachmentFileInput's parameters. If they share a type, swapping two of them would
            // still compile.
            val file =
                AttachmentFileInput(
                    claimsDocumentCategory.valueB,
                    claimsDocumentCategory.valueC,
                    claimsDocumentCategory.valueD,
                )

            val input =
                LoadAttachmentInput(
                    category = documentCategory,
                    attachName = claimsDocumentCategory.valueA,
                    file = file,
                )
            val mutation = LoadMotorClaimDossierAttachmentMutation(input)
            val result = gateway.mutate(mutation)
            val data = result.data

            if (data == null) {
                // The message embeds the whole input through its toString, including the file
                // input.
                ErrorReporter.report(
                    IllegalStateException(
                        "LoadMotorClaimDossierAttachmentMutation: data null. input: " +
                            "$input. Errors: ${errorsOf(result)}",
                    ),
                )
                Result.Failure(LoadAttachmentResult.Error.UNKNOWN)
            } else if (data.result.guarantee != null) {
                val guarantee = data.result.guarantee
                Result.Success(UploadedAttachment(guarantee.attachment.id))
            } else if (data.result.error != null) {
                val error = data.result.error
                if (error.reason.mime != null)
                    Result.Failure(
                        LoadAttachmentResult.Error.MIME_TYPE_NOT_ACCEPTED
                    )
                else if (error.reason.size != null)
                    Result.Failure(
                        LoadAttachmentResult.Error.FILE_SIZE_EXCEEDED
                    )
                else if (error.reason.total != null)
                    Result.Failure(
                        LoadAttachmentResult.Error.TOTAL_SIZE_EXCEEDED
                    )
                else Result.Failure(LoadAttachmentResult.Error.NOT_LOADED)
            } else Result.Failure(LoadAttachmentResult.Error.UNKNOWN)
        } catch (e: SuspendFailure) {
            ErrorReporter.report(RuntimeException(e))
            Result.Failure(LoadAttachmentResult.Error.NETWORK)
        }
    }

    /**
     * Succeeds only when the response's deleted field is non-null; its value is not inspected.
     * Both a null data block and a null deleted field give UNKNOWN, but only the first is
     * reported.
     */
    override suspend fun deleteMotorClaimDossierAttachment(
        attachmentId: String
    ): Result<DeleteAttachmentResult.Error, Unit> {
        return try {
            val input = DeleteAttachmentInput(attachmentId = attachmentId)
            val mutation = DeleteMotorClaimDossierAttachmentMutation(input)
            val result = gateway.mutate(mutation)
            val data = result.data

            return if (data == null) {
                ErrorReporter.report(
                    IllegalStateException(
                        "DeleteMotorClaimDossierAttachmentMutation: data null. input: " +
                            "$input. Errors: ${errorsOf(result)}",
                    ),
                )
                Result.Failure(DeleteAttachmentResult.Error.UNKNOWN)
            } else {
                val success = data.result.deleted
                if (success != null) Result.Success(Unit)
                else Result.Failure(DeleteAttachmentResult.Error.UNKNOWN)
            }
        } catch (e: SuspendFailure) {
            ErrorReporter.report(RuntimeException(e))
            Result.Failure(DeleteAttachmentResult.Error.NETWORK)
        }
    }

    /**
     * Builds the event description from location and description, and the counterpart from its
     * reference and optional details. The documents list holds only AMICABLE_REPORT, and only when
     * includesAmicableReport is true; otherwise it is empty. The response is read from
     * data.summary: acknowledged gives success. A contact block gives CONTACT_COUNTERPART when its
     * reference is set and DOSSIER_NOT_SUBMITTED when it is not.
     */
    override suspend fun describeAndSubmitMotorClaimDossierForRoadAccident(
        claimId: String,
        describeAndSubmitMotorClaimDossierForRoadAccidentData:
            RoadAccidentDescription,
    ): Result<RoadAccidentSubmitResult.Error, Unit> {
        return try {
            val addressData =
                EventDescriptionInput(
                    describeAndSubmitMotorClaimDossierForRoadAccidentData.location.value,
                    describeAndSubmitMotorClaimDossierForRoadAccidentData.description.value,
                )
            val counterpart =
                CounterpartInput(
                    describeAndSubmitMotorClaimDossierForRoadAccidentData.counterpartReference,
                    OptionalValue.presentIfNotNull(
                        describeAndSubmitMotorClaimDossierForRoadAccidentData.counterpartDetails
                    ),
                )
            val documents =
                if (describeAndSubmitMotorClaimDossierForRoadAccidentData.includesAmicableReport)
                    listOf(DocumentInput(DocumentType.AMICABLE_REPORT))
                else emptyList()
            // Blank or missing witness entries are sent as absent values.
            val witnesses =
                describeAndSubmitMotorClaimDossierForRoadAccidentData.witnesses.map { witness ->
                    val value = witness?.value
                    WitnessInput(
                        if (value != null && !value.isBlank()) OptionalValue.present(value)
                        else OptionalValue.Absent
                    )
                }

            // claimId is passed third and is read back below as input.dossierId, so this position
            // must stay aligned with RoadAccidentInput's dossier id parameter.
            val input =
                RoadAccidentInput(
                    addressData,
                    counterpart,
                    claimId,
                    AccidentDetailsInput(documents, witnesses),
                )
            val mutation = DescribeAndSubmitMotorClaimDossierForRoadAccidentMutation(input)
            val result = gateway.mutate(mutation)
            val data = result.data

            return if (data == null) {
                ErrorReporter.report(
                    IllegalStateException(
                        "DescribeAndSubmitMotorClaimDossierForRoadAccidentMutation: data null. " +
                            "dossierId: ${input.dossierId}. " +
                            "Errors: ${errorsOf(result)}",
                    ),
                )
                Result.Failure(RoadAccidentSubmitResult.Error.UNKNOWN)
            } else if (data.summary.acknowledged != null) {
                Result.Success(Unit)
            } else if (data.summary.contact != null) {
                val reference = data.summary.contact.details.reference
                if (reference != null)
                    Result.Failure(RoadAccidentSubmitResult.Error.CONTACT_COUNTERPART)
                else Result.Failure(RoadAccidentSubmitResult.Error.DOSSIER_NOT_SUBMITTED)
            } else
                Result.Failure(RoadAccidentSubmitResult.Error.UNKNOWN)
        } catch (e: SuspendFailure) {
            // Here, and in the natural-event method, the SuspendFailure is reported as is. The
            // other three methods wrap it in a RuntimeException first.
            ErrorReporter.report(e)
            Result.Failure(RoadAccidentSubmitResult.Error.NETWORK)
        }
    }

    /**
     * Builds the timing and site inputs as pairs of optional slots, fills the one that matches the
     * subtype, and sends them with the description, eventType and claimId. The response's
     * submitted field gives success. Any rejection reason gives DOSSIER_NOT_SUBMITTED, and any
     * other response shape gives UNKNOWN.
     */
    override suspend fun describeAndSubmitMotorClaimDossierForNaturalEvent(
        claimId: String,
        describeAndSubmitMotorClaimDossierForNaturalEventData:
            NaturalEventDescription,
    ): Result<NaturalEventSubmitResult.Error, Unit> {
        return try {
            val eventType = describeAndSubmitMotorClaimDossierForNaturalEventData.eventType
            val addressData =
                EventDescriptionInput(
                    describeAndSubmitMotorClaimDossierForNaturalEventData.location.value,
                    describeAndSubmitMotorClaimDossierForNaturalEventData.description.value,
                )
            // A Specified timing fills only this slot, with its value passed through
            // ValueFormatter.format. A timing of any other subtype leaves it absent.
            val specifiedTiming =
                OptionalValue.presentIfNotNull(
                    when (val t = describeAndSubmitMotorClaimDossierForNaturalEventData.timing) {
                        is EventTiming.Specified ->
                            SpecifiedTimingInput(
                                ValueFormatter.format(t.value)
                            )
                        else -> null
                    }
                )
            // A NotSpecified timing fills this slot with an input whose own field is explicitly
            // absent. A timing that is neither subtype leaves both slots absent.
            val notSpecifiedTiming =
                OptionalValue.presentIfNotNull(
                    when (describeAndSubmitMotorClaimDossierForNaturalEventData.timing) {
                        is EventTiming.NotSpecified ->
                            NotSpecifiedTimingInput(OptionalValue.absent())
                        else -> null
                    }
                )
            val timing =
                TimingInput(
                    notSpecifiedTiming,
                    specifiedTiming,
                )
            // The as? casts select the site subtype. A Confidential site is unwrapped twice
            // (it.value.value), while a Plain site passes it.value directly. A site of neither
            // subtype leaves both slots absent.
            val confidentialSite =
                OptionalValue.presentIfNotNull(
                    (describeAndSubmitMotorClaimDossierForNaturalEventData.vehicleSite
                            as? VehicleSite.Confidential)
                        ?.let { ConfidentialSiteInput(it.value.value) }
                )
            val plainSite =
                OptionalValue.presentIfNotNull(
                    (describeAndSubmitMotorClaimDossierForNaturalEventData.vehicleSite
                            as? VehicleSite.Plain)
                        ?.let { PlainSiteInput(it.value) }
                )
            val site =
                SiteInput(
                    plainSite,
                    confidentialSite,
                )
            // Positional order is timing, site, description, eventType, claimId. The last one is
            // read back as input.dossierId in the report below.
            val input =
                NaturalEventInput(
                    timing,
                    site,
                    addressData,
                    eventType,
                    claimId,
                )
            val mutation = DescribeAndSubmitMotorClaimDossierForNaturalEventMutation(input)
            val result = gateway.mutate(mutation)
            val data = result.data

            if (data == null) {
                ErrorReporter.report(
                    IllegalStateException(
                        "DescribeAndSubmitMotorClaimDossierForNaturalEventMutation: data null. " +
                            "dossierId: ${input.dossierId}. " +
                            "Errors: ${errorsOf(result)}",
                    ),
                )
                Result.Failure(NaturalEventSubmitResult.Error.UNKNOWN)
            } else if (data.result.submitted != null) {
                Result.Success(Unit)
            } else if (data.result.rejection != null) {
                // This when has no else branch, so a new rejection reason must be given its own
                // branch before the code compiles.
                when (data.result.rejection
                    .reason) {
                    NaturalEventRejectionReason.NOT_FOUND,
                    NaturalEventRejectionReason.ALREADY_SUBMITTED ->
                        Result.Failure(
                            NaturalEventSubmitResult.Error
                                .DOSSIER_NOT_SUBMITTED
                        )
                    NaturalEventRejectionReason.NOT_ALLOWED ->
                        Result.Failure(
                            NaturalEventSubmitResult.Error
                                .DOSSIER_NOT_SUBMITTED
                        )
                }
            } else
                Result.Failure(NaturalEventSubmitResult.Error.UNKNOWN)
        } catch (e: SuspendFailure) {
            ErrorReporter.report(e)
            Result.Failure(NaturalEventSubmitResult.Error.NETWORK)
        }
    }

    // Joins the response errors into one line for error reports.
    private fun errorsOf(result: ApiResponse<*>): String {
        // A null errors list yields an empty string, and entries are joined with joinToString's
        // default ", " separator, so two errors e1 and e2 become "e1, e2".
        return result.errors.orEmpty().joinToString { it.toString() }
    }
}
