package o

import common.GetInsuranceById
import common.SyncUserDataScheduler
import it.prima.notifications.NotificationRoutingData
import javax.inject.Inject

class InsuranceNotificationIntentResolver @Inject constructor(private val intentFactory: TextStyle, private val deepLinkFactory: HomeInsuranceIntentProviderImpl, private val mainIntentFactory: MainIntentFactory, private val loader: SyncUserDataScheduler, private val insuranceService: GetInsuranceById, private val relationshipValidator: RelationshipValidator) : NotificationIntentResolver {
    // The third path segment is the remote id; the remaining segments select the target screen.
    override suspend fun resolve(routingData: NotificationRoutingData) = routingData.path.getOrNull(2)?.let { remoteId ->
        when (routingData.path.toMutableList().apply { removeAt(2) }.normalizePath()) {
            motorIns -> arrayOf(intentFactory.createLoadingIntent(null, remoteId, null))
            householdIns -> arrayOf(deepLinkFactory.createDeepLinkIntent(remoteId))
            // A certificate path whose insurance isn't found still yields the leading
            // main screen intent, because findIntents falls back to an empty array.
            motorCertIns -> findIntents(remoteId)
            else -> null
        }?.let { intents ->
            arrayOf(mainIntentFactory.createIntent(null, false, true, null, null, null)) + intents
        }
    }

    private suspend fun findIntents(remoteId: String) = loader.sync().run {
        insuranceService.execute(remoteId)?.let {
            relationshipValidator.validate(it)
        } ?: arrayOf()
    }

    companion object {
        /**
         * Compared by list equality with the path minus its id segment, so
         * motor/insurance/ID/certificate selects motorCertIns.
         */
        private val motorIns = listOf("motor", "insurance")
        private val householdIns = listOf("household", "insurance")
        private val motorCertIns = listOf("motor", "insurance", "certificate")
    }
}
