/*
 * Models the destinations a quotation flow can navigate to, with one subclass per screen, each
 * carrying the arguments that screen needs. Every subclass except Empty defines value equality and
 * hashing over its fields, so two instances with equal arguments count as the same navigation
 * request, and toString names the screen along with its fields. Empty is a singleton for the state
 * where no screen is requested.
 */
package app

import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuarantee
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.secret.SecretString

sealed class NavigationScreen {

    class OpenGuaranteeDetail(
        @JvmField val guarantee: SaveGuarantee,
        @JvmField val vehicleType: Vehicle.Type
    ) : NavigationScreen() {

        override fun toString(): String {
            return "OpenGuaranteeDetailScreen(guarantee=" + guarantee + ", vehicleType=" + vehicleType + ")"
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier combination: with a guarantee hash of 2 and a vehicle type
            // hash of 5 the result is 2 * 31 + 5 = 67.
            return (guarantee.hashCode() * 31) + vehicleType.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OpenGuaranteeDetail) {
                return false
            }
            if (guarantee != other.guarantee || vehicleType != other.vehicleType) {
                return false
            }
            return true
        }
    }

    /**
     * Hash and equality depend on save alone, so two screens wrapping equal saves are
     * interchangeable.
     */
    class OpenQuoteDetails(@JvmField val save: Save) : NavigationScreen() {

        override fun toString(): String {
            return "OpenQuoteDetailsScreen(save=" + save + ")"
        }

        override fun hashCode(): Int {
            return save.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OpenQuoteDetails) {
                return false
            }
            if (save != other.save) {
                return false
            }
            return true
        }
    }

    class OpenChangeGuarantees(
        @JvmField val quoteId: String,
        @JvmField val vehicleType: Vehicle.Type,
        @JvmField val quotePriceConfiguration: QuotePriceConfiguration,
        @JvmField val originalSaveId: String
    ) : NavigationScreen() {

        override fun toString(): String {
            return "OpenChangeGuaranteesScreen(quoteId=" + quoteId + ", vehicleType=" + vehicleType + ", quotePriceConfiguration=" + quotePriceConfiguration + ", originalSaveId=" + originalSaveId + ")"
        }

        override fun hashCode(): Int {
            // Folds the four field hashes left to right, multiplying the running value by 31
            // before adding each one; for hashes 1, 2, 3 and 4 that gives ((1 * 31 + 2) * 31 + 3)
            // * 31 + 4 = 31810, and larger values wrap around as Int arithmetic does.
            return (((((quoteId.hashCode() * 31) + vehicleType.hashCode()) * 31) + quotePriceConfiguration.hashCode()) * 31) + originalSaveId.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OpenChangeGuarantees) {
                return false
            }
            // All four fields must match; the check stops at the first field that differs.
            if (quoteId != other.quoteId || vehicleType != other.vehicleType || quotePriceConfiguration != other.quotePriceConfiguration || originalSaveId != other.originalSaveId) {
                return false
            }
            return true
        }
    }

    /**
     * Opens payment for a save, keeping the source the save came from.
     */
    class OpenPayment(
        @JvmField val save: Save,
        @JvmField val saveSource: QuotationRouter.SaveSource
    ) : NavigationScreen() {

        override fun toString(): String {
            return "OpenPaymentScreen(save=" + save + ", saveSource=" + saveSource + ")"
        }

        override fun hashCode(): Int {
            return (save.hashCode() * 31) + saveSource.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OpenPayment) {
                return false
            }
            // Unlike save, saveSource is compared by reference rather than with equals.
            if (save != other.save || saveSource !== other.saveSource) {
                return false
            }
            return true
        }
    }

    /**
     * Opens document picking for a save, identified by its id and secret code, with the documents
     * still requested.
     */
    class OpenPickDocuments(
        @JvmField val saveId: String,
        @JvmField val saveCode: SecretString,
        @JvmField val requestedDocuments: List<SaveRequiredDocument.Requested>
    ) : NavigationScreen() {

        override fun toString(): String {
            return "OpenPickDocumentsScreen(saveId=" + saveId + ", saveCode=" + saveCode + ", requestedDocuments=" + requestedDocuments + ")"
        }

        override fun hashCode(): Int {
            // The secret code takes part in hashing and equality through SecretString's own
            // hashCode and equals, and the document list compares element by element in order.
            return (((saveId.hashCode() * 31) + saveCode.hashCode()) * 31) + requestedDocuments.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OpenPickDocuments) {
                return false
            }
            if (saveId != other.saveId || saveCode != other.saveCode || requestedDocuments != other.requestedDocuments) {
                return false
            }
            return true
        }
    }

    /**
     * Holds only the bank transfer configuration; hash and equality delegate to it.
     */
    class OpenBankTransferDetails(
        @JvmField val bankTransferDetails: PaymentMethodConfiguration.BankTransfer
    ) : NavigationScreen() {

        override fun toString(): String {
            return "OpenBankTransferDetailsScreen(bankTransferDetails=" + bankTransferDetails + ")"
        }

        override fun hashCode(): Int {
            return bankTransferDetails.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OpenBankTransferDetails) {
                return false
            }
            if (bankTransferDetails != other.bankTransferDetails) {
                return false
            }
            return true
        }
    }

    /**
     * Stateless singleton, so it needs no equality overrides: every reference to it is the same
     * instance.
     */
    object Empty : NavigationScreen()
}
