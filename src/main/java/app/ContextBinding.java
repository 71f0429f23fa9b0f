/*
 * Exposes a current BindingState and receives bind and unbind calls with an Android Context.
 */
package app;

import android.content.Context;

public interface ContextBinding {
    BindingState current();

    void bind(Context context);

    void unbind(Context context);
}
