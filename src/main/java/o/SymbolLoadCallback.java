/*
 * Passes a finished symbol load to the dispatcher, together with the headers and options captured
 * at construction.
 */
package o;

public final class SymbolLoadCallback implements SymbolLoadListener {
    private SymbolDispatcher dispatcher;
    private RequestHeaders headers;
    private RequestOptions options;

    public SymbolLoadCallback(SymbolDispatcher dispatcher, RequestHeaders headers, RequestOptions options) {
        this.dispatcher = dispatcher;
        this.headers = headers;
        this.options = options;
    }

    @Override
    public final void onComplete(SymbolFile symbolFile, Exception exc) {
        // When no file arrived, null data is passed along with whatever exception was given.
        this.dispatcher.dispatch(this.headers, symbolFile != null ? symbolFile.getData() : null, exc, this.options);
    }
}
