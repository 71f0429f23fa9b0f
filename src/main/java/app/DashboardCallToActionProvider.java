/*
 * Builds the motor dashboard's call-to-action cards from insurance actions, save (quote) actions,
 * an insurance's active period, an empty state and a push-notification prompt. Each card pairs a
 * typed UiDashboardCallToAction.Motor variant with a Content made of strings localised through the
 * Context, an illustration drawable, an optional plate number and a boolean flag. The mapping
 * methods return null when no card applies. fromAction and fromSave throw
 * NoWhenBranchMatchedException for action types they do not list. The current time, notification
 * permission state and settings intent come from injected collaborators, which are read fresh on
 * each call.
 */
package app;

import android.content.Context;
import android.content.Intent;

import it.prima.R;
import it.prima.domain.motor.insurance.model.InstallmentConfiguration;
import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceAction;
import it.prima.feature.quotation.motor.save.model.SaveAction;
import it.prima.feature.quotation.motor.save.model.SaveProposalType;
import it.prima.feature.quotation.motor.save.model.SaveProvidedDiscount;
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument;
import it.prima.feature.quotation.motor.save.model.SaveSummary;
import it.prima.feature.quotation.motor.save.model.TotalPrices;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import javax.inject.Inject;
import javax.inject.Provider;

import o.CurrencyFormatter;
import o.InsuranceMgmUtils;
import o.MotorCallToActionProvider;
import o.ProvidedDiscountFinder;
import o.TotalPricesHelper;

public final class DashboardCallToActionProvider implements MotorCallToActionProvider {
    private final Context context;
    /**
     * Read once for each fromInsurance call and never cached, so each call compares against the
     * current instant.
     */
    private final Provider<ZonedDateTime> dateProvider;
    /**
     * Consulted only by unavailable(), to decide whether the notifications card is needed at all.
     */
    private final NotificationPermissionChecker permissionChecker;
    /**
     * May return null from intent(); unavailable() then shows no card.
     */
    private final NotificationIntentProvider intentProvider;

    @Inject
    public DashboardCallToActionProvider(Context context,
                                         Provider<ZonedDateTime> dateProvider,
                                         NotificationPermissionChecker permissionChecker,
                                         NotificationIntentProvider intentProvider) {
        this.context = context;
        this.dateProvider = dateProvider;
        this.permissionChecker = permissionChecker;
        this.intentProvider = intentProvider;
    }

