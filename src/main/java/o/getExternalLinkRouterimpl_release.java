/*
 * Acts as a listener that ignores the value it receives and, on each call, invokes
 * onActivityResized on the repository passed to its constructor.
 */
package o;

public final class getExternalLinkRouterimpl_release implements findDirectChild {
    private getWebsiteLinksRepositoryimpl_release onActivityLayout;

    public getExternalLinkRouterimpl_release(getWebsiteLinksRepositoryimpl_release repository) {
        this.onActivityLayout = repository;
    }

    @Override
    public final void extraCallbackWithResult(Object value) {
        this.onActivityLayout.onActivityResized();
    }
}
