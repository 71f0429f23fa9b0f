package o

import it.prima.feature.bodyshops.model.BodyShop
import it.prima.secret.SecretString

/**
 * Sealed class delle schermate da aprire
 */
sealed class SealedBase {
    /**
     * Apertura della schermata di dettaglio di una carrozzeria
     */
    data class OpenBodyShopDetail(@JvmField val bodyShop: BodyShop) : SealedBase()

    /**
     * Apertura della schermata di search a province
     */
    data class OpenProvinceSearchScreen(@JvmField val provinces: List<SecretString>) : SealedBase()
}
