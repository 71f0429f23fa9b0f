/*
 * Supplies a SecretString by passing the given source to
 * ClaimTypeSelectionActivity.readSecretString.
 */
package it.prima.feature.claims.flow.ui.claimtype

import it.prima.secret.SecretString

import o.ApiUsageEventa

object ViewModelModule {
    fun provideSecretString(source: ApiUsageEventa): SecretString =
        ClaimTypeSelectionActivity.readSecretString(source)
}
