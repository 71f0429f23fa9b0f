/*
 * Adapts the four SrmJsonPayloadserializer callbacks onto the onActivityResized_4 object of a
 * RecyclerView.extraCallbackWithResult. Each call passes its arguments on unchanged to a method
 * with a different name. The field is read again on every call, so the object currently stored
 * there receives it.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public final class getSingletonThreadExecutorService implements SrmJsonPayloadserializer {
    private final RecyclerView.extraCallbackWithResult callback;

    public getSingletonThreadExecutorService(RecyclerView.extraCallbackWithResult target) {
        this.callback = target;
    }

    @Override // o.SrmJsonPayloadserializer
    public final void extraCallback(int first, int second) {
        this.callback.onActivityResized_4.ICustomTabsCallback(first, second);
    }

    @Override // o.SrmJsonPayloadserializer
    public final void extraCallbackWithResult(int first, int second) {
        this.callback.onActivityResized_4.onActivityResized(first, second);
    }

    @Override // o.SrmJsonPayloadserializer
    public final void onActivityLayout(int first, int second) {
        this.callback.onActivityResized_4.extraCallbackWithResult(first, second);
    }

    @Override // o.SrmJsonPayloadserializer
    public final void onActivityLayout(int first, int second, Object argument) {
        // The extra argument is passed through as it is, together with both ints.
        this.callback.onActivityResized_4.onActivityLayout(first, second, argument);
    }
}
