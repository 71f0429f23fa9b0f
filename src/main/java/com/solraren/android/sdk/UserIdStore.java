/*
 * Reads the user id from preferences, where it is stored as JSON text with a "uid" field. It
 * returns the empty default whenever the value is missing, empty, unparsable or has no uid.
 */
package com.solraren.android.sdk;

import com.solraren.android.core.features.logging.Logger;
import com.solraren.android.core.features.preferences.PreferencesKey;
import com.solraren.android.core.features.preferences.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdStore {
    public final String defaultUserId;
    public final Logger logger = new Logger("UserId");
    public final PreferencesStore preferencesStore;

    public final String getUserId() {
        JSONObject userIdJson = null;

        try {
            String storedValue = this.preferencesStore.getString(PreferencesKey.USER_ID, this.defaultUserId);
            // Null or empty text skips parsing, since new JSONObject("") would throw
            // JSONException.
            if (storedValue != null && storedValue.length() != 0) {
                userIdJson = new JSONObject(storedValue);
            }
        } catch (JSONException exception) {
            // The parse failure is logged and swallowed. userIdJson stays null, so the default is
            // returned.
            this.logger.e(exception, "Cannot parse the user id.");
        }

        String result;
        // make sure to return non-null string version of UID.
        String uid = null;
        if (userIdJson != null) {
            // optString falls back to the default when "uid" is absent: {"uid":"42"} gives "42",
            // while {} gives "".
            uid = userIdJson.optString("uid", this.defaultUserId);
        }
        if(uid != null) {
            result = uid;
        } else {
            result = this.defaultUserId;
        }

        return result;
    }

    public UserIdStore(PreferencesStore preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "");
        this.preferencesStore = preferencesStore;
        this.defaultUserId = "";
    }
}
