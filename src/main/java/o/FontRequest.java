/*
 * Holds what is needed to request a font from a provider: authority, package, query and a list of
 * certificate lists. The constructor stores these and builds a fixed identity string from the
 * first three. toString lists every certificate as Base64 text, one bracketed group per inner
 * list.
 */
package o;

import android.util.Base64;

import java.util.List;

public final class FontRequest {
  final String authority;

  final String packageName;

  final String query;

  final List<List<byte[]>> certificates;

  /**
   * The constructor shown always sets this to 0.
   */
  final int certificatesArraySize;

  final String identity;

  public FontRequest(String authority, String packageName, String query,
      List<List<byte[]>> certificates) {
    this.authority = authority;
    this.packageName = packageName;
    this.query = query;
    this.certificates = certificates;
    certificatesArraySize = 0;
    StringBuilder identityBuilder = new StringBuilder();
    // Authority, package and query are joined with hyphens, so "a", "b" and "c" give "a-b-c"; a
    // null part is appended as "null".
    identityBuilder.append(authority)
                     .append("-")
                     .append(packageName)
                     .append("-")
                     .append(query);
    identity = identityBuilder.toString();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(new StringBuilder("FontRequest {mProviderAuthority: ").append(authority)
                                                                            .append(", mProviderPackage: ")
                                                                            .append(packageName)
                                                                            .append(", mQuery: ")
                                                                            .append(query)
                                                                            .append(", mCertificates:")
                                                                            .toString());
    // Each inner list adds one " [ ... ]" group of quoted strings; an empty outer list adds no
    // groups, and a null one throws NullPointerException here.
    for (int i = 0; i < certificates.size(); i++) {
      builder.append(" [");
      List<byte[]> set = certificates.get(i);
      for (int j = 0; j < set.size(); j++) {
        builder.append(" \"");
        byte[] byteArray = set.get(j);
        // Base64.DEFAULT wraps long output and ends with a newline, so the quoted text spans lines.
        String certificateEncoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
        builder.append(certificateEncoded);
        builder.append("\"");
      }
      builder.append(" ]");
    }
    // The size is appended after the closing brace, so the text ends like "...}mCertificatesArray:
    // 0".
    builder.append("}");
    builder.append(new StringBuilder("mCertificatesArray: ").append(certificatesArraySize)
                                                                                             .toString());
    return builder.toString();
  }
}
