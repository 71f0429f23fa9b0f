package o

class SessionResolverImpl @InjectConstructor constructor(
    private val sessionRepository: SessionRepository,
    private val quotePriceRepository: QuotePriceRepository,
) : SessionResolver {
    override suspend fun resolve(quotationId: String?): SessionResolver.Outcome {
        // The two reads run one after the other; a failure of either read
        // ends in the same Missing outcome.
        val sessionResult =
            sessionRepository.getSession(quotationId, SessionFilter(null, null, null, null, null, null))

        when (sessionResult) {
            is Result.Success -> Unit // Smart-cast
            is Result.Failure -> return SessionResolver.Outcome.Missing
        }
        // This line is reached only on Success, because Failure returns early above and the smart
        // cast holds.
        val name = sessionResult.value

        // The price lookup is keyed by the session value, so it has to wait until the session read
        // succeeds.
        val priceResult = quotePriceRepository.getPriceConfiguration(name)

        when (priceResult) {
            is Result.Success -> Unit // Smart-cast
            is Result.Failure -> return SessionResolver.Outcome.Missing
        }
        val config = priceResult.value

        val found = name to config
        return SessionResolver.Outcome.Found(found.first, found.second)
    }
}
