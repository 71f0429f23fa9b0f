/*
 * When the view reports ready, posts a ReadyRunnable holding this poster to the handler of the
 * holder's view.
 */
package o;

final class ReadyPoster implements ViewCallbacks.Ready {
    final ViewHolder holder;

    ReadyPoster(ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onReady() {
        HandlerProvider.getHandler(this.holder.view).post(new ReadyRunnable(this));
    }
}
