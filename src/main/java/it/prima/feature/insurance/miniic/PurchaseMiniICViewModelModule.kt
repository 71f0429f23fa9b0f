package it.prima.feature.insurance.miniic

import it.prima.feature.insurance.navigation.MiniIcRouter
import o.`LegalNote$Creator`
import o.yield_

object PurchaseMiniICViewModelModule {

    /**
     * Throws IllegalArgumentException when "mini_ic_data" is absent from saved state; present
     * bytes are decoded with the Data serializer.
     */
    fun provideMiniIcData(savedState: `LegalNote$Creator`): MiniIcRouter.Data = requireNotNull(
        savedState.cancel<ByteArray>("mini_ic_data")?.let { bytes ->
            yield_.GooglePayLifecycleObserver.GooglePayLifecycleObserver(MiniIcRouter.Data.serializer(), bytes)
        }
    )
}
