package app

class HomeProductsCheckImpl @InjectConstructor constructor(
    private val insurancesProvider: HomeInsurancesProvider,
    private val insuranceIdsProvider: InsuranceIdsProvider,
    private val savesProvider: HomeSavesProvider,
    private val saveIdsProvider: SaveIdsProvider
) : HomeProductsCheck {

    /**
     * True when any insurance id is listed or any save id is not; with no insurances and no saves
     * the result is false.
     */
    override suspend fun check(): Boolean {
        val insurancesId = insurancesProvider.getInsurances()

        // True as soon as an insurance id is in the listed ids
        insurancesId.forEach { id ->
            if (insuranceIdsProvider.getInsuranceIds().contains(id.id)) return true
        }

        // The saves are only fetched when no insurance matched
        val savesId = savesProvider.getSaves()

        // True as soon as a save id is missing from the listed ids
        savesId.forEach { id ->
            if (!saveIdsProvider.getSaveIds().contains(id.id)) return true
        }

        return false
    }
}
