/*
 * Handle for resetting, clipping, transforming, counting and updating; SessionApi.createHandle
 * returns one, taking the same identifier operation and callback types that setIdentifier accepts.
 */
package o;

public interface RenderHandle {
  void reset();

  void setClip(Clip p0, boolean p1);

  void setIdentifier(BinaryOperation<? super Identifier, ? super Payload, Unit> p0, Callback<Unit> p1);

  void setMatrix(float[] p0);

  boolean isActive(long p0);

  long getCount(long p0, boolean p1);

  void setCount(long p0);

  void setPaddingOverride(PaddingOverride p0);

  void invalidate();

  void setValue(long p0);

  void setValue(Identifier p0, Payload p1);

  void setValue(float[] p0);

  void update();
}
