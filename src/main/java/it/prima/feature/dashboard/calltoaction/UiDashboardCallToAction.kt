/*
 * Models the call-to-action cards on the dashboard as one sealed hierarchy, split into a Motor
 * branch and a Home branch. Every variant exposes a shared Content with the text, icon and error
 * flag needed to draw the card, so a renderer can display any card without knowing its type.
 * Variants add the data their action needs: a save summary, an insurance, a link, a settings
 * intent or a count. Every class is annotated for kotlinx.serialization, so a whole card can be
 * encoded as a polymorphic value.
 */
package it.prima.feature.dashboard.calltoaction

import android.content.Intent
import androidx.annotation.DrawableRes
import common.IntentSerializer
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.feature.quotation.motor.save.model.SaveSummary
import kotlinx.serialization.Serializable

@Serializable
sealed class UiDashboardCallToAction {

    abstract val content: Content

    @Serializable
    data class Content(
        val title: String,
        val description: String,
        val badgeLabel: String?,
        @DrawableRes val drawableRes: Int,
        val buttonLabel: String,
        val isError: Boolean,
    )

    @Serializable
    sealed class Motor : UiDashboardCallToAction() {

        @Serializable
        data class EnablePushNotifications(
            override val content: Content,
            // Intent is not serializable on its own, so it uses a custom serializer
            @Serializable(with = IntentSerializer::class)
            val notificationSettingsIntent: Intent,
        ) : Motor()

        @Serializable
        data class EmptyState(
            override val content: Content,
        ) : Motor()

        /**
         * The abstract save lets callers read the save from any of the four save variants without
         * matching on the concrete subtype.
         */
        @Serializable
        sealed class SaveCTA : Motor() {

            abstract val save: SaveSummary

            @Serializable
            data class UploadDocuments(
                override val save: SaveSummary,
                override val content: Content,
                val requiredDocuments: List<SaveRequiredDocument.Requested>,
            ) : SaveCTA()

            @Serializable
            data class Pay(
                override val save: SaveSummary,
                override val content: Content,
            ) : SaveCTA()

            @Serializable
            data class PaySpooning(
                override val save: SaveSummary,
                override val content: Content,
            ) : SaveCTA()

            @Serializable
            data class Book(
                override val save: SaveSummary,
                override val content: Content,
            ) : SaveCTA()
        }

        /**
         * As with SaveCTA, the abstract insurance lets callers reach the policy from any insurance
         * variant without a type check.
         */
        @Serializable
        sealed class InsuranceCTA : Motor() {

            abstract val insurance: Insurance

            @Serializable
            data class Reactivate(
                val reactivate: InsuranceAction.Reactivate,
                override val insurance: Insurance,
                override val content: Content,
            ) : InsuranceCTA()

            @Serializable
            data class FixPaymentMethodMonthly(
                override val insurance: Insurance,
                override val content: Content,
            ) : InsuranceCTA()

            @Serializable
            data class FixPaymentMethodMonthlyOverdue(
                override val insurance: Insurance,
                override val content: Content,
            ) : InsuranceCTA()

            /**
             * Only this variant carries an ExternalLink, so renewal is the one insurance action
             * here that points to a website link.
             */
            @Serializable
            data class PurchaseRenewal(
                val websiteLink: ExternalLink,
                override val insurance: Insurance,
                override val content: Content,
            ) : InsuranceCTA()

            @Serializable
            data class Unlock(
                override val insurance: Insurance,
                override val content: Content,
            ) : InsuranceCTA()

            @Serializable
            data class ActiveInsuranceOnBoarding(
                override val insurance: Insurance,
                override val content: Content,
            ) : InsuranceCTA()
        }

        /**
         * Unlike the other Motor variants, Mgm is tied to no single save or insurance and carries
         * only an aggregate count.
         */
        @Serializable
        data class Mgm(
            val insurancesWithMgmCount: Int,
            override val content: Content,
        ) : Motor()
    }

    /**
     * Home mirrors Motor's structure but offers a single save action, typed on HomeSave instead of
     * SaveSummary.
     */
    @Serializable
    sealed class Home : UiDashboardCallToAction() {

        /**
         * This is kept as a separate class from the Motor variant of the same name, so a `when` on
         * the Home branch stays exhaustive on its own.
         */
        @Serializable
        data class EnablePushNotifications(
            override val content: Content,
            // Intent is not serializable on its own, so it uses a custom serializer
            @Serializable(with = IntentSerializer::class)
            val notificationSettingsIntent: Intent,
        ) : Home()

        @Serializable
        data class EmptyState(
            override val content: Content,
        ) : Home()

        @Serializable
        sealed class SaveCTA : Home() {

            abstract val save: HomeSave

            @Serializable
            data class Pay(
                override val save: HomeSave,
                override val content: Content,
            ) : SaveCTA()
        }
    }
}
