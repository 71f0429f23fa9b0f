/*
 * Looks up string resources by name in a chosen package. When no package is supplied, it works out
 * the package from an SDK resource id and falls back to the context's package name.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class ResourceStringReader {
    private final String packageName;
    private final Resources resources;

    public final String getStringByName(String str) {
        // getIdentifier returns 0 when no string resource has this name, and that case maps to
        // null.
        int identifier = this.resources.getIdentifier(str, "string", this.packageName);
        if (identifier == 0) {
            return null;
        }
        try {
            return this.resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    public static String resolvePackageName(Context context) {
        try {
            // Resolves the package that owns a known resource id, which may differ from the
            // context's package name.
            return context.getResources().getResourcePackageName(SdkResources.StringIds.packageAnchor);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }

    public ResourceStringReader(Context context, String str) {
        Checks.checkNotNull(context);
        this.resources = context.getResources();
        // A null or empty package name falls back to resolvePackageName.
        if (!TextUtils.isEmpty(str)) {
            this.packageName = str;
        } else {
            this.packageName = resolvePackageName(context);
        }
    }
}
