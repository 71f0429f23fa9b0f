package o
// TEMPORARY compile check of h10 (scratch list only); deleted before h10 stops.
interface HomeInsuranceStore { fun observeAll(): kotlinx.coroutines.flow.Flow<List<it.prima.feature.insurance.home.HomeInsurance>> }
