/*
 * Clips content to its own bounds widened by a fixed 30 dp margin on one axis, so drawing can
 * spill past the edges along that axis only. Both clip modifiers are built once and shared. select
 * appends the one that matches the scroll orientation to the modifier it is given.
 */
package app;

public final class ScrollableClip {

   /**
    * Kept in dp and turned into pixels with the density passed to each outline call, so the margin
    * follows screen density.
    */
   private static final float THRESHOLD = DpValue.of(30.0F);
   // Clips to the bounds widened by the threshold above and below
   private static final UiModifier TOP_MODIFIER = LayerModifiers.graphicsLayer((UiModifier) UiModifier.Companion,
         0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, new ClipShape() {
      @Override
      public final ShapeOutline createOutline(long size, Direction direction, ScreenDensity density) {
         // At density 2 the 30 dp threshold is 60 px, so a 100 by 200 size gives bounds from (0,
         // -60) to (100, 260).
         float overflow = density.toPx(ScrollableClip.getThreshold());
         float width = SizeValues.width(size);
         float height = SizeValues.height(size);
         Bounds bounds = new Bounds(0.0F, -overflow, width, height + overflow);
         return new ShapeOutline.RectOutline(bounds);
      }
   }, true, 0L, 0L, 0, 124927);
   // Clips to the bounds widened by the threshold left and right
   private static final UiModifier START_MODIFIER = LayerModifiers.graphicsLayer((UiModifier) UiModifier.Companion,
         0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, new ClipShape() {
      @Override
      public final ShapeOutline createOutline(long size, Direction direction, ScreenDensity density) {
         // Same conversion as above, applied on the x axis: 100 by 200 at density 2 gives bounds
         // from (-60, 0) to (160, 200).
         float overflow = density.toPx(ScrollableClip.getThreshold());
         float width = SizeValues.width(size);
         float height = SizeValues.height(size);
         Bounds bounds = new Bounds(-overflow, 0.0F, width + overflow, height);
         return new ShapeOutline.RectOutline(bounds);
      }
   }, true, 0L, 0L, 0, 124927);

   public static final float getThreshold() {
      return THRESHOLD;
   }

   public static final UiModifier select(UiModifier modifier, ScrollOrientation orientation) {
      UiModifier clip;
      // Vertical picks START_MODIFIER, which widens left and right. Any other orientation, null
      // included, picks TOP_MODIFIER, which widens top and bottom.
      if(orientation == ScrollOrientation.Vertical) {
         clip = START_MODIFIER;
      } else {
         clip = TOP_MODIFIER;
      }

      return modifier.then(clip);
   }
}
