/*
 * Casts each argument to a ThumbnailSizes.Request and hands it, with the stored sizes, to
 * ThumbnailSizes.handle.
 */
package o;

class ThumbnailSizeFunction implements UnaryFunction {
   private final ThumbnailSizes sizes;

   @Override
   public Object invoke(Object request) {
      return ThumbnailSizes.handle(this.sizes, (ThumbnailSizes.Request)request);
   }

   public ThumbnailSizeFunction(ThumbnailSizes sizes) {
      this.sizes = sizes;
   }
}
