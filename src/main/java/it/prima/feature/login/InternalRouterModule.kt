/*
 * Makes Hilt inject o.LoginInternalRouter wherever common.InternalRouter is requested, in the
 * singleton component.
 */
package it.prima.feature.login

import common.InternalRouter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.LoginInternalRouter

@Module
@InstallIn(SingletonComponent::class)
internal interface InternalRouterModule {
    @Binds
    fun bindInternalRouter(router: LoginInternalRouter): InternalRouter
}
