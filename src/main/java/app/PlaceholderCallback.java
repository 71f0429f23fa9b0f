/*
 * Wraps each result it receives in a new result holder and delivers that holder to the target. The
 * owner parameter is not kept.
 */
package app;

final class PlaceholderCallback extends ResultCallback {
    final app.ResultTarget target;

    PlaceholderCallback(CallbackOwner owner, app.ResultTarget target) {
    
        this.target = target;
    }

    @Override  //ResultCallback
    public final void onResult(app.CallbackResult result) {
        app.ResultHolder holder = new app.ResultHolder(result);
        this.target.deliver(holder);
    }
}
