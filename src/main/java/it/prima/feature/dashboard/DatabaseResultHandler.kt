/*
 * Forwards all nine arguments unchanged to the view model's onDatabaseResult and returns its
 * result, so an instance can be passed around as a suspend callable.
 */
package it.prima.feature.dashboard

internal class DatabaseResultHandler(private val viewModel: DashboardViewModel) {

    suspend operator fun invoke(list: List<Any>, ids: List<Any>, db: List<Any>, of: List<Any>, scopeLocals: List<Any>, transactionResult: Set<Any>, dispatchers: Int, collection: Set<Any>, messageText: Set<Any>) =
        viewModel.onDatabaseResult(list, ids, db, of, scopeLocals, transactionResult, dispatchers, collection, messageText)
}
