/*
 * Holds one parsed animation: layers and a keyed layer map, precomps, images, glyphs, fonts,
 * markers, bounds, frame range and scale. Apart from styles and warnings, every field is public
 * and set from outside; findMarker needs markers and getScaledImages needs images to be non-null.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.HashSet;

public class LottieComposition {

    public final StyleRegistry styles = new StyleRegistry();
    public final HashSet<String> warnings = new HashSet<>();

    public java.util.Map<String, BitmapMetadata> images;

    public IndexedList<GlyphAsset> glyphs;
    public java.util.Map<String, java.util.List<LayerModel>> precomps;

    public Rect bounds;
    public float dpScale;
    public float frameRate;
    public float startFrame;
    public float endFrame;

    public int layerCount;
    public int markerCount;
    public java.util.List<FrameMarker> markers;
    public java.util.List<LayerModel> layers;
    public KeyedList<LayerModel> layerMap;
    public java.util.Map<String, FontAsset> fontAssets;

    public boolean enabled;
    public int skippedCount=0;

    
    
    
    /**
     * Scans markers in order and returns the first whose name matches ignoring case, as stored or
     * minus one trailing carriage return, else null; e.g. "Intro\r" matches "intro".
     */
    public final FrameMarker findMarker(String marker_name){
        int len = this.markers.size();
        for (int i = 0; i < len; i = i + 1) {
            FrameMarker marker = this.markers.get(i);
            if (marker.name.equalsIgnoreCase(marker_name))
                return marker;
            // Also match names that end with a carriage return
            if (marker.name.endsWith("\r")) {
                String str = marker.name;
                String str2 = str.substring(0, str.length() - 1);
                if (str2.equalsIgnoreCase(marker_name))
                    return marker;
            }
        }
        return null;
    }
    /**
     * When FloatParser's screen scale differs from dpScale, replaces each entry in the same map
     * with one sized by dpScale over the new scale, truncated to int, resizing any loaded bitmap;
     * e.g. dpScale 2, scale 3 turns 300x150 into 200x100.
     */
    public final java.util.Map<String, BitmapMetadata> getScaledImages(){
        float f = FloatParser.screenScale();
        if (f != this.dpScale)
            for (java.util.Map.Entry<String, BitmapMetadata> entry : this.images.entrySet()) {
                java.util.Map<String, BitmapMetadata> images = this.images;
                String str = entry.getKey();
                BitmapMetadata asset = entry.getValue();
                float f2 = this.dpScale / f;
                BitmapMetadata scaled = new BitmapMetadata((int)(asset.width * f2), (int)(asset.height * f2), asset.assetId, asset.fileName, asset.dirName);
                Bitmap bitmap = asset.bitmap;
                if (bitmap != null)
                    scaled.bitmap = Bitmap.createScaledBitmap(bitmap, scaled.width, scaled.height, true);
                images.put(str, scaled);
            }
        // Storing the new scale makes repeat calls at an unchanged scale return the map as is.
        this.dpScale = f;
        return this.images;
    }
    @Override
    public String toString(){
        // Header line followed by each layer's description, indented by one tab.
        StringBuilder str = new StringBuilder("LottieComposition:\n");
        for (LayerModel layerModel : this.layers)
            str.append(layerModel.describe("\t"));
        return str.toString();
    }
}
