/*
 * Immutable row holding a slug and a raw byte blob, with value equality. equals and hashCode
 * compare the blob by content through Arrays rather than by reference, so two entities read
 * separately with identical bytes are equal. A null slug makes both methods throw.
 */
package o;

import java.util.Arrays;

public final class IssuingCompanyEntity {
  public final String slug;

  public final byte[] blob;

  public IssuingCompanyEntity(final String slug,
      final byte[] blob) {
    this.slug = slug;
    this.blob = blob;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    IssuingCompanyEntity that = (IssuingCompanyEntity) o;
    if (!slug.equals(that.slug)) return false;
    return Arrays.equals(blob, that.blob);
  }

  @Override
  public int hashCode() {
    int result = slug.hashCode();
    result = 31 * result + Arrays.hashCode(blob);
    return result;
  }

  @Override
  public String toString() {
    return "IssuingCompanyEntity(" +
        "slug=" + slug +
        ", blob=" + Arrays.toString(blob) +
        ")";
  }
}
