/*
 * Converts between px, dp and sp using density and font scale read from the pacer's startCurve
 * Scale on every call. The constructor installs DefaultPacer.INSTANCE, and because pacer is a
 * public field, replacing it changes all later conversions. Several conversions are handed to the
 * ScaleConversions and SizeConversions helpers.
 */
package o;

public final class DensityScale implements Scale {

  public CurveHolder curveHolder;
  public Pacer pacer;

  @Override
  public final float toDpFromSp(long unit) {
    return ScaleConversions.toDpFromSp(this, unit);
  }

  @Override
  public final long toDpLong(long sp) {
    return SizeConversions.toDpLong(this, sp);
  }

  @Override
  public final float toDp(float px) {
    // Divides by density without a zero check; for example 30 px at density 2 gives 15 dp.
    return DpValues.of(px / this.getDensity());
  }

  @Override
  public final float toDp(int px) {
    return DpValues.of((float)px / this.getDensity());
  }

  @Override
  public final float toPx(float dp) {
    return dp * this.getDensity();
  }

  @Override
  public final long roundToPxLong(float value) {
    return this.toPxLong(this.toDp(value));
  }

  @Override
  public final long toPxLong(float value) {
    return ScaleConversions.toPxLong(this, value);
  }

  @Override
  public final float toSp(long unit) {
    return SizeConversions.toSp(this, unit);
  }

  @Override
  public final long toSpLong(long sp) {
    return SizeConversions.toSpLong(this, sp);
  }

  @Override
  public final int roundToPx(float value) {
    float px = this.toPx(value);
    // Either infinity maps to Integer.MAX_VALUE, and Math.round turns NaN into 0; otherwise it
    // rounds to nearest, so 1.5 dp at density 2 gives 3.
    return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
  }

  @Override
  public final float getDensity() {
    return this.pacer.startCurve().getDensity();
  }

  @Override
  public final float getFontScale() {
    return this.pacer.startCurve().getFontScale();
  }

  public DensityScale() {
    Pacer pacer = (Pacer) DefaultPacer.INSTANCE;
    this.pacer = pacer;
  }
}
