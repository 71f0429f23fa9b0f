/*
 * Abstract base that applies a key-dependent Shader and a float value to a setRootAlpha target. It
 * keeps the last created Shader and its key, so the subclass's createShader runs only for a new
 * key.
 */
package o;

import android.graphics.Shader;

public abstract class setPageMarginDrawable extends o.getTrimPathEnd {
    private Shader extraCallbackWithResult;
    private long cachedShaderKey;

    public setPageMarginDrawable() {
        super(null);
        this.cachedShaderKey = o.setColorScheme.extraCallback.onActivityLayout();
    }

    @Override
    public final void ICustomTabsCallback(final long key, final o.setRootAlpha target, final float value) {
        Shader shader = this.extraCallbackWithResult;
        // The shader is only recreated when the key changes.
        if ((shader == null) || (!o.setColorScheme.extraCallbackWithResult(this.cachedShaderKey, key))) {
            // Keys for which setColorScheme.onMessageChannelReady is true get no shader. The cache
            // is cleared and its key reset to the value the constructor uses.
            if (o.setColorScheme.onMessageChannelReady(key)) {
                this.extraCallbackWithResult = shader = null;
                this.cachedShaderKey = o.setColorScheme.extraCallback.onActivityLayout();
            } else {
                this.extraCallbackWithResult = shader = this.createShader(key);
                this.cachedShaderKey = key;
            }
        }
        // Each target property is written only when it differs from the wanted value, so repeated
        // calls with the same input leave the target untouched.
        if (!o.setTrimPathEnd.onActivityResized(target.ICustomTabsCallback(), o.setTrimPathEnd.onActivityLayout.onActivityLayout())) {
            target.onActivityLayout(o.setTrimPathEnd.onActivityLayout.onActivityLayout());
        }
        if (!o.getGroupOfPlatformPermission.onActivityResized(target.getShader(), shader)) {
            target.setShader(shader);
        }
        if (target.extraCallback() == value) return;
        target.ICustomTabsCallback(value);
    }

    public abstract Shader createShader(final long key);
}
