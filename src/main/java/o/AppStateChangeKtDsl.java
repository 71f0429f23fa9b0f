/*
 * Abstract closeable handle whose close delegates to the resource its subclass returns. A nested
 * factory interface first takes a Context and then produces an instance.
 */
package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@edit
public abstract class AppStateChangeKtDsl implements Closeable {
    AppStateChangeKtDsl() {
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        extraCallbackWithResult().close();
    }

    abstract clearInsertionMutation extraCallbackWithResult();

    public abstract setSchemaVersionBytes onActivityLayout();

    interface ICustomTabsCallback {
        ICustomTabsCallback ICustomTabsCallback(Context context);

        AppStateChangeKtDsl extraCallbackWithResult();
    }
}
