/*
 * Android LineHeightSpan that resizes each line's font metrics to a target height, splitting the
 * added or removed space between top and bottom by topRatio, or by the font's ascent share when
 * topRatio is -1. The split is computed from the first metrics seen and cached; later calls only
 * copy cached values. The span's first line may keep its original top and its last line its
 * original bottom when trimTop or trimBottom is set, while inner edges always get the padded
 * values.
 */
package o;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {

  public final boolean isTrimBottom() {
    return this.trimBottom;
  }

  private final int startIndex;
  private final int endIndex;
  private final boolean trimTop;
  public final boolean trimBottom;
  public final float lineHeight;
  public final float topRatio;
  private int topCache;
  private int bottomPad;
  private int paddedDescent;
  private int finalDescent;
  public int topDelta;
  public int bottomDelta;

  @Override
  public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
    // Zero or negative metric height is left untouched.
    if (fm.descent - fm.ascent <= 0) return;
    boolean topChanged = start == this.startIndex;
    boolean bottomChanged = end == this.endIndex;
    // A line that is both first and last with both edges trimmed keeps its own metrics.
    if (topChanged && bottomChanged && this.trimTop && this.trimBottom) return;
    // Integer.MIN_VALUE means unset; only topCache is tested, and all four cached values are
    // filled together here.
    if (this.topCache == Integer.MIN_VALUE) {
      int lineHeight = fm.descent - fm.ascent;
      int targetLineHeight = (int) ((float) Math.ceil(this.lineHeight));
      int padding = targetLineHeight - lineHeight;
      // Example: ascent -8, descent 2, lineHeight 13.2 gives height 10, target 14, padding 4 and
      // ratio 0.8, so the bottom gains ceil(4 × 0.2) = 1 and the top gains 3.
      float ratio = this.topRatio == -1.0F ? Math.abs((float)fm.ascent) / (float)(fm.descent - fm.ascent) : this.topRatio;
      // When shrinking (padding at most 0), the ratio itself, not 1 minus it, sets how much the
      // descent changes.
      float paddingToUse = padding <= 0 ? (float) Math.ceil((float)padding * ratio) : (float) Math.ceil((float)padding * (1 - ratio));
      this.paddedDescent = fm.descent + (int) paddingToUse;
      // bottomPad is the ascent that makes the padded line exactly the target height; in the
      // example 3 - 14 = -11.
      this.bottomPad = this.paddedDescent - targetLineHeight;
      this.topCache = this.trimTop ? fm.ascent : this.bottomPad;
      this.finalDescent = this.trimBottom ? fm.descent : this.paddedDescent;
      // How far the first line's top and last line's bottom moved; the example without trimming
      // gives 3 and 1.
      this.topDelta = fm.ascent - this.topCache;
      this.bottomDelta = this.finalDescent - fm.descent;
    }

    // Lines that are neither first nor last always get bottomPad and paddedDescent, which is
    // exactly the target height.
    fm.ascent = topChanged ? this.topCache : this.bottomPad;
    fm.descent = bottomChanged ? this.finalDescent : this.paddedDescent;
  }



  public TopRatioLineHeightSpan(float lineHeight, int start, int end, boolean trimTop, boolean trimBottom, float topRatio) {
    this.lineHeight = lineHeight;
    // The start argument is not used; the span always starts at index 0
    this.startIndex = 0;
    this.endIndex = end;
    this.trimTop = trimTop;
    this.trimBottom = trimBottom;
    this.topRatio = topRatio;
    this.topCache = Integer.MIN_VALUE;
    this.bottomPad = Integer.MIN_VALUE;
    this.paddedDescent = Integer.MIN_VALUE;
    this.finalDescent = Integer.MIN_VALUE;
    boolean bound;
    if (0.0F <= topRatio) {
      if (topRatio <= 1.0F) {
        bound = true;
      } else {
        bound = false;
      }
    } else {
      bound = false;
    }

    // Only [0, 1] or exactly -1 are accepted; 1.5 or -0.5 throw.
    if (!bound && topRatio != -1.0F) {
      throw new IllegalStateException("topRatio should be in [0..1] range or -1");
    }
  }
}
