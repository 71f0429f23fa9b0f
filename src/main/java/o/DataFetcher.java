/*
 * Contract for asynchronous loading: loadData reports success or failure through DataCallback, and
 * cleanup and cancel end a load.
 */
package o;

public interface DataFetcher<T> {

    void loadData(LoadPriority priority, DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    DataOrigin getDataSource();

    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
