/*
 * Maps three interfaces to their implementations in the singleton component. Code that asks for
 * UriLauncher, FileUriProvider or DeprecationStatusHandler gets the injected class.
 */
package it.prima.feature.deprecation

import common.DeprecationStatusHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.ContentFileUriProvider
import o.DeprecationStatusDialogPresenter
import o.ExternalIntentLauncher
import o.FileUriProvider
import o.UriLauncher

/**
 * The deprecation dialog, and the launcher that opens the links its buttons lead to.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DeprecationDialogModule {
    @Binds
    fun bindUriLauncher(launcher: ExternalIntentLauncher): UriLauncher

    @Binds
    fun bindFileUriProvider(provider: ContentFileUriProvider): FileUriProvider

    /**
     * Anything reporting a deprecation status through DeprecationStatusHandler reaches the dialog
     * presenter.
     */
    @Binds
    fun bindDeprecationStatusHandler(presenter: DeprecationStatusDialogPresenter): DeprecationStatusHandler
}
