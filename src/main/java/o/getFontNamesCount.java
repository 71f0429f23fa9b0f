/*
 * Single-method callback that takes an addFontNamesBytes, a string, a string list and two flags.
 */
package o;

import java.util.List;

public interface getFontNamesCount {
    void onActivityResized(addFontNamesBytes namesBytes, String str, List<String> list, boolean z, boolean z2);
}
