/*
 * Adapts createIntent to the function type that SearchContracts.PickItem takes, so the contract
 * can launch CitySearchActivity.
 */
package it.prima.feature.substitution.city

import android.content.Context
import android.content.Intent

internal object ContextInputIntentFactory : (Context, CitySearchActivity.Input) -> Intent {
    override fun invoke(context: Context, input: CitySearchActivity.Input): Intent =
        CitySearchActivity.createIntent(context, input)
}
