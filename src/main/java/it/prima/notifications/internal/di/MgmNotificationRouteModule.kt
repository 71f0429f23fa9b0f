package it.prima.notifications.internal.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import o.NotificationIntentProvider
import o.NotificationIntentResolver

/** The `mgm` route (a friend's discount) among the resolvers that a notification's tap asks. */
@Module
@InstallIn(SingletonComponent::class)
internal interface MgmNotificationRouteModule {
    @Binds
    @IntoSet
    fun bindMgmRoutes(resolver: NotificationIntentProvider): NotificationIntentResolver
}
