/*
 * Adds QuotationIntentResolver and DashboardNotificationIntentResolver to the set of
 * NotificationIntentResolver in the singleton component. Each @IntoSet binding adds one element,
 * and other modules add their own resolvers to the same set.
 */
package it.prima.notifications.internal.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import o.NotificationIntentResolver
import o.QuotationIntentResolver
import o.DashboardNotificationIntentResolver

/** The route resolvers that a notification's tap asks, in NotificationHandlerModule's set. */
@Module
@InstallIn(SingletonComponent::class)
internal interface NotificationRoutesModule {
    @Binds
    @IntoSet
    fun bindSaveRoutes(resolver: QuotationIntentResolver): NotificationIntentResolver

    @Binds
    @IntoSet
    fun bindDashboardRoutes(resolver: DashboardNotificationIntentResolver): NotificationIntentResolver
}
