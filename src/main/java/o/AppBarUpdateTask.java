/*
 * Runnable that, when run, prepares the host's layout coordinator and then dispatches that
 * coordinator together with the stored app bar layout through LayoutCoordinator.dispatch.
 */
package o;

final class AppBarUpdateTask implements Runnable {

    private final AppBarLayout appBarLayout;
    private final AppBarHost host;

    AppBarUpdateTask(AppBarHost host, AppBarLayout appBarLayout) {
        this.host = host;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final void run() {
        // prepare() runs first on the same coordinator instance that is then passed to dispatch.
        AppBarHost.coordinatorOf(this.host).prepare();
        LayoutCoordinator.dispatch(new Object[]{AppBarHost.coordinatorOf(this.host), this.appBarLayout}, 1462607731, -1462607727, System.identityHashCode(AppBarHost.coordinatorOf(this.host)));
    }
}
