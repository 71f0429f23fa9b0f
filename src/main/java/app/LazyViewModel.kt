/*
 * Lazily creates a ViewModel of vmClass on the first read of value, building a ViewModelProvider
 * from the three supplier lambdas, and caches the result so later reads skip the providers.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

internal class LazyViewModel<VM : ViewModel>(
    private val vmClass: KClass<VM>,
    private val storeProvider: () -> ViewModelStore,
    private val factoryProvider: () -> ViewModelProvider.Factory,
    private val extrasProvider: () -> CreationExtras
) : Lazy<VM> {
    private var viewModel: VM? = null

    override fun isInitialized() = viewModel != null

    override val value: VM
        get() {
            // The store, factory and extras lambdas run only when nothing is cached yet.
            return viewModel ?: run {
                ViewModelProvider.create(
                    storeProvider(),
                    factoryProvider(),
                    extrasProvider()
                ).get(vmClass)
                    .also { viewModel = it }
            }
        }
}
