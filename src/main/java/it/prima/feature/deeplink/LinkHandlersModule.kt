/*
 * Adds three more injected handlers to the same DeepLinkHandler set. Each binding adds one
 * element, and none replaces the others.
 */
package it.prima.feature.deeplink

import app.ClaimsDeepLinkHandler
import app.DeepLinkHandler
import app.InsuranceSubstitutionLinkHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import o.InviteFriendLinkHandler

/** The claims, insurance substitution and invite-a-friend links' handlers, beside DeepLinkModule's. */
@Module
@InstallIn(SingletonComponent::class)
internal interface LinkHandlersModule {
    @Binds
    @IntoSet
    fun bindClaimsHandler(handler: ClaimsDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindInsuranceSubstitutionHandler(handler: InsuranceSubstitutionLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindInviteFriendHandler(handler: InviteFriendLinkHandler): DeepLinkHandler
}