    /**
     * Maps one insurance action to a card. Listed action types that never get a card return null.
     * Any other type throws NoWhenBranchMatchedException, so a new InsuranceAction subtype needs a
     * branch here.
     */
    @Override
    public UiDashboardCallToAction.Motor fromAction(InsuranceAction action, Insurance insurance, List<Insurance> otherInsurances) {
        final UiDashboardCallToAction.Motor cta;
        // The renewal description embeds the expiration date as formatted by DateFormatter, and
        // the Content carries the vehicle's plate number.
        if (action instanceof InsuranceAction.PurchaseRenewal) {
            cta = new UiDashboardCallToAction.Motor.InsuranceCTA.PurchaseRenewal(
                    ((InsuranceAction.PurchaseRenewal) action).getWebsiteLink(),
                    insurance,
                    new UiDashboardCallToAction.Content(
                            context.getString(R.string.dashboard_cta_renewal_title),
                            context.getString(R.string.dashboard_cta_renewal_description, DateFormatter.format(insurance.getExpirationDate())),
                            insurance.getVehicle().getPlateNumber().value,
                            R.drawable.illustration_obj_rinnova_polizza,
                            context.getString(R.string.dashboard_cta_renewal_button),
                            false
                    )
            );
        } else if (action instanceof InsuranceAction.Mgm) {
            // Counts only the other insurances for which findMgm returns non-null, and the
            // insurance argument itself is not inspected. For example, three other insurances with
            // one MGM among them give a count of 1.
            final List<Insurance> mgmInsurances = new ArrayList<>();
            for (Insurance other : otherInsurances) {
                if (InsuranceMgmUtils.findMgm(other) != null) {
                    mgmInsurances.add(other);
                }
            }
            // The MGM card passes null in place of a plate number because it is not tied to one
            // vehicle.
            cta = new UiDashboardCallToAction.Motor.Mgm(
                    mgmInsurances.size(),
                    new UiDashboardCallToAction.Content(
                            context.getString(R.string.dashboard_cta_mgm_title),
                            context.getString(R.string.dashboard_cta_mgm_description),
                            null,
                            R.drawable.illustration_obj_mgm,
                            context.getString(R.string.dashboard_cta_mgm_button),
                            false
                    )
            );
        } else if (action instanceof InsuranceAction.Reactivate) {
            // Unlike the other insurance cards, Reactivate also receives the action object itself,
            // cast to its concrete type.
            cta = new UiDashboardCallToAction.Motor.InsuranceCTA.Reactivate(
                    (InsuranceAction.Reactivate)action,
                    insurance,
                    new UiDashboardCallToAction.Content(
                            context.getString(R.string.dashboard_cta_reactivate_title),
                            context.getString(R.string.dashboard_cta_reactivate_description),
                            insurance.getVehicle().getPlateNumber().value,
                            R.drawable.illustration_obj_riattiva_polizza,
                            context.getString(R.string.dashboard_cta_reactivate_button),
                            false
                    )
            );
        } else if (action instanceof InsuranceAction.FixPaymentMethodMonthly) {
            // The last Content argument is true only for this card, the overdue card and the
            // Unlock card. The description names the installment configuration through its label
            // name.
            cta = new UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthly(
                    insurance,
                    new UiDashboardCallToAction.Content(
                            context.getString(R.string.dashboard_cta_payment_error_title),
                            context.getString(R.string.dashboard_cta_payment_error_description, insurance.getInstallmentConfiguration().getLabels().getName()),
                            insurance.getVehicle().getPlateNumber().value,
                            R.drawable.illustration_obj_gestione_pagamento,
                            context.getString(R.string.dashboard_cta_payment_error_button),
                            true
                    )
            );
        } else if (action instanceof InsuranceAction.FixPaymentMethodMonthlyOverdue) {
            // Shares exactly the same Content as the monthly card; only the card variant differs.
            cta = new UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthlyOverdue(
                    insurance,
                    new UiDashboardCallToAction.Content(
                            context.getString(R.string.dashboard_cta_payment_error_title),
                            context.getString(R.string.dashboard_cta_payment_error_description, insurance.getInstallmentConfiguration().getLabels().getName()),
                            insurance.getVehicle().getPlateNumber().value,
                            R.drawable.illustration_obj_gestione_pagamento,
                            context.getString(R.string.dashboard_cta_payment_error_button),
                            true
                    )
            );
        } else if (action instanceof InsuranceAction.Unlock) {
            cta = new UiDashboardCallToAction.Motor.InsuranceCTA.Unlock(
                    insurance,
                    new UiDashboardCallToAction.Content(
                            context.getString(R.string.dashboard_cta_unlock_title),
                            context.getString(R.string.dashboard_cta_unlock_description),
                            insurance.getVehicle().getPlateNumber().value,
                            R.drawable.illustration_obj_polizza_bloccata,
                            context.getString(R.string.dashboard_cta_unlock_button),
                            true
                    )
            );
        } else if (action instanceof InsuranceAction.CancelReactivation ||
                action instanceof InsuranceAction.CancelSuspension ||
                action instanceof InsuranceAction.AddGuarantees ||
                action instanceof InsuranceAction.ChangeMonthlyScheduling ||
                action instanceof InsuranceAction.ChangePaymentMethod ||
                action instanceof InsuranceAction.Interrupt ||
                action instanceof InsuranceAction.Suspend ||
                action instanceof InsuranceAction.Substitute ||
                action instanceof InsuranceAction.CreateFamilyStandaloneHomeSave ||
                action instanceof InsuranceAction.PurchaseMiniIC ||
                Objects.equals(action, InsuranceAction.ReportClaim.INSTANCE)) {
            // ReportClaim is a singleton, so it is matched by equality rather than instanceof.
            cta = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return cta;
    }

    /**
     * Maps a save (quote) action to a card, or to null when none applies. Unlisted SaveAction
     * types throw NoWhenBranchMatchedException, so a new subtype needs a branch here.
     */
    @Override
    public UiDashboardCallToAction.Motor fromSave(SaveAction action, SaveSummary summary, List<Insurance> insurances) {
        final UiDashboardCallToAction.Motor cta;
        if (action instanceof SaveAction.Pay) {
            // Null when the summary has no MGM discount, which routes Pay to the plain pay card.
            final SaveProvidedDiscount.Mgm mgmDiscount = ProvidedDiscountFinder.firstMgm(summary.getProvidedDiscounts());
            if (summary.getProposalType() == SaveProposalType.SPOONING && mgmDiscount != null) {
                // The spooning CTA needs the insurance the MGM discount originates from
                Insurance originalInsurance = null;
                // Takes the first insurance whose id equals the discount's original insurance id.
                // Objects.equals keeps a null id on either side from throwing.
                for (Insurance candidate : insurances) {
                    if (Objects.equals(candidate.getId(), mgmDiscount.getOriginalInsuranceId())) {
                        originalInsurance = candidate;
                        break;
                    }
                }
                if (originalInsurance != null) {
                    // The matched insurance only gates this branch; the card itself is built from
                    // the summary and uses the spooning description with the same payment text.
                    cta = new UiDashboardCallToAction.Motor.SaveCTA.PaySpooning(
                            summary,
                            new UiDashboardCallToAction.Content(
                                    context.getString(R.string.dashboard_cta_save_pay_title),
                                    context.getString(R.string.dashboard_cta_save_spooning_description, paymentText(summary.getTotalPrices(), summary.getInstallmentConfiguration())),
                                    summary.getPlateNumber().value,
                                    R.drawable.illustration_obj_acquista_polizza,
                                    context.getString(R.string.dashboard_cta_save_pay_button),
                                    false
                            )
                    );
                } else {
                    // The original insurance is not among the passed insurances, so the card falls
                    // back to the ordinary pay card.
                    cta = payCta(summary);
                }
            } else {
                // Reached for proposals that are not spooning, or that are spooning without an MGM
                // discount.
                cta = payCta(summary);
            }
        } else if (Objects.equals(action, SaveAction.Book.INSTANCE)) {
            cta = new UiDashboardCallToAction.Motor.SaveCTA.Book(
                    summary,
                    new UiDashboardCallToAction.Content(
                            context.getString(R.string.dashboard_cta_save_book_title),
                            context.getString(R.string.dashboard_cta_save_book_description, paymentText(summary.getTotalPrices(), summary.getInstallmentConfiguration())),
                            summary.getPlateNumber().value,
                            R.drawable.illustration_obj_prenota_polizza,
                            context.getString(R.string.dashboard_cta_save_book_button),
                            false
                    )
            );
        } else if (action instanceof SaveAction.UploadDocuments) {
            final SaveAction.UploadDocuments uploadDocuments = (SaveAction.UploadDocuments) action;
            // Keeps only documents in the Requested state. Other SaveRequiredDocument kinds are
            // dropped and never reach the card.
            final List<SaveRequiredDocument.Requested> requested = new ArrayList<>();
            for (SaveRequiredDocument doc : uploadDocuments.getRequiredDocuments()) {
                if (doc instanceof SaveRequiredDocument.Requested) {
                    requested.add((SaveRequiredDocument.Requested) doc);
                }
            }
            // An empty document list, or one with no Requested entries, yields no card rather than
            // an upload card with nothing to upload.
            if (!requested.isEmpty()) {
                cta = new UiDashboardCallToAction.Motor.SaveCTA.UploadDocuments(
                        summary,
                        new UiDashboardCallToAction.Content(
                                context.getString(R.string.dashboard_cta_documents_required_title),
                                context.getString(R.string.dashboard_cta_documents_required_description),
                                summary.getPlateNumber().value,
                                R.drawable.illustration_obj_invia_documenti,
                                context.getString(R.string.dashboard_cta_documents_required_button),
                                false
                        ),
                        requested
                );
            } else {
                cta = null;
            }
        } else if (Objects.equals(action, SaveAction.PreAuthorize.INSTANCE) ||
                Objects.equals(action, SaveAction.ChangeGuarantees.INSTANCE) ||
                action instanceof SaveAction.EditQuote ||
                Objects.equals(action, SaveAction.PaySubstitution.INSTANCE) ||
                action instanceof SaveAction.ChangeEffectiveDate) {
            cta = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return cta;
    }

    /**
     * Shows the onboarding card only while the policy is in force. Both bounds are inclusive
     * because isAfter is strict: when now equals the expiration date the card still shows, and
     * when the effective date is one second ahead of now it returns null.
     */
    @Override
    public UiDashboardCallToAction.Motor fromInsurance(Insurance insurance) {
        final UiDashboardCallToAction.Motor cta;

        // Fetched once so that both comparisons use the same instant.
        final ZonedDateTime now = dateProvider.get();
        if (insurance.getEffectiveDate().isAfter(now) || now.isAfter(insurance.getExpirationDate())) {
            cta = null;
        } else {
            cta = new UiDashboardCallToAction.Motor.InsuranceCTA.ActiveInsuranceOnBoarding(
                    insurance,
                    new UiDashboardCallToAction.Content(
                            context.getString(R.string.dashboard_cta_insurance_active_onboarding_title),
                            context.getString(R.string.dashboard_cta_insurance_active_onboarding_description),
                            null,
                            R.drawable.illustration_obj_scopri_app,
                            context.getString(R.string.dashboard_cta_insurance_active_onboarding_button),
                            false
                    )
            );
        }

        return cta;
    }

    /**
     * Never returns null: a new EmptyState card is built on every call.
     */
    @Override
    public UiDashboardCallToAction.Motor empty() {
        return new UiDashboardCallToAction.Motor.EmptyState(
                new UiDashboardCallToAction.Content(
                        context.getString(R.string.dashboard_cta_motor_empty_state_title),
                        context.getString(R.string.dashboard_cta_motor_empty_state_description),
                        null,
                        R.drawable.illustration_obj_calcola_preventivo,
                        context.getString(R.string.dashboard_cta_motor_empty_state_button),
                        false
                )
        );
    }

    /**
     * Offers the enable-notifications card only when notifications are off and a settings intent
     * exists; otherwise it returns null.
     */
    @Override
    public UiDashboardCallToAction.Motor unavailable() {
        final UiDashboardCallToAction.Motor cta;

        // When notifications are already enabled, intentProvider is never called.
        if (permissionChecker.notificationsEnabled()) {
            cta = null;
        } else {
            Intent intent = intentProvider.intent();
            // Without an intent the card would have nothing to launch, so no card is shown.
            if (intent == null) {
                cta = null;
            } else {
                cta = new UiDashboardCallToAction.Motor.EnablePushNotifications(
                        new UiDashboardCallToAction.Content(
                                context.getString(R.string.dashboard_cta_enable_notifications_title),
                                context.getString(R.string.dashboard_cta_enable_notifications_description),
                                null,
                                R.drawable.illustration_obj_abilita_notifiche,
                                context.getString(R.string.dashboard_cta_enable_notifications_button),
                                false
                        ),
                        intent
                );
            }
        }

        return cta;
    }

    /**
     * Joins the formatted amount to be paid, one space and the installment configuration's payment
     * label. The Pay, PaySpooning and Book descriptions share it, so a change here affects all
     * three.
     */
    private static String paymentText(TotalPrices prices, InstallmentConfiguration installment) {
        return CurrencyFormatter.formatAmount(TotalPricesHelper.getCoverageAmounts(prices).getAmountToBePaid()) + " " + installment.getLabels().getPayment();
    }

    /**
     * The default pay card, used when a Pay action is not spooning, has no MGM discount, or its
     * original insurance is missing from the list.
     */
    private UiDashboardCallToAction.Motor payCta(SaveSummary summary) {
        return new UiDashboardCallToAction.Motor.SaveCTA.Pay(
                summary,
                new UiDashboardCallToAction.Content(
                        context.getString(R.string.dashboard_cta_save_pay_title),
                        context.getString(R.string.dashboard_cta_save_description, paymentText(summary.getTotalPrices(), summary.getInstallmentConfiguration())),
                        summary.getPlateNumber().value,
                        R.drawable.illustration_obj_acquista_polizza,
                        context.getString(R.string.dashboard_cta_save_pay_button),
                        false
                )
        );
    }
}
