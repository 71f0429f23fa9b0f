/*
 * Builds one shared instance lazily from a context and caches it in a static field. A class-level
 * lock makes concurrent first calls create it only once, and later calls return the cached
 * instance whatever context they pass.
 */
package o;

import android.content.Context;

public final class setOnItemSelectedListener {
    private static MaterialAutoCompleteTextView onActivityResized = null;

    public static MaterialAutoCompleteTextView onActivityLayout(Context context) {
        MaterialAutoCompleteTextView materialAutoCompleteTextView;
        synchronized (setOnItemSelectedListener.class) {
            if (onActivityResized == null) {
                setDropDownBackgroundTint builder = new setDropDownBackgroundTint((byte) 0);
                // The application context is used when there is one, and the caller's context only
                // when it returns null.
                builder.ICustomTabsCallback = new StartCompoundLayout(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                StartCompoundLayout startCompoundLayout = builder.ICustomTabsCallback;
                // This check runs straight after the assignment, so it only fails if the
                // constructor produced null.
                if (startCompoundLayout == null) {
                    throw new IllegalStateException(String.valueOf(StartCompoundLayout.class.getCanonicalName()).concat(" must be set"));
                }
                onActivityResized = new setBoxStrokeWidthFocused(startCompoundLayout);
            }
            materialAutoCompleteTextView = onActivityResized;
        }
        return materialAutoCompleteTextView;
    }
}
