/*
 * Holds what font loading needs: an asset source, a delegate, and typeface caches keyed by a
 * string pair or by name, which start empty. The default font file extension is ".ttf".
 */
package o;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {
    public final AssetManager assets;
    public FontAssetDelegate delegate;
    public String defaultFontFileExtension = ".ttf";
    public final Map<MutablePair<String>, Typeface> fontsByKey = new HashMap<>();
    public final Map<String, Typeface> fontsByName = new HashMap<>();
    public final MutablePair<String> tempKey = new MutablePair<>();

    public FontAssetManager(Drawable.Callback callback, FontAssetDelegate delegate) {
        this.delegate = delegate;
        // Assets can only be reached through a View's context; any other callback leaves assets
        // null after logging a warning.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }
}
