/*
 * A pass-through loader: the constructor rejects a null repository, and load hands its key and
 * callback to the repository's fetch and returns whatever that returns.
 */
package o;

public final class CallbackGroup implements ActionLoader {
    private final ActionRepository delegate;

    @Injected
    public CallbackGroup(ActionRepository repository) {
        Utility.checkParameter(repository, "");
        this.delegate = repository;
    }

    @Override
    public final Object load(String key, ResumeCallback<? super Result<? extends ActionLoader.Failure, VoidValue>> callback) {
        return this.delegate.fetch(key, callback);
    }
}
