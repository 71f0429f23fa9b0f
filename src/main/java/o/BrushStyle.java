/*
 * Holds a shader brush plus an alpha as a foreground style. It reports the brush for painting and
 * hands merging to StyleMerger. Equality and hashing depend on both the brush and the alpha.
 */
package o;

public final class BrushStyle implements ForegroundStyle {
   public final ShaderBrush value;
   private final float alpha;

   public final ShaderBrush getValue() {
      return this.value;
   }

   @Override
   public final float alpha() {
      return this.alpha;
   }

   @Override
   public final long color() {
      ColorValue.Companion companion = ColorValue.Companion;
      return ((ColorValue.Companion) null).unspecified();
   }

   @Override
   public final PaintBrush brush() {
      return (PaintBrush) this.value;
   }

   @Override
   public final ForegroundStyle orElse(ValueProvider other) {
      // Calls the provider only when this style equals the Unspecified singleton; otherwise it
      // returns itself and never invokes the provider.
      return Checks.equal(this, ForegroundStyle.Unspecified.INSTANCE) ? (ForegroundStyle) other.invoke() : this;
   }

   public final String toString() {
      return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ')';
   }

   @Override
   public final ForegroundStyle merge(ForegroundStyle other) {
      return StyleMerger.merge((ForegroundStyle) this, other);
   }

   /**
    * Combines the brush hash with the alpha bits; a brush hash of 1 with alpha 1.0f gives 31 +
    * 1065353216 = 1065353247.
    */
   public final int hashCode() {
      int valueHash = this.value.hashCode();
      return valueHash * 31 + Float.floatToIntBits(this.alpha);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BrushStyle)) {
         return false;
      } else {
         BrushStyle that = (BrushStyle) other;
         if (!Checks.equal(this.value, (((BrushStyle) other).value))) {
            return false;
         } else {
            // Float.compare agrees with the bit-based hash: NaN equals NaN, while 0.0f and -0.0f
            // differ.
            return Float.compare(this.alpha, that.alpha) == 0;
         }
      }
   }

   public BrushStyle(ShaderBrush value, float alpha) {
      this.value = value;
      this.alpha = alpha;
   }
}
