/*
 * Thin static wrappers around framework calls: setting a Configuration's color mode, creating a
 * RenderNode or NotificationChannel, and getting an activity's back-invocation dispatcher.
 */
package o;

import android.app.Activity;

import android.app.NotificationChannel;
import android.content.res.Configuration;
import android.graphics.RenderNode;
import android.window.OnBackInvokedDispatcher;

public final class PlatformApi
{
    public static void setColorMode(final Configuration configuration, final int colorMode) {
        configuration.colorMode = colorMode;
    }
    
    /**
     * The string is the node's name, which the framework uses for debugging.
     */
    public static RenderNode createRenderNode(final String s) {
        return new RenderNode(s);
    }
    
    public static NotificationChannel createNotificationChannel(final String s, final CharSequence charSequence, final int n) {
        return new NotificationChannel(s, charSequence, n);
    }
    
    public static OnBackInvokedDispatcher dispatcherOf(final Activity host) {
        return host.getOnBackInvokedDispatcher();
    }
}
