/*
 * Chooses the navigation route from whichever Config variant was injected. A motor insurance
 * config goes through the insurance router with its insurance actions. A motor save config goes
 * through the save router with its edit link. Home insurance and home save configs are delegated
 * to their own RouteProviders. Any other Config type throws UnsupportedActionException, so a new
 * Config subtype needs a branch in route().
 */
package app;

import it.prima.feature.detail.Config;

public final class ConfigRouteProvider implements RouteProvider {
    private final Config config;
    private final MotorInsuranceRoute.InsuranceRouter insuranceRouter;
    private final MotorSaveRoute.SaveRouter saveRouter;
    /**
     * Held as dagger.Lazy so the home providers are only obtained, via get(), when route() reaches
     * their branch.
     */
    private final dagger.Lazy<RouteProvider> homeInsuranceProvider;
    private final dagger.Lazy<RouteProvider> homeSaveProvider;

    @Injectable
    public ConfigRouteProvider(Config config,
                               MotorInsuranceRoute.InsuranceRouter insuranceRouter,
                               MotorSaveRoute.SaveRouter saveRouter,
                               dagger.Lazy<RouteProvider> homeInsuranceProvider,
                               dagger.Lazy<RouteProvider> homeSaveProvider) {
        this.config = config;
        this.insuranceRouter = insuranceRouter;
        this.saveRouter = saveRouter;
        this.homeInsuranceProvider = homeInsuranceProvider;
        this.homeSaveProvider = homeSaveProvider;
    }

    @Override
    public Route route() {
        final Route route;

        // The instanceof chain is checked in order and only the first match runs, so each variant
        // resolves to exactly one route.
        Config currConfig = config;
        if (currConfig instanceof Config.MotorInsurance) {
            final Config.MotorInsurance insurance = (Config.MotorInsurance) currConfig;
            route = insuranceRouter.routeFor(insurance.getInsurance().getActions()).route();
        } else if (currConfig instanceof Config.MotorSave) {
            final Config.MotorSave save = (Config.MotorSave) currConfig;
            route = saveRouter.routeFor(save.getEditLink()).route();
        } else if (currConfig instanceof Config.HomeInsurance) {
            route = homeInsuranceProvider.get().route();
        } else if (currConfig instanceof Config.HomeSave) {
            route = homeSaveProvider.get().route();
        } else {
            // Reached for a Config subtype not listed above, including a null config, since
            // instanceof is false for null.
            throw new UnsupportedActionException();
        }

        return route;
    }
}
