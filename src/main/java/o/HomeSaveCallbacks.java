package o;

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction;
import it.prima.feature.quotation.home.save.HomeSave;
import it.prima.feature.quotation.home.save.HomeSaveAction;

/**
 * Provides the home call to action shown in the dashboard.
 */
public interface HomeSaveCallbacks {
    /**
     * The home call to action for the dashboard; resolveHome gives the one after an action
     * instead.
     */
    UiDashboardCallToAction.Home getHome();

    /**
     * @param homeSaveAction the action to handle
     * @param homeSave the home save the action refers to.
     * @return the home call to action after the action
     */
    UiDashboardCallToAction.Home resolveHome(HomeSaveAction homeSaveAction, HomeSave homeSave);

    UiDashboardCallToAction.Home getFallbackHome();
}
