/*
 * Defines the closed set of actions for a motor quotation flow: data-free singletons for simple
 * steps, and classes that carry what a step needs, such as a price configuration, a save,
 * requested documents or issuing companies. Each data class writes its own toString, hashCode and
 * equals, and the hash folds fields in the same order that equals compares them. Slug hashing and
 * comparison in GuaranteeDetails go through QuoteGuaranteeSlug helpers. ExitConfirmation gets its
 * hash from a static method that is found by reflection and then cached.
 */
package o

import android.view.View
import android.view.ViewConfiguration
import it.prima.domain.motor.issuingcompany.IssuingCompany
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.secret.SecretString
import java.lang.reflect.Method

/**
 * Because the class is sealed, every subtype is declared here, so a `when` over an action can
 * cover all cases without an else branch.
 */
sealed class QuotationAction {
    /**
     * Singleton actions carry no data, so each has one shared instance and equality is identity.
     */
    object Retry : QuotationAction()

    object Refresh : QuotationAction()

    object Cancel : QuotationAction()

    object Confirm : QuotationAction()

    object Dismiss : QuotationAction()

    object Close : QuotationAction()

    object Finish : QuotationAction()
    /**
     * hashCode and equals both handle the slug through QuoteGuaranteeSlug helpers, and they must
     * agree so that equal actions hash alike.
     */
    class GuaranteeDetails(
        val configuration: QuotePriceConfiguration,
        val guaranteeSlug: String,
    ) : QuotationAction() {
        override fun toString(): String {
            // The slug is printed through QuoteGuaranteeSlug.describe rather than as raw text.
            return "extraCallbackWithResult(extraCallback=$configuration, extraCallbackWithResult=${QuoteGuaranteeSlug.describe(guaranteeSlug)})"
        }

        override fun hashCode(): Int {
            var result = configuration.hashCode()
            // Uses the usual 31 multiplier: a configuration hash of 2 and a slug hash of 5 give
            // 2*31+5 = 67, and Int overflow wraps silently.
            result = result * 31 + QuoteGuaranteeSlug.hash(guaranteeSlug)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GuaranteeDetails) return false

            if (configuration != other.configuration) return false
            // The helper gets both slugs in one array plus three integers and returns an untyped
            // value, which is cast to Boolean, so a result of another type throws
            // ClassCastException.
            if (!(QuoteGuaranteeSlug.areEqual(
                    arrayOf<Any?>(guaranteeSlug, other.guaranteeSlug),
                    512864346,
                    -512864346,
                    System.currentTimeMillis().toInt(),
                ) as Boolean)
            ) return false

            return true
        }
    }

    class Guarantees(
        val configuration: QuotePriceConfiguration,
        val preSelectedGuarantees: Set<QuoteGuaranteeSlug>,
    ) : QuotationAction() {
        override fun toString(): String {
            return "ShowGuaranteesContinuityFlow(configuration=$configuration, preSelectedGuarantees=$preSelectedGuarantees)"
        }

        override fun hashCode(): Int {
            var result = configuration.hashCode()
            // A Set hash is the sum of its element hashes, so the same guarantees in any insertion
            // order give the same result.
            result = result * 31 + preSelectedGuarantees.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Guarantees) return false

            if (configuration != other.configuration) return false
            // Set equality ignores order, which matches the hash above.
            if (preSelectedGuarantees != other.preSelectedGuarantees) return false

            return true
        }
    }

    class ExitConfirmation(val wasSaveCreated: Boolean) : QuotationAction() {
        override fun toString(): String {
            return "ShowExitConfirmationDialog(wasSaveCreated=$wasSaveCreated)"
        }

        override fun hashCode(): Int {
            try {
                val args = arrayOf<Any?>(wasSaveCreated)
                // Resolves the hashing method reflectively and caches it
                var method = ContactCounterpartThankYouActivity.methodCache[180614218]
                if (method == null) {
                    // resolveClass picks the class from values built from platform calls, and
                    // getMethod then finds a public method named extraCallbackWithResult that
                    // takes a primitive boolean; since it is invoked with a null receiver, it must
                    // be static.
                    method = (ContactCounterpartThankYouActivity.resolveClass(
                        4974 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 21,
                        (View.resolveSize(0, 0) + 44952).toChar(),
                    ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache[180614218] = method
                }
                // The result is cast to Int, so a value of another type throws ClassCastException,
                // which has no cause and is rethrown below as is.
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps an error thrown inside the invoked method in
                // InvocationTargetException, so rethrowing its cause surfaces the original error;
                // errors with no cause, such as a missing method, are rethrown unchanged.
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExitConfirmation) return false

            // Only the flag is compared, so any two actions with the same wasSaveCreated are
            // equal.
            if (wasSaveCreated != other.wasSaveCreated) return false

            return true
        }
    }

    class Payment(val save: Save, val callback: CollectorWrapper.Funnel) : QuotationAction() {
        override fun toString(): String {
            return "OpenPayment(save=$save, funnel=$callback)"
        }

        override fun hashCode(): Int {
            var result = save.hashCode()
            result = result * 31 + callback.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Payment) return false

            if (save != other.save) return false
            // The callback is compared by identity, so two payments with equal but distinct
            // callbacks are unequal; hashing callback.hashCode() stays consistent because the same
            // object always gives the same hash.
            if (callback !== other.callback) return false

            return true
        }
    }

    class PickDocuments(
        val saveId: String,
        val saveCode: SecretString,
        val requestedDocuments: List<SaveRequiredDocument.Requested>,
    ) : QuotationAction() {
        override fun toString(): String {
            return "OpenPickDocumentsScreen(saveId=$saveId, saveCode=$saveCode, requestedDocuments=$requestedDocuments)"
        }

        override fun hashCode(): Int {
            var result = saveId.hashCode()
            // saveCode contributes through SecretString's own hashCode, and below through its own
            // equals.
            result = result * 31 + saveCode.hashCode()
            result = result * 31 + requestedDocuments.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PickDocuments) return false

            if (saveId != other.saveId) return false
            if (saveCode != other.saveCode) return false
            if (requestedDocuments != other.requestedDocuments) return false

            return true
        }
    }

    class SaveThankYou(val save: Save) : QuotationAction() {
        override fun toString(): String {
            return "OpenDocumentsRequiredThankYouScreen(save=$save)"
        }

        override fun hashCode(): Int {
            // The hash is just the save's hash, so a SaveThankYou and a SubstitutionThankYou for
            // the same save hash alike, yet they never compare equal because equals checks the
            // exact type.
            return save.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SaveThankYou) return false

            if (save != other.save) return false

            return true
        }
    }

    class SubstitutionThankYou(val save: Save) : QuotationAction() {
        override fun toString(): String {
            return "OpenSubstitutionDocumentsRequiredThankYouScreen(save=$save)"
        }

        override fun hashCode(): Int {
            return save.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubstitutionThankYou) return false

            if (save != other.save) return false

            return true
        }
    }

    class IssuingCompaniesExplanation(val issuingCompanies: List<IssuingCompany>) : QuotationAction() {
        override fun toString(): String {
            return "OpenIssuingCompaniesExplanation(issuingCompanies=$issuingCompanies)"
        }

        override fun hashCode(): Int {
            // List hash and equality depend on order, so the same companies in another order make
            // a different action.
            return issuingCompanies.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IssuingCompaniesExplanation) return false

            if (issuingCompanies != other.issuingCompanies) return false

            return true
        }
    }
}
