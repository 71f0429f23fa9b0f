/*
 * Adapts a Callback to ResultListener by passing each result and its version unchanged to the
 * wrapped callback.
 */
package o;

final class ResultForwarder<E> implements ResultListener {
    public final Callback<Item<? extends E>> delegate;
    
    @Override
    public final void onResult(Request<?> result, int version) {
        this.delegate.onResult(result, version);
    }
    
    public ResultForwarder(Callback<? super Item<? extends E>> delegate) {
        // The cast through the raw type lets a callback of any supertype be stored in the narrower
        // field type.
        this.delegate = (Callback<Item<? extends E>>)(Callback)delegate;
    }
}
