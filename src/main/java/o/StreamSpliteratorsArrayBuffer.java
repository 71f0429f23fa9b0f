/*
 * Injection target that receives a HomeStandaloneQuotePreviewActivity; StreamShape.inject calls
 * it.
 */
package o;

public interface StreamSpliteratorsArrayBuffer {
    public void extraCallbackWithResult(it.prima.feature.quotation.home.standalone.HomeStandaloneQuotePreviewActivity activity);
}
