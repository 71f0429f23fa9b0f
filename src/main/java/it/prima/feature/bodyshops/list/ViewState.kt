package it.prima.feature.bodyshops.list

import it.prima.feature.bodyshops.model.BodyShop
import it.prima.secret.SecretString

/** The body shops screen: the chosen province (blank for all) and the body shops shown for it. */
data class ViewState(val province: SecretString, val bodyShops: List<BodyShop>)
