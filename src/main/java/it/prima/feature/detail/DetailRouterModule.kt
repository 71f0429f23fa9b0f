package it.prima.feature.detail

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.DetailRouter
import o.DetailRouterImpl

/** The generic detail's router, which the insurance detail's "Dettagli polizza" row opens. */
@Module
@InstallIn(SingletonComponent::class)
internal interface DetailRouterModule {
    @Binds
    fun bindDetailRouter(router: DetailRouterImpl): DetailRouter
}
