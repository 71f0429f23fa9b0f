/*
 * Backs a body shop list screen by keeping the shops and the chosen province in two state flows.
 * Both flows are seeded from protobuf bytes in the SavedStateHandle and written back on every
 * change. Once shops is non-null, each combination of shops and province is filtered and published
 * to viewState. onEvent turns UI events into province updates, one-off effects on viewEffect, or
 * calls on the injected launcher.
 */
package it.prima.feature.bodyshops.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.bodyshops.model.BodyShop
import it.prima.secret.SecretString
import javax.inject.Inject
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
import o.BodyShopsRepository
import o.ExternalIntentLauncher

@HiltViewModel
class BodyShopsViewModel @Inject constructor(
    private val store: SavedStateHandle,
    private val repository: BodyShopsRepository,
    private val navigator: ExternalIntentLauncher,
) : ViewModel() {
    
    /**
     * Null means no shops were saved yet, and init then loads them from the repository.
     */
    private val shops = MutableStateFlow(
        store.get<ByteArray>("body_shops")
            ?.let { ProtoBuf.decodeFromByteArray(ListSerializer(BodyShop.serializer()), it) }
    )
    val viewState = MutableStateFlow<ViewState?>(null)
    /**
     * Falls back to SecretString("") when no province was saved.
     */
    private val province = MutableStateFlow(
        store.get<ByteArray>("province")
            ?.let { ProtoBuf.decodeFromByteArray(SecretString.serializer(), it) }
            ?: SecretString("")
    )
    /**
     * The extra buffer lets tryEmit succeed even with no collector; once 100 effects are queued,
     * the oldest is dropped.
     */
    val viewEffect = MutableSharedFlow<ViewEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    
    companion object {}
    
    init {
        // Nothing restored from the saved state: load the shops once from the repository
        if (shops.value == null) {
            viewModelScope.launch {
                // An empty repository result throws inside this coroutine instead of leaving shops
                // null.
                shops.value = repository.loadBodyShops()
                    .takeIf { it.isNotEmpty() }
                    ?: throw IllegalStateException("Body shops are expected to be in database")
            }
        }
        
        // Keep the shops and the selected province in the saved state
        shops.filterNotNull()
            .onEach {
                // The key must match the one read when shops is built, or the saved list is never
                // restored.
                store.set(
                    "body_shops",
                    ProtoBuf.encodeToByteArray(ListSerializer(BodyShop.serializer()), it)
                )
            }
            .launchIn(viewModelScope)
        
        province
            .onEach {
                // The key must match the one read when province is built, or the selection is lost
                // on recreation.
                store.set(
                    "province",
                    ProtoBuf.encodeToByteArray(SecretString.serializer(), it)
                )
            }
            .launchIn(viewModelScope)
        
        // Emits nothing until shops is non-null; after that, every province change filters again.
        // The result goes to viewState, not to the flow.
        combine(shops.filterNotNull(), province) { shops, province ->
            filterShops(province = province, shops = shops)
        }.launchIn(viewModelScope)
    }
    
    fun onEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.ProvinceSelected -> {
                province.value = event.province
            }
            
            ViewEvent.SearchClick -> {
                viewModelScope.launch {
                    // Suspends until shops is loaded, so a search tap made before loading still
                    // shows the provinces once they arrive.
                    val provinces = shops.filterNotNull().first()
                        .map { it.address.province }

                    // Duplicates are removed and the rest is ordered by value, so provinces B, A,
                    // B become A, B.
                    viewEffect.tryEmit(
                        ViewEffect.ShowProvinceSearch(
                            provinces.distinct().sortedBy { it.value }
                        )
                    )
                }
            }
            
            is ViewEvent.BodyShopClick -> {
                viewEffect.tryEmit(ViewEffect.ShowBodyShopDetail(event.bodyShop))
            }
            
            is ViewEvent.EmailClick -> {
                navigator.sendEmail(event.email.value)
            }
            
            is ViewEvent.PhoneClick -> {
                navigator.dialPhone(event.phone)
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
            else -> shops.filter { it.address.province == province }
        }
        // Publishes the province together with its list so the UI renders both from one state.
        viewState.value = ViewState(province, filteredShops)
    }
}
