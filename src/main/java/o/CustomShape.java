/*
 * Immutable shape description whose fields are set once in the constructor. createContent passes
 * this whole object, together with the given drawable host, layer and container, to a new
 * ShapeFlow, so each call yields a separate content item that shares one description.
 */
package o;

import android.graphics.Path;

public class CustomShape implements ShapeFactory {
   public final PathSource pathSource;
   public final Path.FillType fillType;
   public final PaintSpec paint;
   public final RectBounds bounds;
   public final ValueSpec firstValue;
   public final ValueSpec secondValue;
   public final String name;
   private final CachedValue firstCachedValue;
   private final CachedValue secondCachedValue;
   public final boolean hidden;

   /**
    * The parameters start with name, unlike the field order, so callers must pass arguments in
    * exactly this order.
    */
   public CustomShape(String name, PathSource pathSource, Path.FillType fillType, PaintSpec paint, RectBounds bounds, ValueSpec firstValue, ValueSpec secondValue, boolean hidden) {
      this.pathSource = pathSource;
      this.fillType = fillType;
      this.paint = paint;
      this.bounds = bounds;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.name = name;
      // Both cached values start null because the constructor takes no arguments for them.
      this.firstCachedValue = null;
      this.secondCachedValue = null;
      this.hidden = hidden;
   }

   @Override
   public final ContentItem createContent(LottieDrawableHost airlineDrawable, BaseLayer airlineLayer, ContentGroupContainer contentGroup) {
      // The shape passes itself, so the new ShapeFlow reads its settings from these final fields.
      return new ShapeFlow(airlineDrawable, airlineLayer, contentGroup, this);
   }
}
