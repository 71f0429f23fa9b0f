package it.prima.notifications.internal.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import o.NotificationIntentResolver
import o.InsuranceNotificationIntentResolver

/** The insurance routes (motor, household, motor certificate) among the resolvers that a notification's tap asks. */
@Module
@InstallIn(SingletonComponent::class)
internal interface InsuranceNotificationRouteModule {
    @Binds
    @IntoSet
    fun bindInsuranceRoutes(resolver: InsuranceNotificationIntentResolver): NotificationIntentResolver
}
