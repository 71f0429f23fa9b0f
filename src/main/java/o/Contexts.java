/*
 * Finds the Application behind a Context by following getBaseContext through each ContextWrapper
 * layer.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public final class Contexts {
    // Unwraps ContextWrappers until an Application is found.
    public static Application findApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        while (current instanceof ContextWrapper) {
            // A base that is null or not a ContextWrapper ends the loop and leads to the
            // IllegalStateException below.
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }
}
