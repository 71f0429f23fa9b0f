package o

import android.content.Context
import app.NotificationIntentProvider
import app.NotificationPermissionChecker
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction.Home
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.home.save.HomeSaveAction
import javax.inject.Inject

/**
 * Builds the home tab's call-to-action cards, as app.DashboardCallToActionProvider does for the
 * motor tab: a card to pay a home save, the enable-notifications card and the empty-state card.
 */
class DashboardCtaFactory @Inject constructor(
	@ApplicationContext private val context: Context,
	private val permissionChecker: NotificationPermissionChecker,
	private val intentProvider: NotificationIntentProvider,
) {
	/** Only Pay gives a card; the other save actions give none. */
	fun saveActionCta(action: HomeSaveAction, save: HomeSave): Home? = when (action) {
		HomeSaveAction.Pay -> Home.SaveCTA.Pay(
			save,
			content(
				R.string.dashboard_cta_home_save_pay_title,
				R.string.dashboard_cta_home_save_pay_description,
				R.drawable.illustration_obj_acquista_polizza,
				R.string.dashboard_cta_save_pay_button,
			),
		)
		is HomeSaveAction.ChangeQuote, is HomeSaveAction.ChangeGuarantees -> null
	}

	/** The enable-notifications card, while notifications are off and the system has their settings screen. */
	fun homeCta(): Home? {
		if (permissionChecker.notificationsEnabled()) return null
		val intent = intentProvider.intent() ?: return null
		return Home.EnablePushNotifications(
			content(
				R.string.dashboard_cta_enable_notifications_title,
				R.string.dashboard_cta_enable_notifications_description,
				R.drawable.illustration_obj_abilita_notifiche,
				R.string.dashboard_cta_enable_notifications_button,
			),
			intent,
		)
	}

	fun defaultCta(): Home = Home.EmptyState(
		content(
			R.string.dashboard_cta_home_empty_state_title,
			R.string.dashboard_cta_home_empty_state_description,
			R.drawable.illustration_obj_calcola_preventivo,
			R.string.dashboard_cta_home_empty_state_button,
		),
	)

	private fun content(title: Int, description: Int, drawable: Int, button: Int) =
		UiDashboardCallToAction.Content(
			context.getString(title),
			context.getString(description),
			null,
			drawable,
			context.getString(button),
			false,
		)
}
