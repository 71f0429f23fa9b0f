/*
 * Value holder for a FontTypeface that passes false and null to its base class; equality, hash
 * code and string form depend only on the typeface, compared through NullChecks.areEqual.
 */
package o;

public final class LoadedFontFamily extends BaseFontFamily {
  private FontTypeface typeface;

  public final FontTypeface getTypeface() {
    return typeface;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LoadedFontFamily)) {
      return false;
    }
    if (!NullChecks.areEqual(typeface, ((LoadedFontFamily) other).typeface)) {
      return false;
    }
    return true;
  }

  /**
   * hash starts at 0, so the result is just the typeface's own hashCode.
   */
  @Override public final int hashCode() {
    int hash = 0;
    Object obj = typeface;
    return (hash * 31) + obj.hashCode();
  }

  @Override public final String toString() {
    return new StringBuilder("LoadedFontFamily(typeface=").append(typeface).append(')').toString();
  }

  protected LoadedFontFamily(FontTypeface typeface) {
    super(false, null);
    this.typeface = typeface;
  }
}
