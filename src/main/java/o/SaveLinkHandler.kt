/*
 * Base for deep links that open a saved quotation for a signed-in user. Subclasses supply
 * pathPattern and extractSaveId, which can use the parseSegmentUri and extractPatternGroup
 * helpers. The save is fetched directly first. If that gives nothing, the status repository is
 * polled with a growing delay. A successful outcome opens the save over the dashboard, an
 * UNSUPPORTED_STATUS failure opens the dashboard with an error message, and any other failure
 * returns false.
 */
package o

import android.app.ActivityOptions
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import app.DeepLinkHandler
import app.SaveSource
import app.SessionStorage
import common.DashboardRouter
import common.Outcome
import it.prima.R
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import kotlinx.coroutines.delay

internal abstract class SaveLinkHandler(
    private val context: Context,
    private val sessionStore: SessionStorage,
    private val saveRepository: SaveSource,
    private val statusRepository: StatusRepository,
    private val navigationFactory: DashboardRouter,
    private val quotationRouter: QuotationRouter
) : DeepLinkHandler {

    /**
     * Regex matched against the whole string by extractPatternGroup, whose first capture group is
     * taken as the save id.
     */
    abstract val pathPattern: String

    override suspend fun handleDeepLink(deepLink: Uri): Boolean {
        if (!sessionStore.hasSession()) return false
        val saveId = extractSaveId(deepLink) ?: return false
        // A blank id, such as one from an empty capture group, is rejected before any repository
        // call.
        if (saveId.isBlank()) return false
        val save = saveRepository.fetchSave(saveId)
        if (save != null) {
            showSave(save)
            return true
        }
        // Reached only when fetchSave returned null for this id.
        return when (val outcome = awaitStatus(saveId)) {
            is Outcome.Success -> {
                showSave(outcome.value)
                true
            }
            is Outcome.Failure -> if (outcome.error != StatusRepository.Status.UNSUPPORTED_STATUS) {
                false
            } else {
                val message: String = context.getString(R.string.deep_link_error_unsupported_save_status)
                // The dashboard intent is built with true as its third argument and the localized
                // message, and it is started alone, without a task stack.
                val errorIntent = navigationFactory.createIntent(context, false, true, null, message)
                val options: Bundle =
                    ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
                context.startActivity(errorIntent, options)
                true
            }
        }
    }

    // Retries with a growing delay while the save status is still unknown.
    private suspend fun awaitStatus(saveId: String): Outcome<StatusRepository.Status, Save> {
        val times = 2
        val factor = 2.0
        val maxDelay = Long.MAX_VALUE
        var delayMillis = 200L
        // With times = 2, the status is fetched at most three times. The handler waits 200 ms
        // after the first UNKNOWN and 400 ms after the second.
        repeat(times) {
            val outcome = statusRepository.fetchStatus(saveId)
            // The as? cast turns a Success into a null error, which differs from UNKNOWN, so
            // successes return at once just like non-UNKNOWN failures.
            if ((outcome as? Outcome.Failure)?.error != StatusRepository.Status.UNKNOWN) return outcome
            delay(delayMillis)
            delayMillis = (delayMillis * factor).toLong().coerceAtMost(maxDelay)
        }
        // Final attempt after the loop, and its outcome is returned as is, even when it is still
        // UNKNOWN.
        return statusRepository.fetchStatus(saveId)
    }

    // Returns the first group of pathPattern when it matches the whole string.
    protected fun String.extractPatternGroup(): String? =
        Regex(pathPattern).matchEntire(this)?.groups?.get(1)?.value

    private fun showSave(save: Save) {
        val mainIntent = navigationFactory.createIntent(context, false, false, null, null)
        // Every save opened through this handler is tagged with the EMAIL origin.
        val quotationIntent = quotationRouter.createIntent(save, QuotationRouter.Origin.EMAIL)
        TaskStackBuilder.create(context).apply {
            addNextIntent(mainIntent)
            addNextIntent(quotationIntent)
            val options: Bundle =
                ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
            startActivities(options)
        }
    }

    protected abstract fun extractSaveId(deepLink: Uri): String?

    companion object {

        // Returns the second path segment parsed as a Uri, or null when the link has fewer than
        // two segments. @JvmStatic exposes it as a static method.
        @JvmStatic
        protected fun Uri.parseSegmentUri(): Uri? = pathSegments.getOrNull(1)?.let { Uri.parse(it) }

    }

}
