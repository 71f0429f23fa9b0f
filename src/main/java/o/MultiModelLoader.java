/*
 * Combines several model loaders into one. buildLoadData asks every loader that handles the model
 * for load data, gathers the fetchers under one key and wraps them in a MultiFetcher. MultiFetcher
 * starts the fetchers one at a time and acts as their callback. A null result or a failure moves
 * it to the next fetcher, with failures collected in a pooled list. The caller is told of failure
 * only after the last fetcher fails, and then receives every collected exception. cleanup returns
 * the list to the pool and cleans up every fetcher.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;

class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    private final WebViewNetworkEventProcessor.Pool<java.util.List<Throwable>> listPool;
    private final java.util.List<ModelLoader<Model, Data>> modelLoaders;

    MultiModelLoader(java.util.List<ModelLoader<Model, Data>> modelLoaders,
            WebViewNetworkEventProcessor.Pool<java.util.List<Throwable>> listPool) {
        this.modelLoaders = modelLoaders;
        this.listPool = listPool;
    }

    @Override // o.ModelLoader
    public final ModelLoader.LoadData<Data> buildLoadData(Model model, int width, int height, Options options) {
        int size = this.modelLoaders.size();
        java.util.List<DataFetcher<Data>> fetchers = new ArrayList<>(size);
        ModelLoader.LoadData loadData = null;
        Key key = null;
        // A loader that handles the model but returns null adds nothing, and the key comes from
        // the last loader that returned data; e.g. A gives k1, B does not handle the model and C
        // gives k3, so the result has key k3 and the fetchers of A and C.
        for (int i = 0; i < size; i++) {
            ModelLoader<Model, Data> modelLoader = this.modelLoaders.get(i);
            if (modelLoader.handles(model)) {
                ModelLoader.LoadData<Data> buildLoadData = modelLoader.buildLoadData(model, width, height, options);
                if (buildLoadData != null) {
                    key = buildLoadData.sourceKey;
                    fetchers.add(buildLoadData.fetcher);
                }
            }
        }
        // With no fetchers the result is null, the same as from a loader that cannot load this
        // model.
        if (!fetchers.isEmpty() && key != null) {
            loadData = new ModelLoader.LoadData(key, new MultiFetcher(fetchers, this.listPool));
        }
        return loadData;
    }

    @Override // o.ModelLoader
    public final boolean handles(Model model) {
        // Returns true at the first loader that handles the model; an empty loader list gives
        // false.
        for (ModelLoader<Model, Data> modelLoader : this.modelLoaders) {
            if (modelLoader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{modelLoaders=" + Arrays.toString(this.modelLoaders.toArray()) + '}';
    }

    /** Tries each fetcher in turn until one delivers data. */
    static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        private DataFetcher.DataCallback<? super Data> callback;
        /**
         * Index of the fetcher now running; it only moves forward, from 0 up to size - 1.
         */
        private int currentIndex;
        /**
         * Pooled list of the failures from fetchers tried so far; it is null before loadData and
         * after cleanup.
         */
        private java.util.List<Throwable> exceptions;
        private final java.util.List<DataFetcher<Data>> fetchers;
        /**
         * Set by cancel and checked after each start and before advancing, so a cancelled load
         * starts no further fetcher.
         */
        private boolean isCancelled;
        private final WebViewNetworkEventProcessor.Pool<java.util.List<Throwable>> listPool;
        private Priority priority;

        MultiFetcher(java.util.List<DataFetcher<Data>> fetchers,
                WebViewNetworkEventProcessor.Pool<java.util.List<Throwable>> listPool) {
            this.listPool = listPool;
            // An empty list is rejected, so getDataClass and getDataSource can read index 0.
            if (!fetchers.isEmpty()) {
                this.fetchers = fetchers;
                this.currentIndex = 0;
                return;
            }
            throw new IllegalArgumentException("Must not be empty.");
        }

        @Override // o.DataFetcher
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            // A new list is taken from the pool on each start, including each retry made by
            // startNextOrFail.
            this.exceptions = this.listPool.acquire();
            // This object is the fetcher's callback, so the result comes back through onDataReady
            // or onLoadFailed.
            this.fetchers.get(this.currentIndex).loadData(priority, this);
            // If cancel ran while the fetcher was starting, it is repeated so that the fetcher
            // just started is cancelled too.
            if (this.isCancelled) {
                cancel();
            }
        }

        @Override // o.DataFetcher
        public final void cleanup() {
            java.util.List<Throwable> list = this.exceptions;
            if (list != null) {
                this.listPool.release(list);
            }
            this.exceptions = null;
            for (DataFetcher<Data> dataFetcher : this.fetchers) {
                dataFetcher.cleanup();
            }
        }

        @Override // o.DataFetcher
        public final void cancel() {
            this.isCancelled = true;
            for (DataFetcher<Data> dataFetcher : this.fetchers) {
                dataFetcher.cancel();
            }
        }

        @Override // o.DataFetcher
        public final Class<Data> getDataClass() {
            // Taken from the first fetcher, whichever fetcher is running.
            return this.fetchers.get(0).getDataClass();
        }

        @Override // o.DataFetcher
        public final DataSource getDataSource() {
            return this.fetchers.get(0).getDataSource();
        }

        @Override // o.DataFetcher.DataCallback
        public final void onDataReady(Data data) {
            // A null result counts as a miss rather than a success and moves on to the next
            // fetcher.
            if (data != null) {
                this.callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override // o.DataFetcher.DataCallback
        public final void onLoadFailed(Exception e) {
            java.util.List<Throwable> exceptions = this.exceptions;
            // exceptions is null if loadData has not run or cleanup already ran; a failure then
            // throws instead of being recorded.
            if (exceptions == null) {
                throw new NullPointerException("Argument must not be null");
            }
            exceptions.add(e);
            startNextOrFail();
        }

        private void startNextOrFail() {
            // Once cancelled, nothing more is started or reported.
            if (!this.isCancelled) {
                // With 3 fetchers, a failure at 0 moves to 1, a failure at 1 moves to 2, and a
                // failure at 2 reports failure because 2 < 2 is false.
                if (this.currentIndex < this.fetchers.size() - 1) {
                    this.currentIndex++;
                    loadData(this.priority, this.callback);
                    return;
                }
                if (this.exceptions == null) {
                    throw new NullPointerException("Argument must not be null");
                }
                // The exceptions are copied into a new ArrayList, so releasing the pooled list
                // later does not empty the one given to the caller.
                this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(this.exceptions)));
            }
        }
    }
}
