/*
 * ContextWrapper that serves theme lookups and styling from its own theme field when one is
 * present and otherwise falls back to the wrapped context. Resource and asset lookups read its
 * resources field.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

public class ThemeContextWrapper extends ContextWrapper {
    private static final Object LOCK = new Object();
    private Resources resources;
    private Resources.Theme theme;

    protected ThemeContextWrapper() {
        super(null);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public Resources.Theme getTheme() {
        // With no theme of its own, the base context's theme is returned.
        Resources.Theme theme = this.theme;
        return theme == null ? super.getTheme() : theme;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public void setTheme(int i) {
        Resources.Theme theme = this.theme;
        if (theme == null) {
            // Without a theme of its own, the style is applied through the superclass.
            super.setTheme(i);
        } else {
            // The style is applied to the existing theme with force set to true, so its attributes
            // override values already in that theme.
            theme.applyStyle(i, true);
        }
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public Resources getResources() {
        return this.resources;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public AssetManager getAssets() {
        // Assets come from this wrapper's resources field, not from the base context.
        return this.resources.getAssets();
    }

    // Returns the given context unchanged.
    public static Context unwrap(Context context) {
        return context;
    }
}
