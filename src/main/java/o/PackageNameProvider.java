/*
 * Gives the package name of the Context taken from the injected supplier, asking the supplier
 * again on each call.
 */
package o;

import android.content.Context;

public final class PackageNameProvider implements clearHash<String> {

  private final notifyPermissionResponse<Context> contextSupplier;

  public PackageNameProvider(notifyPermissionResponse<Context> contextSupplier) {
    this.contextSupplier = contextSupplier;
  }

  @Override
  public final String extraCallbackWithResult() {
    String packageName = contextSupplier.extraCallbackWithResult().getPackageName();
    // A null name is rejected with NullPointerException, so callers never receive null.
    if (packageName == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }

    return packageName;
  }
}
