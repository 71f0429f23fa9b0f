/*
 * Value class around one URL string, with equality, hash and text form all based on that string.
 */
package o;

import androidx.compose.ui.text.ExperimentalTextApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * URL annotation.
 */
@ExperimentalTextApi
public final class UrlAnnotation {
  private final String url;

  public UrlAnnotation(String url) {
    this.url = url;
  }

  public final String getUrl() {
    return url;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UrlAnnotation)) {
      return false;
    }
    // Intrinsics.areEqual compares with equals after a null check, so two null URLs count as
    // equal.
    if (!Intrinsics.areEqual((Object) url, (Object) ((UrlAnnotation) other).url)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return url.hashCode();
  }

  @Override
  public final String toString() {
    // For url "x" this yields "UrlAnnotation(url=x)".
    return new StringBuilder("UrlAnnotation(url=").append(url).append(')').toString();
  }
}
