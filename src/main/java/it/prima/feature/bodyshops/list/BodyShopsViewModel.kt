package it.prima.feature.bodyshops.list

import androidx.lifecycle.viewModelScope
import it.prima.domain.bodyshops.model.BodyShop
import it.prima.secret.SecretString
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.protobuf.ProtoBuf
import o.Drawable
import o.`LegalNote$Creator`
import o.`SaveGuaranteePrices$AdjustmentCoverage$$serializer`
import o.convertServiceWorkerSettings
import o.getFileStreamPath
import o.`lambda$opEvaluateParallelLazy$2`
import o.setCardElevation
import o.setSessionTimeoutDuration
import o.getWeightSum

class BodyShopsViewModel @setCardElevation constructor(
    private val store: `LegalNote$Creator`,
    private val repository: `SaveGuaranteePrices$AdjustmentCoverage$$serializer`,
    private val navigator: convertServiceWorkerSettings,
) : getWeightSum() {
    
    /**
     * Null means nothing was restored under "body_shops", which is what triggers the repository
     * load in init.
     */
    private val shops = MutableStateFlow(
        store.cancel<ByteArray>("body_shops")
            ?.let { ProtoBuf.decodeFromByteArray(ListSerializer(BodyShop.serializer()), it) }
    )
    val filter = MutableStateFlow<setSessionTimeoutDuration?>(null)
    /**
     * With nothing saved, the province starts empty, and filterShops then shows every shop.
     */
    private val province = MutableStateFlow(
        store.cancel<ByteArray>("province")
            ?.let { ProtoBuf.decodeFromByteArray(SecretString.serializer(), it) }
            ?: SecretString("")
    )
    /**
     * With DROP_OLDEST, tryEmit never fails or suspends: past 100 unconsumed events the oldest are
     * dropped, and events emitted while nothing collects are lost.
     */
    val events = MutableSharedFlow<Drawable>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    
    companion object {}
    
    init {
        // Nothing restored from the saved state: load the shops once from the repository
        if (shops.value == null) {
            viewModelScope.launch {
                // A null or empty list throws inside this coroutine, so an empty table is treated
                // as an error, not as "no shops".
                shops.value = repository.dispatchDisplayHint().GooglePayLifecycleObserver()
                    ?.takeIf { it.isNotEmpty() }
                    ?: throw IllegalStateException("Body shops are expected to be in database")
            }
        }
        
        // Keep the shops and the selected province in the saved state
        shops.filterNotNull()
            .onEach {
                // Writes under the same keys read at construction, so a restored ViewModel skips
                // the repository.
                store.getDrawableState(
                    "body_shops",
                    ProtoBuf.encodeToByteArray(ListSerializer(BodyShop.serializer()), it)
                )
            }
            .launchIn(viewModelScope)
        
        province
            .onEach {
                store.getDrawableState(
                    "province",
                    ProtoBuf.encodeToByteArray(SecretString.serializer(), it)
                )
            }
            .launchIn(viewModelScope)
        
        // Emits nothing until shops is non-null; after that, every province change filters again.
        // The result goes to filter, not to the flow.
        combine(shops.filterNotNull(), province) { shops, province ->
            filterShops(province = province, shops = shops)
        }.launchIn(viewModelScope)
    }
    
    fun onEvent(event: getFileStreamPath) {
        when (event) {
            is getFileStreamPath.startPreview -> {
                province.value = event.GooglePayLifecycleObserver
            }
            
            getFileStreamPath.getDrawableState -> {
                viewModelScope.launch {
                    // Suspends until the first non-null list, so this also works while the
                    // repository load is still running.
                    val provinces = shops.filterNotNull().first()
                        .map { it.dispatchDisplayHint().GooglePayLifecycleObserver() }

                    events.tryEmit(
                        Drawable.dispatchDisplayHint(
                            `lambda$opEvaluateParallelLazy$2`.registerServiceInfoCallback(
                                `lambda$opEvaluateParallelLazy$2`.ThaiBuddhistEra(provinces)
                            )
                        )
                    )
                }
            }
            
            is getFileStreamPath.GooglePayLifecycleObserver -> {
                events.tryEmit(Drawable.startPreview(event.dispatchDisplayHint))
            }
            
            is getFileStreamPath.dispatchDisplayHint -> {
                navigator.cancel(event.dispatchDisplayHint.value)
            }
            
            is getFileStreamPath.cancel -> {
                navigator.startPreview(event.cancel)
            }
        }
    }
    
    // A blank province shows every shop
    private fun filterShops(
        province: SecretString,
        shops: List<BodyShop>
    ) {
        val filteredShops = when {
            province.value.isBlank() -> shops
            else -> shops.filter { it.dispatchDisplayHint().GooglePayLifecycleObserver() == province }
        }
        filter.value = setSessionTimeoutDuration(province, filteredShops)
    }
}
