/*
 * Result listener that ignores the delivered result and asks the stored ListRefresher to refresh.
 */
package o;

public final class AppInfoHandler implements ResultListener {
    private ListRefresher refresher;

    public AppInfoHandler(ListRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void onResult(Object result) {
        ListRefresher refresher = this.refresher;
        refresher.refresh();
    }
}
