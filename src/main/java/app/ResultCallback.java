package app;

/** A straightforward callback interface. */
public interface ResultCallback<TResult> {

    /**
     * Called with the result.
     *
     * @param result Result object of type TResult
     */
    void onResult(TResult result);
}
