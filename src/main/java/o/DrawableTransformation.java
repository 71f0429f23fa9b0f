/*
 * Lets a Bitmap transformation apply to Drawables. The drawable is converted to a bitmap resource
 * using Glide's bitmap pool, the wrapped transformation runs on it, and the result is wrapped as a
 * lazily created bitmap drawable. Equality, hashing and the disk cache key all delegate to the
 * wrapped transformation. As a result, two wrappers that differ only in throwOnFailure compare
 * equal and share cache keys.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public class DrawableTransformation implements Transformation<Drawable> {

  private final Transformation<Bitmap> bitmapTransformation;

  /**
   * Chooses between failing with an exception and returning the original resource unchanged when
   * the drawable cannot become a bitmap.
   */
  private final boolean throwOnFailure;

  public DrawableTransformation(
      Transformation<Bitmap> bitmapTransformation, boolean throwOnFailure) {
    this.bitmapTransformation = bitmapTransformation;
    this.throwOnFailure = throwOnFailure;
  }

  @Override
  public final Resource<Drawable> transform(Context context, Resource<Drawable> resource,
      int outWidth,int outHeight)
  {
    Pool pool = com.bumptech.glide.Glide.get(context).bitmapPool;

    final Drawable drawable = resource.get();

    Resource<Bitmap> bitmapResource =
        DrawableToBitmap.convert(pool, drawable, outWidth, outHeight);
    // A null result means the drawable could not be converted to a bitmap.
    if (bitmapResource == null) {
      if (throwOnFailure) {
        throw new IllegalArgumentException(
            "Unable to convert " + drawable + " to a Bitmap");
      }
      return resource;
    }
    Resource<Bitmap> transformed = bitmapTransformation.transform(
        context, bitmapResource, outWidth, outHeight);
    // If the transformation returned the converted bitmap unchanged, that intermediate bitmap is
    // recycled and the original drawable resource is returned, so no new drawable wraps it.
    if (transformed.equals(bitmapResource)) {
      transformed.recycle();
      return resource;
    }
    Resources resources = context.getResources();
    if (transformed == null) {
      return null;
    }
    return (Resource<Drawable>) (Resource) new LazyBitmapDrawableResource(resources, transformed);
  }

  @Override
  public boolean equals(Object o) {
    // throwOnFailure is not compared, matching hashCode, which also uses only the wrapped
    // transformation.
    if (o instanceof DrawableTransformation) {
      DrawableTransformation other = (DrawableTransformation) o;
      return bitmapTransformation.equals(other.bitmapTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return bitmapTransformation.hashCode();
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    bitmapTransformation.updateDiskCacheKey(messageDigest);
  }
}
