/*
 * Immutable options value with one optional string, turned into a Bundle and compared by that
 * string in equals and hashCode.
 */
package common;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public class ApiOptions implements Api.ApiOptions.Optional {
    /**
     * A fresh Builder's field is still null, so DEFAULT carries no value.
     */
    public static final ApiOptions DEFAULT = new ApiOptions(new Builder((byte) 0).api);
    private final String api;

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.api;
        // A null value leaves the Bundle empty instead of storing a null entry under the key.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiOptions)) {
            return false;
        }
        String str = this.api;
        String str2 = ((ApiOptions) obj).api;
        if (str == str2) {
            return true;
        }
        // Reaching here with a null field means the other is non-null, so they differ.
        if (str != null) {
            return str.equals(str2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.api});
    }

    private ApiOptions(String str) {
        this.api = str;
    }

    public static class Builder {
        String api;

        private Builder() {
        }

        Builder(byte b) {
            this();
        }
    }
}
