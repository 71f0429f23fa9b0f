/*
 * Builds a feature component on top of a parent and registers one DeepLinkRouteImpl route in it;
 * getHost returns a fixed host string.
 */
package it.prima.feature.deeplink

import o.DeepLinkRoute
import o.DeepLinkRouteImpl
import o.FeatureComponent

internal object DeepLinkFeatureModule {

    fun provideComponent(parent: FeatureComponent): FeatureComponent {
        val builder = FeatureComponent.Builder(parent)
        val route: DeepLinkRoute = DeepLinkRouteImpl()
        builder.routes.add(route)
        return FeatureComponent(builder)
    }

    fun getHost(): String {
        return "click.example"
    }
}
