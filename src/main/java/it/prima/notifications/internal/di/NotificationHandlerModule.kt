package it.prima.notifications.internal.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import o.NotificationHandler
import o.NotificationIntentResolver
import shared.NotificationProcessor

/** Push messages go to NotificationHandler; the routes that notifications open come from the resolvers. */
@Module
@InstallIn(SingletonComponent::class)
internal interface NotificationHandlerModule {
    @Binds
    fun bindNotificationProcessor(handler: NotificationHandler): NotificationProcessor

    @Multibinds
    fun notificationIntentResolvers(): Set<NotificationIntentResolver>
}
