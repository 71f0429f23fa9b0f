/*
 * Models each step of a claim form as one serializable variant of a sealed hierarchy, so a step's
 * answers can be stored and restored as a single value. Most fields are nullable, which lets a
 * step exist before the user has answered it. The file-level annotation makes every LocalDate
 * field use LocalDateSerializer. Contacts and DocumentsUpload also carry an isSessionExpired flag
 * through SessionStepData. Contacts holds whole copies of earlier steps' data rather than links to
 * them.
 */
@file:UseSerializers(LocalDateSerializer::class)

package it.prima.feature.claims.form.model

import app.LocalDateSerializer
import app.LocalTimeSerializer
import common.Outcome
import common.PickedFileSerializer
import it.prima.feature.claims.form.ClaimDossier
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.places.City
import it.prima.feature.places.Country
import it.prima.feature.places.search.city.ForeignCountry
import it.prima.feature.documents.picker.PickedFile
import it.prima.secret.SecretString
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
sealed class CymeLioStepData {

  /**
   * A null type means no product has been picked yet.
   */
  @Serializable
  data class ProductType(
    val type: Type?
  ) : CymeLioStepData() {

    enum class Type {
      MOTOR,
      HOME
    }
  }

  @Serializable
  data class ClaimType(
    val type: Type?
  ) : CymeLioStepData() {

    enum class Type {
      RCA,
      NATURAL_EVENTS,
      OTHER
    }
  }

  /**
   * A null vehiclesNumber means the count has not been answered yet.
   */
  @Serializable
  data class InvolvedVehiclesCount(
    val vehiclesNumber: VehiclesNumber?
  ) : CymeLioStepData() {

    enum class VehiclesNumber {
      ONE,
      TWO,
      MANY
    }
  }

  /**
   * The list of offered insurances and the chosen one are stored apart, and nothing here checks
   * that the chosen one is in the list.
   */
  @Serializable
  data class VehicleSelection(
    val insurances: List<Insurance>?,
    val insurance: Insurance?
  ) : CymeLioStepData()

  /**
   * openClaimDossierResult pairs OpenClaimDossierError with ClaimDossier, and null means no result
   * is stored.
   */
  @Serializable
  data class BasicInfo(
    val insurance: Insurance?,
    val plateNumber: SecretString?,
    val birthDate: LocalDate?,
    val claimDate: LocalDate?,
    val privacyAccepted: Boolean,
    val userChangedOpenedDossierData: Boolean,
    val openClaimDossierResult: Outcome<OpenClaimDossierError, ClaimDossier>?
  ) : CymeLioStepData() {

    /**
     * This enum is marked serializable on its own because it is a type argument of the Outcome
     * field above.
     */
    @Serializable
    enum class OpenClaimDossierError {
      ALLOWED_PERIOD_EXPIRED,
      NOT_OUR_CUSTOMER
    }
  }

  /**
   * Both variants repeat contactCounterpart, so the flag is read the same way whichever variant is
   * held.
   */
  @Serializable
  sealed class OtherInvolvedVehiclesInfo : CymeLioStepData() {

    @Serializable
    data class AnotherOne(
      val contactCounterpart: Boolean,
      val otherPlateNumber: SecretString?
    ) : OtherInvolvedVehiclesInfo()

    /**
     * number and the size of othersPlateNumber are not tied together here, and null entries keep a
     * slot for a plate not yet typed.
     */
    @Serializable
    data class ManyOthers(
      val contactCounterpart: Boolean,
      val number: Int,
      val othersPlateNumber: List<SecretString?>
    ) : OtherInvolvedVehiclesInfo()
  }

  @Serializable
  data class ClaimDescription(
    val contactCounterpart: Boolean,
    val bicycleOrPedestrianInvolved: Boolean?,
    val dynamics: String?,
    val otherDetails: String?
  ) : CymeLioStepData()

  /**
   * Carries copies of the BasicInfo, OtherInvolvedVehiclesInfo and ClaimDescription step data (a
   * road accident) or of the NaturalEventsClaimDescription (a natural event), so later edits to
   * those steps show up here only when this object is rebuilt.
   */
  @Serializable
  data class Contacts(
    override val isSessionExpired: Boolean,
    val contactCounterpart: Boolean,
    val basicInfoStepData: BasicInfo,
    val otherInvolvedVehiclesInfoStepData: OtherInvolvedVehiclesInfo?,
    val claimDescriptionStepData: ClaimDescription?,
    val email: SecretString?,
    val phoneNumber: SecretString?,
    val submitClaimDossierResult: SubmitClaimDossierResult?,
    val naturalEventsClaimDescriptionStepData: NaturalEventsClaimDescription? = null
  ) : SessionStepData() {

    /**
     * The field using this enum is nullable, so null (no result yet) differs from NOT_SUBMITTED.
     */
    @Serializable
    enum class SubmitClaimDossierResult {
      NOT_SUBMITTED,
      CONTACT_COUNTERPART,
      SUBMITTED
    }
  }

  /**
   * Each of the three document lists is nullable on its own, so one category can be empty while
   * the others are filled.
   */
  @Serializable
  data class DocumentsUpload(
    override val isSessionExpired: Boolean,
    val contactCounterpart: Boolean,
    val dossierId: String,
    val cai: List<Document>?,
    val claimComplaint: List<Document>?,
    val generic: List<Document>?
  ) : SessionStepData() {

    /**
     * PickedFile gets its serializer per property, since the file-level annotation covers only
     * LocalDate.
     */
    @Serializable
    data class Document(
      val attachmentId: String,
      @Serializable(with = PickedFileSerializer::class)
      val pickedFile: PickedFile
    )
  }

  /** A natural event's description: hail damage, when and where it happened, other details. */
  @Serializable
  data class NaturalEventsClaimDescription(
    val hailDamageSelected: Boolean?,
    @Serializable(with = LocalTimeSerializer::class)
    val claimTime: LocalTime?,
    val place: Outcome<ForeignCountry, City>?,
    val foreignCountry: Country?,
    val otherDetails: String?,
    val claimDate: LocalDate?
  ) : CymeLioStepData()

  /** The documents of a natural-events dossier, each with the files attached to it. */
  @Serializable
  data class NaturalEventsDocumentsUpload(
    val dossierId: String,
    val documents: List<Document>
  ) : CymeLioStepData() {

    /**
     * type is a free String rather than an enum, so any document type value can be decoded.
     */
    @Serializable
    data class Document(
      val type: String,
      val isMandatory: Boolean,
      val attachments: List<Attachment>
    ) {

      @Serializable
      data class Attachment(
        val attachmentId: String,
        @Serializable(with = PickedFileSerializer::class)
        val pickedFile: PickedFile
      )
    }
  }

  /** Step data that can be flagged as expired. */
  sealed class SessionStepData : CymeLioStepData() {

    /**
     * Contacts and DocumentsUpload implement this as a constructor property, so the flag is
     * encoded with the rest of their data.
     */
    abstract val isSessionExpired: Boolean
  }
}
