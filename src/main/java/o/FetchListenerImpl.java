/*
 * Routes a finished fetch to the sink. Errors are passed on with a null result, and cached configs
 * are read and delivered at once. Otherwise a LoadTask is queued on the loader's store, which
 * later delivers the result.
 */
package o;

public final class FetchListenerImpl implements FetchListener {
   private Loader loader;
   private ResultSink sink;
   private Key key;

   @Override
   public final void onComplete(Batch batch, Exception error) {
      Loader loader = this.loader;
      ResultSink sink = this.sink;
      Key key = this.key;
      if (error != null) {
         sink.deliver(null, error);
      } else if (!loader.config.cached) {
         loader.store.load(key, new LoadTask(loader, key, batch, sink));
      } else {
         sink.deliver(loader.read(key, batch, false), null);
      }

   }

   public FetchListenerImpl(Loader loader, ResultSink sink, Key key) {
      this.loader = loader;
      this.sink = sink;
      this.key = key;
   }
}
