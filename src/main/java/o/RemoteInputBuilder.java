/*
 * Holds the settings for a platform RemoteInput and converts them in Api20Impl. Key, label,
 * choices, free-form input and extras are always applied. Allowed data types are applied only on
 * API 26 and above, and the edit-choices mode only on API 29 and above. The newer builder calls
 * sit in separate nested classes that are reached only after the SDK check passes.
 */
package o;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

public final class RemoteInputBuilder {
    boolean allowFreeFormInput;
    Set<String> allowedDataTypes;
    CharSequence[] choices;
    int editChoicesBeforeSending;
    Bundle extras;
    String resultKey;
    CharSequence label;

    static class Api20Impl {
        public static RemoteInput toRemoteInput(RemoteInputBuilder input) {
            // The result key is passed to the builder's constructor, while the other four settings
            // are chained in; extras are added to the builder rather than replacing its extras.
            RemoteInput.Builder builder = new RemoteInput.Builder(input.resultKey).setLabel(input.label).setChoices(input.choices).setAllowFreeFormInput(input.allowFreeFormInput).addExtras(input.extras);
            if (Build.VERSION.SDK_INT >= 26) {
                Set<String> set = input.allowedDataTypes;
                // A null set is skipped, so no data types are enabled on the builder.
                if (set != null) {
                    for (String allowDataType : set) {
                        // Each listed type is enabled with true, and duplicates cannot occur
                        // because the values come from a Set.
                        Api26Impl.setAllowDataType(builder, allowDataType, true);
                    }
                }
            }
            // Below API 29 the stored edit-choices value is ignored.
            if (Build.VERSION.SDK_INT >= 29) {
                Api29Impl.setEditChoices(builder, input.editChoicesBeforeSending);
            }
            return builder.build();
        }
    }

    static class Api26Impl {
        static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String str, boolean z) {
            return builder.setAllowDataType(str, z);
        }
    }

    static class Api29Impl {
        static RemoteInput.Builder setEditChoices(RemoteInput.Builder builder, int i) {
            return builder.setEditChoicesBeforeSending(i);
        }
    }
}
