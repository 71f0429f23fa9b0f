/*
 * Task that, when executed, builds a background uploader from the injected context and factory and
 * enqueues two fixed prefetch tags on it, in order.
 */
package o;

import android.content.Context;

public final class PrefetchAction implements Task {
    private final Context context;
    private final UploaderFactory factory;

    @InjectConstructor
    public PrefetchAction(Context context, UploaderFactory factory) {
        this.context = context;
        this.factory = factory;
    }

    @Override
    public final void execute() {
        // A new uploader is created on each execute call rather than kept between runs.
        BackgroundUploader uploader = UploaderProvider.createUploader(this.context, this.factory);
        String[] tags = {"it.prima.prefetch_saved_quotes", "it.prima.prefetch_saved_quotes_payment_methods"};
        // The bound of 2 matches the length of the tags array.
        for (int i = 0; i < 2; i++) {
            uploader.enqueue(tags[i]);
        }
    }
}
