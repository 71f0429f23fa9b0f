/*
 * Keeps a list of body shops and a selected province, restores both from cache storage at start
 * and writes every later value back. When no list is cached, it loads one from the body shop
 * source. Whenever the list or the province changes, the shops are filtered by province and
 * published as detail. onEvent turns UI events into province updates, one-off actions on
 * bodyShopEvents or navigator messages.
 */
package o

import androidx.lifecycle.viewModelScope
import it.prima.feature.bodyshops.model.BodyShop
import it.prima.secret.SecretString
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

class ThankYouRouterImpl @InjectConstructor constructor(
    private val storage: CacheStorage,
    private val bodyShopSource: BodyShopSource,
    private val navigator: Navigator,
) : BaseViewModel() {
    val detail = MutableStateFlow<ShowDetail?>(null)
    /**
     * There is no replay, so actions emitted while nobody collects are lost. With collectors, up
     * to 100 are buffered and older ones are dropped beyond that, so tryEmit never suspends.
     */
    val bodyShopEvents = MutableSharedFlow<BodyShopAction>(
        replay = 0,
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Null means nothing was cached, which triggers the load in init.
     */
    private val bodyShops = MutableStateFlow(storage.read("body_shops")?.let { BinaryCodec.decode(ListSerializer(BodyShop.serializer()), it) })
    private val province = MutableStateFlow(storage.read("province")?.let { BinaryCodec.decode(SecretString.serializer(), it) } ?: SecretString(""))

    init {
        // Persist every change of the body shops and the selected province
        viewModelScope.launch {
            bodyShops.filterNotNull().collect { storage.write("body_shops", BinaryCodec.encode(ListSerializer(BodyShop.serializer()),it)) }
        }
        viewModelScope.launch {
            // A StateFlow emits its current value first, so the restored or blank province is
            // written back right away.
            province.collect { storage.write("province", BinaryCodec.encode(SecretString.serializer(),it)) }
        }
        if (bodyShops.value == null) {
            viewModelScope.launch {
                // An empty list is treated like a failed load, and both end in error.
                val bodyShops = bodyShopSource.loadBodyShops().getOrNull()?.ifEmpty { null } ?: error("Body shops are expected to be in database")
                this@ThankYouRouterImpl.bodyShops.value = bodyShops
            }
        }

        viewModelScope.launch {
            // combine waits until both flows have a value, so detail stays null until a non-null
            // list exists.
            combine(bodyShops.filterNotNull(), province) { bs, p ->
                route(p, bs)
            }.collect()
        }
    }

    fun onEvent(event: ThankYouEvents) {
        when (event) {
            ThankYouEvents.Load -> viewModelScope.launch {
                // first() suspends until the list is present, so a Load sent before loading
                // finishes still gets each province once.
                val provinces = bodyShops.filterNotNull().first().map { it.address.province }.distinct()
                bodyShopEvents.tryEmit(BodyShopAction.SetProvinces(provinces))
            }
            is ThankYouEvents.ProvinceChanged -> province.value = event.value
            is ThankYouEvents.BodyShopSelected -> bodyShopEvents.tryEmit(BodyShopAction.AddBodyShop(event.bodyShop))
            is ThankYouEvents.ErrorMessage -> navigator.showError(
                message = event.value.value,
            )
            is ThankYouEvents.Message -> navigator.show(
                message = event.value,
            )
        }
    }

    // A blank province shows all body shops, otherwise only those in that province
    private fun route(province: SecretString, bodyShops: List<BodyShop>) {
        // isBlank also holds for whitespace, so a province of "  " keeps every shop.
        val choice = if (province.value.isBlank()) bodyShops else bodyShops.filter { it.address.province == province }

        detail.value = ShowDetail(province, choice)
    }

    companion object
}
