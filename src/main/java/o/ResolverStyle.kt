package o

import it.prima.notifications.NotificationRoutingData

class ResolverStyle @InjectConstructor constructor(private val intentFactory: IntentFactory, private val deepLinkFactory: DeepLinkFactory, private val amountToBePaid: AmountToBePaid, private val loader: ApiLoader, private val insuranceService: InsuranceService, private val relationshipValidator: RelationshipValidator) : IntentResolver {
    // The third path segment is the remote id; the remaining segments select the target screen.
    override suspend fun resolveIntents(routingData: NotificationRoutingData) = PathUtils.elementAt(routingData.path, 2)?.let { remoteId ->
        when (PathUtils.normalize(routingData.path.toMutableList().apply { removeAt(2) })) {
            motorIns -> arrayOf(intentFactory.createIntent(null, remoteId, null))
            householdIns -> arrayOf(deepLinkFactory.createDeepLinkIntent(remoteId))
            // A certificate path whose insurance isn't found still yields the leading
            // amount-to-be-paid intent, because findIntents falls back to an empty array.
            motorCertIns -> findIntents(remoteId)
            else -> null
        }?.let { intents ->
            arrayOf(amountToBePaid.buildIntent(clearTask = false, newTask = true)) + intents
        }
    }

    private suspend fun findIntents(remoteId: String) = loader.load().run {
        insuranceService.fetchInsurance(remoteId)?.let {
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
